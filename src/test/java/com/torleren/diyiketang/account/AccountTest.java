package com.torleren.diyiketang.account;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;

import org.robolectric.shadows.ShadowToast;


import stubserver.AccountApi;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share: typing, waiting for the next screen, and reading the codes the
 * server prints (as a person reads them off the console).
 */
abstract class AccountTest extends AppTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the app starts an activity, starts it and checks its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> expected) {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity next = follow();
        assertEquals(expected, next.getClass());
        return (T) next;
    }

    static void awaitToast(String text) {
        await(() -> text.equals(lastToast()));
    }

    static JSONObject account(String mobile) {
        return Store.find("users", "mobile", mobile);
    }

    /** Types the phone and the image code, asks for the SMS code and returns the one sent (once the screen has the answer). */
    static String requestSms(Activity screen, String mobile, String type) {
        type(screen, R.id.et_phone, mobile);
        type(screen, R.id.et_image_code, AccountApi.imageCode());
        ShadowToast.reset();
        click(screen, R.id.tv_send_checkCode);
        awaitToast("验证码已发送");
        return sms(mobile, type);
    }

    private static String sms(String mobile, String type) {
        for (JSONObject c : Store.where("sms_codes", "mobile", mobile)) {
            if (type.equals(c.getString("type"))) {
                return c.getString("code");
            }
        }
        return null;
    }
}
