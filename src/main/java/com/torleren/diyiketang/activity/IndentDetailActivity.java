/*
 * Shows one order's details, lets the user change the quantity and pick a payment method, then
 * places the purchase. initView takes term_id and order_id from the intent extras, and initData
 * asks SchoolProvider for the detail. The reply in handleActionSuccess fills the labels, parses
 * the unit price and count, and starts watching the count field. The plus and minus buttons and
 * that watcher keep countInt, the price string and the total label in step. Paying sends a
 * create-order request with buy_type, and its reply starts WeChat pay or reports a credit payment.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.OrderDetailBean;
import com.torleren.diyiketang.bean.WantBuyListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.wxapi.WxPay;

public class IndentDetailActivity extends BaseActivity {


    private static final String TAG = "IndentDetailActivity";
    private Context mContext;

    private OrderDetailBean data;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.text_indentname)
    TextView textIndentname;
    @BindView(R.id.text_person)
    TextView textPerson;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_count)
    EditText textCount;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.text_zhifu)
    TextView textZhifu;
    @BindView(R.id.relative_getmoney)
    RelativeLayout relativeGetmoney;
    @BindView(R.id.relative_watch)
    RelativeLayout relativeWatch;
    @BindView(R.id.image_cut)
    ImageView imageCut;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.weixin_check)
    ImageView weixinCheck;
    @BindView(R.id.weixinpay_layout)
    RelativeLayout weixinpayLayout;
    @BindView(R.id.xuefen_check)
    ImageView xuefenCheck;
    @BindView(R.id.xuefen_Layout)
    RelativeLayout xuefenLayout;
    @BindView(R.id.zhifubao_check)
    ImageView zhifubaoCheck;
    @BindView(R.id.zhifubao_Layout)
    RelativeLayout zhifubaoLayout;

    private String ORDERDETAIL = "orderdetail";
    private SchoolProvider provider;
    /**
     * buy_type is set by the payment rows to 1 for WeChat, 2 for Alipay or 3 for credits, and
     * starts at 1.
     */
    private int term_id, order_id, buy_type = 1;
    /**
     * Unit price, null until the detail reply arrives; the add button and the watcher check it
     * before totalling.
     */
    private Double pricedou;
    private int countInt;
    private String countst;
    private String CREAT_ORDER = "create_order";
    /**
     * Current total as text, for example "25.0", sent with the order and passed to WxPay.
     */
    private String price;
    private String priceSt;


    @Override
    public void initView() {
        setContentView(R.layout.activity_indentdetail);
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so both ids must be put in the extras.
        term_id = bundle.getInt("term_id");
        order_id = bundle.getInt("order_id");

    }

    @Override
    public void initData() {
        provider = new SchoolProvider(mContext, this);
        provider.OrderDetail(ORDERDETAIL, URLs.ORDERDETAIL, order_id + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The required lookups succeed only if setContentView has already run by the time
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void handleActionError(String action, String result, Exception e, Object tag) {
        super.handleActionError(action, result, e, tag);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(ORDERDETAIL)) {
            data = (OrderDetailBean) result;
            // Any other code leaves pricedou null and countInt 0, so plus does nothing and minus
            // only shows a toast.
            if (data.getCode().equals("1")) {
                textIndentname.setText(data.getData().getNick_name());
                textPerson.setText("发布人：" + data.getData().getTerm_name());
                textTime.setText("发布时间：" + data.getData().getCreate_time());
                textPrice.setText(data.getData().getPrice());
                textCount.setText(data.getData().getNumber() + "");
                // Example: price "12.5" and number 2 give pricedou 12.5 and countInt 2, and a
                // total of 25.0 that is shown and stored in price.
                pricedou = Double.valueOf(data.getData().getPrice());
                // The count is read back from the field just set, so countInt starts at the
                // order's number.
                countst = textCount.getText().toString();
                countInt = Integer.parseInt(countst);
                price = String.valueOf(pricedou * countInt);
                textTotal.setText(pricedou * countInt + "");
                // The watcher is added after the initial setText, so filling the field does not
                // fire it.
                textCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        int count;
                        // Clearing the field writes "0", which fires this method again; that
                        // nested pass takes the else branch and sets countInt to 0.
                        if (editable.toString().equals("")) {
                            textCount.setText(0 + "");
                            count = 0;
                        } else {

                            count = Integer.valueOf(editable.toString());
                            // Storing the typed count lets the plus and minus buttons continue
                            // from it.
                            countInt = count;

                        }
                        if (pricedou != null) {
                            price = String.valueOf(count * pricedou);
                            textTotal.setText(count * pricedou + "");
                        }

                    }
                });

            }
        } else if (action.equals(CREAT_ORDER)) {
            WantBuyListBean bean = (WantBuyListBean) result;
            Log.e(TAG, "handleActionSuccess: "+bean.getCode() );
            // Here the code is an int, while the detail reply's code is compared as a string.
            if (bean.getCode() == 1) {
                String orderCode = bean.getData().getOrder_code();
                //支付方式 1：微信 3：学分支付
                if (bean.getData().getPay_method() == 1) {//微信支付
                    // WxPay gets the order code and the total string built from the current count.
                    new WxPay(mContext, orderCode, price);
                } else if (bean.getData().getPay_method() == 3) {//学分支付
                    ToastUtils.showLong("支付成功");
                }
            } else if (bean.getCode() == 8) {

            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }


    @OnClick({R.id.text_zhifu, R.id.weixinpay_layout, R.id.xuefen_Layout, R.id.zhifubao_Layout, R.id.iv_left, R.id.image_add, R.id.image_cut})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //增加按钮
            case R.id.image_add:
                // Nothing can be totalled until the detail has loaded.
                if (pricedou == null) {
                    break;
                }
                // Setting the text fires the watcher, which recomputes the same total; for
                // example, count 2 at 12.5 becomes 3 and "37.5".
                countInt++;
                textCount.setText(countInt + "");
                // pricedou is set once the detail has loaded, so the total is worked out from it.
                price = String.valueOf(countInt * pricedou);
                textTotal.setText(countInt * pricedou + "");

                break;
            //减少按钮
            case R.id.image_cut:
                // countInt rises above 0 only after the detail has loaded, so pricedou is set
                // here; at 0 the count stays as it is and a toast is shown.
                if (countInt > 0) {
                    countInt--;
                    textCount.setText(countInt + "");
                    price = String.valueOf(countInt * pricedou);
                    textTotal.setText(countInt * pricedou + "");
                } else {
                    ToastUtils.showLong("数量不足");
                }

                break;
            //返回按钮
            case R.id.iv_left:
                finish();
                break;
//            立即付款按钮
            case R.id.text_zhifu:
                // Sends the academy and user ids from the cache along with term_id, countInt,
                // price, buy_type and order_id; the reply returns under CREAT_ORDER.
                provider.to_order_page(CREAT_ORDER, URLs.WANTBUY, BaseApplication.getACache().getAsString("academy_id"),
                        BaseApplication.getACache().getAsString("user_id"), term_id, countInt, price, buy_type, order_id);
                break;
//          微信支付
            case R.id.weixinpay_layout:
                // Each payment row shows its own icon as selected, resets the other two and sets
                // buy_type to match.
                weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_weizhifu);
                buy_type = 1;

                break;
//          学分支付
            case R.id.xuefen_Layout:
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_yizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_weizhifu);
                buy_type = 3;
                break;
//支付宝支付
            case R.id.zhifubao_Layout:
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_yizhifu);
                buy_type = 2;
                break;
        }

    }

    @Override
    public void initListener() {


    }
}
