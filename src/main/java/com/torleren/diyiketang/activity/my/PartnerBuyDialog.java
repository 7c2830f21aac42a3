package com.torleren.diyiketang.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.utils.JumperUtils;

/**
 * 购买合伙人的支付方式底部弹窗（pop_buy_partner）：微信、支付宝、奖学金、优惠券。点"确定"交给页面
 * （页面弹出选份数的窗口）。优惠券界面返回后页面在 onResume 里调用 {@link #onResume()}。
 * 合伙人页（PartnerSuccessfulActivity）和合伙人介绍页（PartnerActivity）共用
 */
public class PartnerBuyDialog {

    private static final String TAG = "PartnerBuyDialog";

    private Context mContext;
    private Dialog dialog;
    private TextView textCoupon;
    /**
     * Payment method code sent with a purchase: "1", "4" or "3", set by the rows in the payment
     * dialog. A coupon suffix from type is appended to it when the request is built.
     */
    private String buy_type = "1";
    private String coupon_money;
    private String coupon_id;
    /**
     * Either "" or "6". "6" is set only when a coupon amount came back from the coupon screen, so
     * buy_type + type is "16", "46", "36" or the bare method code.
     */
    private String type = "";

    public PartnerBuyDialog(Context context, View.OnClickListener onConfirm) {
        mContext = context;
        initPopwindow(onConfirm);
    }

    public void show() {
        dialog.show();
    }

    /**
     * 下单用的支付方式：buy_type + type
     */
    public String getBuyType() {
        return buy_type + type;
    }

    public String getCouponId() {
        return coupon_id;
    }

    public void onResume() {
        //从优惠卷界面返回
        String no_use_coupon = BaseApplication.getACache().getAsString("no_use_coupon");
        if (TextUtils.isEmpty(no_use_coupon) || no_use_coupon.equals("1")) {
            textCoupon.setText("请选择优惠券");
            coupon_id = "";
            coupon_money = "";
            type = "";
            //清空数据，防止错误
            BaseApplication.getACache().put("coupon_id", coupon_id);
            BaseApplication.getACache().put("coupon_money", coupon_money);
            BaseApplication.getACache().put("no_use_coupon", "");

        } else if (no_use_coupon.equals("2")) {
            coupon_id = BaseApplication.getACache().getAsString("coupon_id");
            coupon_money = BaseApplication.getACache().getAsString("coupon_money");
            // A missing id is logged but does not stop the purchase. coupon_id is then sent as it
            // is.
            if (TextUtils.isEmpty(coupon_id)) {
                Log.e(TAG, "优惠券id(coupon_id)为空 ");
            }
            // The "6" suffix is applied only when an amount is present. If the id is present but
            // the amount is not, the coupon is dropped from the payment type.
            if (!TextUtils.isEmpty(coupon_money)) {
                textCoupon.setText("-" + coupon_money);
                type = "6";
            }
            BaseApplication.getACache().put("no_use_coupon", "");
        }
    }

    private void initPopwindow(final View.OnClickListener onConfirm) {
        // Bottom sheet for choosing the payment method. It defaults to WeChat, "1", until another
        // row is tapped.
        dialog = new Dialog(mContext, R.style.myDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_buy_partner, null);
        RelativeLayout weixinpayLayout = (RelativeLayout) view.findViewById(R.id.weixinpay_layout);
        RelativeLayout zhifubaoLayout = (RelativeLayout) view.findViewById(R.id.zhifubao_Layout);
        RelativeLayout xuefenLayout = (RelativeLayout) view.findViewById(R.id.xuefen_Layout);
        RelativeLayout couponLayout = (RelativeLayout) view.findViewById(R.id.Coupon_layout);
        textCoupon = (TextView) view.findViewById(R.id.text_coupon);
        ImageView wxcheck = (ImageView) view.findViewById(R.id.weixin_check);
        ImageView zfbcheck = (ImageView) view.findViewById(R.id.zhifubao_check);
        ImageView xfcheck = (ImageView) view.findViewById(R.id.xuefen_check);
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
        // The coupon screen reports its result through the cache keys that onResume reads.
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("huiyuan", "huiyuan");
                JumperUtils.JumpTo(mContext, CouponActivity.class, bundle);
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


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page dims itself and opens its quantity popup.
                onConfirm.onClick(view);
                dialog.dismiss();
            }
        });
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);      //设置dialog在屏幕底部
        window.setWindowAnimations(R.style.myAnimal); // 添加动画样式
        window.getDecorView().setPadding(0, 0, 0, 0); //消除向上的padding
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度填满全屏
        window.setAttributes(lp);
        dialog.setContentView(view);
    }
}
