/*
 * Runs one payment per construction. An empty order code only shows an error toast. Otherwise
 * WxPayApi.pay is called synchronously with the order and amount, the outcome is logged, and a
 * toast reports whether it was paid. Every toast goes through showToast, so the constructor may
 * run off the main thread.
 */
package com.torleren.diyiketang.wxapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.utils.LogUtils;
import com.torleren.paystub.WxPayApi;

/**
 * 微信支付：构造时把订单交给微信支付（此处为 stubs 里的 WxPayApi 替身），结果用提示告诉用户。
 * 替身总是回答未支付（只有测试自己调用 WxPayApi.nextResultPaid(true) 时才会支付成功）。
 */
public class WxPay {

    public WxPay(Context context, String orderCode, String amount) {
        if (TextUtils.isEmpty(orderCode)) {
            showToast("订单信息有误，无法支付");
            return;
        }
        boolean paid = WxPayApi.pay(orderCode, amount);
        LogUtils.i("WxPay", "order " + orderCode + " amount " + amount + " paid " + paid);
        showToast(paid ? "支付成功" : "支付未完成");
    }

    /** 可能从 JS 桥的线程调用，提示放到主线程 */
    private static void showToast(final String msg) {
        // A new main-looper Handler is made per message, so the toast appears after the caller's
        // current work returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(msg);
            }
        });
    }
}
