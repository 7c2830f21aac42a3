/*
 * Adds what the account tests share on top of AppTest. account reads a user record from
 * StubServer's store by phone. requestSms presses a screen's send-code button with the current
 * image code, then returns the SMS code the server stored for that phone and type, so a test can
 * type it as a user would.
 */
package com.torleren.diyiketang.account;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;

import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.Store;

/**
 * What the account tests share: the stored accounts and reading the codes the server prints (as a
 * person reads them off the console).
 */
abstract class AccountTest extends AppTest {

    static JSONObject account(String mobile) {
        return Store.find("users", "mobile", mobile);
    }

    /** Types the phone and the image code, asks for the SMS code and returns the one sent (once the screen has the answer). */
    static String requestSms(Activity screen, String mobile, String type) {
        type(screen, R.id.et_phone, mobile);
        type(screen, R.id.et_image_code, AccountApi.imageCode());
        // Clearing toasts first makes awaitToast wait for this request's toast, not one with the
        // same text left from an earlier request.
        ShadowToast.reset();
        click(screen, R.id.tv_send_checkCode);
        awaitToast("验证码已发送");
        return sms(mobile, type);
    }

    private static String sms(String mobile, String type) {
        // Returns the first stored code whose type matches, or null if there is none. Callers pass
        // "1" from the sign-up screen, "2" from the password screen and "5" from the
        // payment-password screen.
        for (JSONObject c : Store.where("sms_codes", "mobile", mobile)) {
            if (type.equals(c.getString("type"))) {
                return c.getString("code");
            }
        }
        return null;
    }
}
