/*
 * Runs a screen that loads buy and sell listings for one academy and term into a two-column grid.
 * The user enters a count and a price, picks a payment option and submits a buy request. Requests
 * go out through a SchoolProvider, and each result comes back in handleActionSuccess under the
 * action string it was sent with. BUYSELL fills the adapter, WANTBUY starts payment by the method
 * the server returns, and PAY_XUEFEN ends the screen on success. initData and initListener read
 * views that are bound in initView, so initView has to run first.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.BuyWatchPageAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuySellBean;
import com.torleren.diyiketang.bean.WantBuyListBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.NoDataUtil;
import com.torleren.diyiketang.wxapi.WxPay;

import java.util.List;

public class SellWatchPageActivity extends BaseActivity {


    private static final String TAG = "SellWatchPageActivity";
    @BindView(R.id.edit_num)
    EditText editNum;
    private SchoolProvider provider;
    /**
     * Action key for the listing request; handleActionSuccess matches the result against it.
     */
    private String BUYSELL = "buysell";
    private BuyWatchPageAdapter pageAdapter;
    private Context mContext;
    /**
     * Stays null if the Intent has no "term_id" extra, and is passed to the requests as it is.
     */
    private String term_id;
    private String academy_id;
    /**
     * Changed only by tapping one of the three payment rows; until then it is 1, and it is sent
     * with the buy request.
     */
    private int buy_type = 1;//支付方式  1;微信  3:奖学金  4:支付宝
    /**
     * Action keys for the buy request and for the follow-up scholarship payment, matched in
     * handleActionSuccess.
     */
    private String WANTBUY = "wantbuy";
    private String PAY_XUEFEN = "pay_xuefen";
    private NoDataUtil noDataUtil;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_cut)
    ImageView imageCut;
    @BindView(R.id.text_count)
    EditText textCount;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.text_total)
    TextView textTotal;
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
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.shouxufei)
    TextView shouxufei;

    @Override
    public void initView() {
        setContentView(R.layout.activity_sellwatchpage);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        // The provider reports back through the handleAction* overrides below, using the action
        // string each call is given.
        provider = new SchoolProvider(this, this);

        //获取Intent
        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, so this check leaves the field at its
        // default of null.
        if (intent.getStringExtra("term_id") != null) {
            term_id = intent.getStringExtra("term_id");
        }
        if (intent.getStringExtra("academy_id") != null) {
            academy_id = intent.getStringExtra("academy_id");
        }
        pageAdapter = new BuyWatchPageAdapter(mContext);

        // Shows the listings two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(pageAdapter);
        // The listing result arrives later in handleActionSuccess under BUYSELL, not as a return
        // value.
        getBuyInfo();

        // Skips the first total when either field starts empty.
        if(TextUtils.isEmpty(textCount.getText())||TextUtils.isEmpty(editNum.getText())){
            return;
        }
        // This first total is count × price with no fee added, so count 2 and price 5 show 10.0,
        // while the listeners show 15.0.
        double v = Double.parseDouble(textCount.getText().toString()) * Double.parseDouble(editNum.getText().toString());
        textTotal.setText(String.valueOf(v));
        shouxufei.setText("手续费： "+editNum.getText().toString());
    }

    /**
     * Sends the academy and term as they stand, even when they are null.
     */
    private void getBuyInfo() {
        provider.getBuySell(BUYSELL, URLs.BUY_SELL, academy_id, term_id);
    }

    @Override
    public void initListener() {
        // The total shown after any edit is count × price + price, with the price reused as the
        // fee. For example, count 2 and price 5 give 2*5+5 = 15.0. While either field is not a
        // number (such as a lone "."), the total is left as it is.
        textCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Reads both fields directly rather than the changed text passed in, so the same math
            // serves either field.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(TextUtils.isEmpty(textCount.getText())||TextUtils.isEmpty(editNum.getText())){
                    return;
                }
                double v;
                try {
                    v = Double.parseDouble(textCount.getText().toString()) * Double.parseDouble(editNum.getText().toString())+Double.parseDouble(editNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                textTotal.setText(String.valueOf(v));
                shouxufei.setText("手续费： "+editNum.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Same computation as the count watcher, so editing either field refreshes the total
            // and the fee label.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if(TextUtils.isEmpty(textCount.getText())||TextUtils.isEmpty(editNum.getText())){
                    return;
                }
                double v;
                try {
                    v = Double.parseDouble(textCount.getText().toString()) * Double.parseDouble(editNum.getText().toString())+Double.parseDouble(editNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                textTotal.setText(String.valueOf(v));
                shouxufei.setText("手续费： "+editNum.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String title, Exception e, Object errorObject) {
        super.handleActionError(action, title, e, errorObject);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Each branch casts data to the bean type that belongs to that action.
        if (action.equals(BUYSELL)) {
            BuySellBean buySellBean = (BuySellBean) data;

            // Here the code is a String and "1" means success; any other code leaves the grid
            // unchanged.
            if (buySellBean.getCode().equals("1")) {

                List<BuySellBean.DataBean.ListBean.BuyResultBean> buy_result = buySellBean.getData().getList().getBuy_result();
                List<BuySellBean.DataBean.ListBean.SaleResultBean> sale_result = buySellBean.getData().getList().getSale_result();

                // Gives the adapter both lists together, the buy results first and then the sale
                // results.
                pageAdapter.UpData(buy_result, sale_result);
            }
        } else if (WANTBUY.equals(action)) {
            WantBuyListBean wantBuyListBean = (WantBuyListBean) data;

            // Here the code is an int. Code 8 means the scholarship balance is too low, and codes
            // 7 and 1 both lead to payment.
            if (wantBuyListBean.getCode() == 8) {
                ToastUtils.showLong("您的奖学金不足，请去充值");
            } else if (wantBuyListBean.getCode() == 7 || wantBuyListBean.getCode() == 1) {

                // The server's pay_method picks the route, not buy_type directly; values other
                // than 1 and 3 do nothing further here.
                int pay_method = wantBuyListBean.getData().getPay_method();

                if (pay_method == 1) {
                    // The WxPay object gets the order code and amount and is not kept here.
                    new WxPay(mContext, wantBuyListBean.getData().getOrder_code(), wantBuyListBean.getData().getCoin());
                } else if (pay_method == 3) {
                    // Makes a second request; its outcome comes back under PAY_XUEFEN.
                    provider.xuefenpay(PAY_XUEFEN, URLs.XUEFENPAY, wantBuyListBean.getData().getOrder_code());
                }


            }else if(wantBuyListBean.getCode()==6){
                // Codes 6 and 9 show the server's own message to the user.
                ToastUtils.showLong(wantBuyListBean.getMessage());

            }else if(wantBuyListBean.getCode()==9){
                ToastUtils.showLong(wantBuyListBean.getMessage());
            }else {
                // Any other code is only logged, and nothing is shown to the user.
                Log.e(TAG,wantBuyListBean+"错误信息："+wantBuyListBean.getMessage());
            }
        } else if (action.equals(PAY_XUEFEN)) {
            XueFenPayBean XueFenPayBean = (XueFenPayBean) data;

            // Closes the screen only when the scholarship payment reports "1"; on any other code
            // the user stays here.
            if (XueFenPayBean.getCode().equals("1")) {
                ToastUtils.showLong("奖学金支付成功");
                finish();
            } else
                ToastUtils.showLong("奖学金支付失败");
        }

    }


    /**
     * One handler serves all eight clickable views; the generated binding routes each click here
     * by view id.
     */
    @OnClick({R.id.iv_left, R.id.image_cut, R.id.text_count, R.id.image_add, R.id.weixinpay_layout, R.id.xuefen_Layout, R.id.zhifubao_Layout, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.image_cut:

                // Decrement: empty or non-numeric text is ignored. A result below zero is also
                // ignored, so "1" becomes "0.0" but "0.5" stays as it is.
                if(TextUtils.isEmpty(textCount.getText())){
                    break;
                }
                double dou;
                try {
                    dou=Double.parseDouble(textCount.getText().toString())-1;
                } catch (NumberFormatException e) {
                    break;
                }
                if(dou<0){
                    break;
                }
                // setText fires the count watcher, so the total is recomputed. The text takes the
                // double format, so "3" becomes "2.0".
                textCount.setText(String.valueOf(dou));
                break;
            case R.id.text_count:
                // A click on the count field needs no action; editing it is handled by its text
                // watcher.
                break;
            // Increment has no upper bound, and like decrement it triggers the count watcher.
            case R.id.image_add:
                if(TextUtils.isEmpty(textCount.getText())){
                    break;
                }
                double dou1;
                try {
                    dou1=Double.parseDouble(textCount.getText().toString())+1;
                } catch (NumberFormatException e) {
                    break;
                }

                textCount.setText(String.valueOf(dou1));

                break;
            // The three payment rows act as one choice: each marks its own check image, clears the
            // other two and sets buy_type.
            case R.id.weixinpay_layout://微信支付
                weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_weizhifu);

                buy_type = 1;
                break;
            case R.id.xuefen_Layout://奖学金支付
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_yizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_weizhifu);

                buy_type = 3;

                break;
            case R.id.zhifubao_Layout://支付宝支付
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
                zhifubaoCheck.setImageResource(R.mipmap.pay_yizhifu);

                buy_type = 4;

                break;
            case R.id.btn_buy:  //想要买

                // Sends the price and count as raw field text, along with the chosen buy_type; the
                // reply arrives under WANTBUY.
                provider.wantbuyList(WANTBUY, URLs.WANTBUY, academy_id, term_id+"", editNum.getText().toString(), textCount.getText().toString(), buy_type);
                break;
        }
    }


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // ButterKnife.bind runs here as well as in initView; each call looks up the views in the
        // current content view and assigns the fields again.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
