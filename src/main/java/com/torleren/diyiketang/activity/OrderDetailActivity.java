/*
 * Shows one order's details fetched from the server and lets the user withdraw an order that is
 * still in progress. initView inflates the layout and reads order_id from the launching intent.
 * initData sets the title texts and sends the detail request. The server's reply comes back
 * through handleActionSuccess and is routed by its action string. The withdraw button becomes
 * visible only for in-progress orders; tapping it sends a cancel request for the same order_id,
 * answered in the same callback. initView must run before initData, because the request uses
 * mContext and order_id set there.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.torleren.diyiketang.bean.OrderCancle;
import com.torleren.diyiketang.bean.OrderDetailBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.DateUtil;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.tell_price)
    TextView tellPrice;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.text_paymethod)
    TextView textPaymethod;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.text_buy)
    TextView textBuy;
    @BindView(R.id.text_fuzhi)
    TextView textFuzhi;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_stage)
    TextView textStage;
    /**
     * Withdraw button; handleActionSuccess makes it visible only when the loaded order has status
     * 1, and its click sends the cancel request.
     */
    @BindView(R.id.dianjicexiao)
    TextView dianjicexiao;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.text_price)
    TextView textPrice;
    private Context mContext;
    /**
     * Used only for the order-detail request; schoolProvider below issues the cancel request.
     */
    private SchoolProvider provider;
    /**
     * Action tag for the detail request; handleActionSuccess compares incoming actions against it
     * to choose the detail branch.
     */
    private String ORDERDETAIL = "orderdetail";
    /**
     * Stays null when the intent has no extras, in which case both requests are sent with a null
     * id.
     */
    private String order_id;
    private SchoolProvider schoolProvider;
    /**
     * Action tag for the cancel request; it selects the cancel branch in handleActionSuccess.
     */
    private String CANCLE = "cancle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_orderdetail);
        mContext = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getExtras() can be null when the activity is started without extras; the guard leaves
        // order_id null instead of throwing.
        if (intent.getExtras() != null) {
            order_id = intent.getExtras().getString("order_id");
        }
    }

    @Override
    public void initData() {
        schoolProvider = new SchoolProvider(this, this);
        tvMiddel.setText("订单详情");
        tvRight.setText("分享给好友");
        provider = new SchoolProvider(mContext, this);
        // The ORDERDETAIL tag passed here is what handleActionSuccess checks to recognise this
        // reply.
        provider.OrderDetail(ORDERDETAIL, URLs.ORDERDETAIL, order_id);


    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(ORDERDETAIL)) {
            OrderDetailBean bean = (OrderDetailBean) result;
            // Only code "1" updates the screen; any other code leaves the views as laid out.
            if (bean.getCode().equals("1")) {
                OrderDetailBean.DataBean data = bean.getData();
                int pay_method = data.getPay_method();
                // Four known pay_method values map to fixed labels; any other value leaves the
                // label unchanged.
                if (pay_method == 1) {
                    textPaymethod.setText("微信支付");
                } else if (pay_method == 2) {
                    textPaymethod.setText("银行卡支付");
                } else if (pay_method == 3) {
                    textPaymethod.setText("奖学金支付");
                } else if (pay_method == 4) {
                    textPaymethod.setText("支付宝支付");
                }

                int order_status = data.getOrder_status();
                // Status 1 is the only state that reveals the withdraw button; status 2 sets the
                // completed label, and other values change nothing.
                if (order_status == 1) {
                    textStage.setText("进行中");
                    dianjicexiao.setVisibility(View.VISIBLE);
                } else if (order_status == 2) {
                    textStage.setText("已完成");
                }

                int type = bean.getData().getType();
                // Type 4 switches the price, quantity and done captions to buy wording and type 5
                // to sell wording; other types keep the layout captions.
                if (type == 4) {
                    textPrice.setText("买入单价");
                    textNumber.setText("买入数量");
                    textView3.setText("已买入");

                } else if (type == 5) {
                    textPrice.setText("卖出单价");
                    textNumber.setText("卖出数量");
                    textView3.setText("已卖出");
                }
                orderNum.setText(data.getOrder_code());
                // Appending "" turns the int into a String, because TextView.setText(int) would
                // treat the number as a string resource id.
                textNum.setText(data.getNumber()+"");
                // Price and amount arrive as strings and must parse as doubles, for example "12.5"
                // becomes 12.5 before DateUtil.round. A non-numeric value makes parseDouble throw
                // NumberFormatException before the remaining fields are set.
                tellPrice.setText(DateUtil.round(Double.valueOf(Double.parseDouble( data.getPrice()))));
                textTotal.setText(DateUtil.round(Double.valueOf(Double.parseDouble(data.getOrder_amount()))));
                textTime.setText(data.getFinish_time());
                textBuy.setText(data.getSuccess_number() + "");
            }

        } else if (action.equals(CANCLE)) {
            OrderCancle cancle = (OrderCancle) result;
            // On code 1 the "chedan" key is written to the app cache and the activity finishes;
            // codes 3 and 4 only show a message, and any other code does nothing visible.
            if (cancle.getCode().equals("1")) {
                ToastUtils.showLong("订单撤回成功");
                BaseApplication.getACache().put("chedan","chedan");
                finish();
            } else if (cancle.getCode().equals("3")) {
                ToastUtils.showLong("此订单不存在");
            } else if (cancle.getCode().equals("4")) {
                ToastUtils.showLong("该订单不能撤销");
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
    }

    @OnClick({R.id.text_fuzhi, R.id.text_stage, R.id.iv_left, R.id.tv_right, R.id.dianjicexiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_fuzhi:
                break;
            case R.id.text_stage:
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                break;
            case R.id.dianjicexiao:
                // Uses the same order_id as the detail request; the outcome arrives in
                // handleActionSuccess under CANCLE.
                schoolProvider.orderCancle(CANCLE, URLs.ORDERCANCLE, order_id);
                break;
        }
    }
}
