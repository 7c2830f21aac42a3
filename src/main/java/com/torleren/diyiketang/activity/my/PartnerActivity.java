package com.torleren.diyiketang.activity.my;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.wxapi.WxPay;

/**
 * 合伙人介绍页（还不是合伙人时进入）：选支付方式/优惠券 → 选份数 → 下单支付，
 * 与 PartnerSuccessfulActivity 的购买流程相同；奖学金支付成功后进入合伙人页
 */
public class PartnerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.watch_detail)
    TextView watchDetail;
    @BindView(R.id.text_onclick)
    TextView textOnclick;

    private static final String TAG = "PartnerActivity";
    /**
     * 每份合伙人的价格（元）
     */
    private static final int PRICE = 10000;

    private String BUY_PARTNER = "buy_partner";
    private String PAY_XUEFEN = "pay_xuefen";
    private SchoolProvider schoolprovider;
    private Dialog dialog;
    private PopupWindow paypop;
    private TextView textCoupon;
    private EditText textCount;
    private Button pay;
    private WindowManager.LayoutParams lp;
    /**
     * 支付方式："1" 微信，"4" 支付宝，"3" 奖学金；用了优惠券时后面再加 "6"
     */
    private String buy_type = "1";
    private String type = "";
    private String coupon_id;
    private String coupon_money;

    @Override
    public void initView() {
        setContentView(R.layout.activity_partner);
    }

    @Override
    public void initData() {
        tvMiddel.setText("超级合伙人");
        textPrice.setText("每份 ¥" + PRICE);
        lp = getWindow().getAttributes();
        schoolprovider = new SchoolProvider(mContext, this);
        initPayDialog();
        initCountPop();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.watch_detail, R.id.text_onclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.watch_detail://合伙人协议
                Bundle xieyi = new Bundle();
                xieyi.putString("xieyi", "xieyi_partner");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, xieyi);
                break;
            case R.id.text_onclick://立即加入：先选支付方式
                dialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从优惠券界面返回
        String no_use_coupon = BaseApplication.getACache().getAsString("no_use_coupon");
        if (TextUtils.isEmpty(no_use_coupon) || no_use_coupon.equals("1")) {
            textCoupon.setText("请选择优惠券");
            coupon_id = "";
            coupon_money = "";
            type = "";
            BaseApplication.getACache().put("coupon_id", coupon_id);
            BaseApplication.getACache().put("coupon_money", coupon_money);
            BaseApplication.getACache().put("no_use_coupon", "");
        } else if (no_use_coupon.equals("2")) {
            coupon_id = BaseApplication.getACache().getAsString("coupon_id");
            coupon_money = BaseApplication.getACache().getAsString("coupon_money");
            if (!TextUtils.isEmpty(coupon_money)) {
                textCoupon.setText("-" + coupon_money);
                type = "6";
            }
            BaseApplication.getACache().put("no_use_coupon", "");
        }
    }

    /**
     * 底部支付方式选择
     */
    private void initPayDialog() {
        dialog = new Dialog(mContext, R.style.myDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_buy_partner, null);
        RelativeLayout weixinpayLayout = (RelativeLayout) view.findViewById(R.id.weixinpay_layout);
        RelativeLayout zhifubaoLayout = (RelativeLayout) view.findViewById(R.id.zhifubao_Layout);
        RelativeLayout xuefenLayout = (RelativeLayout) view.findViewById(R.id.xuefen_Layout);
        RelativeLayout couponLayout = (RelativeLayout) view.findViewById(R.id.Coupon_layout);
        textCoupon = (TextView) view.findViewById(R.id.text_coupon);
        final ImageView wxcheck = (ImageView) view.findViewById(R.id.weixin_check);
        final ImageView zfbcheck = (ImageView) view.findViewById(R.id.zhifubao_check);
        final ImageView xfcheck = (ImageView) view.findViewById(R.id.xuefen_check);
        Button button = (Button) view.findViewById(R.id.button_pay);

        weixinpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type = "1";
                wxcheck.setImageResource(R.mipmap.pay_yizhifu);
                zfbcheck.setImageResource(R.mipmap.pay_weizhifu);
                xfcheck.setImageResource(R.mipmap.pay_weizhifu);
            }
        });
        zhifubaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type = "4";
                wxcheck.setImageResource(R.mipmap.pay_weizhifu);
                zfbcheck.setImageResource(R.mipmap.pay_yizhifu);
                xfcheck.setImageResource(R.mipmap.pay_weizhifu);
            }
        });
        xuefenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type = "3";
                wxcheck.setImageResource(R.mipmap.pay_weizhifu);
                zfbcheck.setImageResource(R.mipmap.pay_weizhifu);
                xfcheck.setImageResource(R.mipmap.pay_yizhifu);
            }
        });
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("huiyuan", "huiyuan");
                JumperUtils.JumpTo(mContext, CouponActivity.class, bundle);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //再选购买份数
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                paypop.showAtLocation(textOnclick, Gravity.CENTER, 0, 0);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimal);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams dialogLp = window.getAttributes();
        dialogLp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(dialogLp);
        dialog.setContentView(view);
    }

    /**
     * 选择购买份数并支付
     */
    private void initCountPop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_select_buypartner, null);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        paypop = new PopupWindow(inflate, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        paypop.setBackgroundDrawable(new ColorDrawable());
        paypop.setTouchable(true);
        paypop.setOutsideTouchable(false);
        paypop.setFocusable(true);
        paypop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textCount.setText("1");
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        ImageView cut = (ImageView) inflate.findViewById(R.id.image_cut);
        ImageView add = (ImageView) inflate.findViewById(R.id.image_add);
        textCount = (EditText) inflate.findViewById(R.id.text_count);
        pay = (Button) inflate.findViewById(R.id.button_pay);
        textCount.setText("1");
        showPrice();
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCount() < 1) {
                    ToastUtils.showLong("请输入购买份数");
                    return;
                }
                schoolprovider.buy_vip(BUY_PARTNER, URLs.VIP_BUY, "", -1, "", getCount() + "", coupon_id, buy_type + type);
                paypop.dismiss();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textCount.setText(String.valueOf(getCount() + 1));
            }
        });
        cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = getCount() - 1;
                if (count < 1) {
                    return;
                }
                textCount.setText(String.valueOf(count));
            }
        });
        textCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showPrice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private int getCount() {
        try {
            return Integer.parseInt(textCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showPrice() {
        pay.setText("立即支付¥" + (PRICE * getCount()));
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (BUY_PARTNER.equals(action)) {
            BuyVipBean bean = (BuyVipBean) data;
            if (bean.getCode() == 8) {
                ToastUtils.showLong(bean.getMessage());
            } else if (bean.getCode() == 6) {
                ToastUtils.showLong("您已购买过，请不要重复购买");
            } else if (bean.getCode() == 1 || bean.getCode() == 7) {
                BuyVipBean.DataBean order = bean.getData();
                switch (order.getPay_method()) {
                    case 1:
                    case 16://微信支付
                        new WxPay(mContext, order.getOrder_code(), order.getCoin());
                        BaseApplication.getACache().put("buypartner", "200");
                        break;
                    case 3:
                    case 36://奖学金支付
                        schoolprovider.xuefenpay(PAY_XUEFEN, URLs.XUEFENPAY, order.getOrder_code());
                        break;
                    default:
                        ToastUtils.showLong("请选择微信或奖学金支付");
                        break;
                }
            } else {
                ToastUtils.showLong(bean.getMessage());
                Log.e(TAG, BUY_PARTNER + "错误信息：" + bean.getMessage());
            }
        } else if (PAY_XUEFEN.equals(action)) {
            XueFenPayBean bean = (XueFenPayBean) data;
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("奖学金支付成功");
                //已经是合伙人了
                BaseApplication.getACache().put("isparnet", "2");
                BaseApplication.getACache().put("user_info", "shuaxin");
                JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                finish();
            } else {
                ToastUtils.showLong("奖学金支付失败");
            }
        }
    }
}
