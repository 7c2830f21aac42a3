/*
 * Handles a balance top-up. The screen shows the balance passed in the intent and reads an amount.
 * It sends a recharge order request through UserProvider. On a response with code "1" it starts
 * WxPay with the order code and amount. flag stops repeated order requests until the success or
 * error callback resets it.
 */
package com.torleren.diyiketang.activity.my;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.OrderBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.customutils.CashierInputFilter;
import com.torleren.diyiketang.wxapi.WxPay;

/**
 * 充值：输入金额 → 充值下单 → 微信支付
 */
public class ChongZhiActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.text_recharge)
    TextView textRecharge;

    private String ORDERCREATE = "order_create";
    private UserProvider userProvider;
    /**
     * True when no order request is pending; it is cleared when a request is sent and set again in
     * both result callbacks.
     */
    private boolean flag = true;

    @Override
    public void initView() {
        setContentView(R.layout.activity_chong_zhi);
    }

    @Override
    public void initData() {
        tvMiddel.setText("充值");
        //资产页传过来的余额
        double schoolmoney = getIntent().getDoubleExtra("Schoolmoney", 0);
        textMoney.setText("当前余额：¥" + DateUtil.round(schoolmoney));
        // Numeric keypad with the decimal point allowed.
        editMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        // This activity is passed as the callback, so results come back through
        // handleActionSuccess and handleActionError.
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.text_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.text_recharge:
                String amount = editMoney.getText().toString().trim();
                // Empty or unparseable input stays 0, and the check below rejects it; for example,
                // "0.00" parses to 0 and shows the toast.
                double money = 0;
                if (!TextUtils.isEmpty(amount)) {
                    try {
                        money = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                }
                if (money <= 0) {
                    ToastUtils.showLong("请输入充值金额");
                    return;
                }
                // A second tap while a request is pending is ignored with no message.
                if (flag) {
                    flag = false;
                    // Sends the trimmed text as typed, not the parsed double; for example, "10.50"
                    // goes out as "10.50".
                    userProvider.rechargeOrder(ORDERCREATE, URLs.ORDERCREATE, amount);
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(ORDERCREATE)) {
            // Reset before the code check, so a rejected order also allows another try.
            flag = true;
            OrderBean bean = (OrderBean) data;
            if ("1".equals(bean.getCode())) {
                //调起微信支付
                new WxPay(mContext, bean.getData().getOrder_code(), bean.getData().getOrder_amount());
            } else {
                ToastUtils.showLong("下单失败，请稍后再试");
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);
        // Any failed request on this screen re-enables the recharge button's request.
        flag = true;
    }
}
