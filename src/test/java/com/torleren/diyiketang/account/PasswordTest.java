/*
 * Exercises the password flows through ForgetPasswordActivity, SetPasswordActivity and
 * SetSafePassWord. Both the Settings entry and the login screen's forgot-password link open
 * ForgetPasswordActivity. A valid type "2" SMS code moves on to SetPasswordActivity, whose success
 * returns to the login screen, where the new password must work. The payment password is set on
 * SetSafePassWord with a type "5" code and stored as typed, while the login password is stored as
 * its MD5 digest. The refusals checked are an unknown phone, a new password equal to the old one,
 * a phone other than the account's, and a wrong code.
 */
package com.torleren.diyiketang.account;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.ForgetPasswordActivity;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.SetPasswordActivity;
import com.torleren.diyiketang.activity.SetSafePassWord;
import com.torleren.diyiketang.activity.my.SettingActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.utils.MD5;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Resetting or changing the login password by SMS, and setting the payment password. */
public class PasswordTest extends AccountTest {

    @Test
    public void changeLoginPasswordFromSettingsThenLogInWithIt() {
        loginAs("1");
        SettingActivity settings = launch(SettingActivity.class, null);
        click(settings, R.id.ll_find_pwd);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        // Opened from Settings while logged in, the screen shows the change-password title.
        assertTrue(screenText(forget.getWindow().getDecorView()).contains("修改登录密码"));
        // requestSms runs first as the argument, so the code is typed only after the server has
        // sent it.
        type(forget, R.id.et_check_code, requestSms(forget, "13800000001", "2"));
        click(forget, R.id.tv_next_step);
        SetPasswordActivity setPassword = follow(SetPasswordActivity.class);
        type(setPassword, R.id.et_pwd, "new123");
        type(setPassword, R.id.et_second_pwd, "new123");
        click(setPassword, R.id.tv_confirm);
        awaitToast("修改成功");
        // A successful change leads to the login screen, and logging in there with the new
        // password proves it was saved.
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "new123");
        click(login, R.id.tv_login);
        follow(MainActivity.class);
        assertEquals("1", BaseApplication.getACache().getAsString("user_id"));
    }

    @Test
    public void resetRefusesAnUnknownPhoneAndTheOldPasswordThenRetriesAsReset() {
        // Counted first so that the last check proves the reset changed an existing account rather
        // than creating one.
        int users = stubserver.Store.list("users").size();
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.tv_forget_pwd);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13900000005");
        type(forget, R.id.et_image_code, stubserver.AccountApi.imageCode());
        // A plain click rather than requestSms, because an unknown phone gets no code and
        // requestSms would wait for the sent toast.
        click(forget, R.id.tv_send_checkCode);
        awaitToast("该手机号未注册");
        type(forget, R.id.et_check_code, requestSms(forget, "13800000002", "2"));
        click(forget, R.id.tv_next_step);
        SetPasswordActivity setPassword = follow(SetPasswordActivity.class);
        type(setPassword, R.id.et_pwd, "123456");
        type(setPassword, R.id.et_second_pwd, "123456");
        click(setPassword, R.id.tv_confirm);
        // 123456 is the account's password before this test, as LoginTest's login with it shows.
        awaitToast("新密码不能与原密码相同");
        type(setPassword, R.id.et_pwd, "abc123");
        type(setPassword, R.id.et_second_pwd, "abc123");
        click(setPassword, R.id.tv_confirm);
        awaitToast("修改成功");
        // The server stores the MD5 digest of the typed password, not the text itself.
        assertEquals(MD5.digest("abc123"), account("13800000002").getString("password"));
        assertEquals(users, stubserver.Store.list("users").size());
    }

    @Test
    public void setPaymentPasswordFromSettings() {
        loginAs("1");
        SettingActivity settings = launch(SettingActivity.class, null);
        click(settings, R.id.ll_set_safepwd);
        SetSafePassWord safe = follow(SetSafePassWord.class);
        type(safe, R.id.et_check_code, requestSms(safe, "13800000001", "5"));
        type(safe, R.id.et_safe_pwd, "135790");
        click(safe, R.id.tv_next_step);
        awaitToast("设置密码成功");
        assertTrue(safe.isFinishing());
        // Unlike the login password, the payment password is stored as typed.
        assertEquals("135790", account("13800000001").getString("pay_password"));
    }

    @Test
    public void paymentPasswordNeedsTheAccountsPhoneAndItsCode() {
        loginAs("1");
        SetSafePassWord safe = launch(SetSafePassWord.class, null);
        click(safe, R.id.tv_next_step);
        // An empty payment password is refused locally before any request.
        assertEquals("安全支付密码不能为空", lastToast());
        // The code goes to user 2's phone while user 1 is logged in, so the save is refused as not
        // the account's phone.
        type(safe, R.id.et_check_code, requestSms(safe, "13800000002", "5"));
        type(safe, R.id.et_safe_pwd, "135790");
        click(safe, R.id.tv_next_step);
        awaitToast("请填写账号绑定的手机号");
        // Runs the app's clock 90 s forward so delayed work from the first code request is done
        // before the second request.
        runFor(90000);
        String code = requestSms(safe, "13800000001", "5");
        // Types a six-digit code that must differ from the one sent: if the sent code is 111111,
        // 222222 is typed instead.
        type(safe, R.id.et_check_code, code.equals("111111") ? "222222" : "111111");
        click(safe, R.id.tv_next_step);
        awaitToast("验证码不正确或已过期");
        assertNull(account("13800000001").getString("pay_password"));
    }
}
