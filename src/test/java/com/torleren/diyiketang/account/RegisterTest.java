/*
 * Covers sign-up through RegisterActivity. The agreement link starts CoustermActivity with xieyi
 * set to zhuce. A type "1" SMS code leads to SetPasswordActivity, and matching passwords create
 * the account, log it in and open MainActivity with the REGISTER extra, which then starts
 * PersonInterestActivity. The refusals come in order: no image code, a wrong image code (which
 * also replaces it), a registered phone, a wrong SMS code and mismatched passwords. None of them
 * creates an account.
 */
package com.torleren.diyiketang.account;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.RegisterActivity;
import com.torleren.diyiketang.activity.SetPasswordActivity;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.PersonInterestActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.utils.MD5;

import org.junit.Test;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Signing up: image code, SMS code, password, then the main screen (and the interest tags). */
public class RegisterTest extends AccountTest {

    @Test
    public void registerFromTheLoginScreen() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.tv_right);
        RegisterActivity register = follow(RegisterActivity.class);
        click(register, R.id.yonghuxieyi_ll);
        // Only the intent is checked; taking it clears the queue, so the agreement screen is never
        // started and the next follow sees the password screen.
        Intent agreement = shadowOf(app()).getNextStartedActivity();
        assertEquals(CoustermActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("zhuce", agreement.getStringExtra("xieyi"));

        String code = requestSms(register, "13900000003", "1");
        type(register, R.id.et_check_code, code);
        click(register, R.id.tv_next_step);
        SetPasswordActivity setPassword = follow(SetPasswordActivity.class);
        type(setPassword, R.id.et_pwd, "abc123");
        type(setPassword, R.id.et_second_pwd, "abc123");
        click(setPassword, R.id.tv_confirm);
        MainActivity main = follow(MainActivity.class);
        assertEquals("registet", main.getIntent().getStringExtra("REGISTER"));
        follow(PersonInterestActivity.class);

        JSONObject account = account("13900000003");
        assertEquals(MD5.digest("abc123"), account.getString("password"));
        assertEquals(account.getString("user_id"), BaseApplication.getACache().getAsString("user_id"));
        // The vip code is A1 plus the user id padded to four digits, so id 3 gives A10003, and
        // LoginTest's user 2 has A10002.
        assertEquals(String.format("A1%04d", account.getIntValue("user_id")), BaseApplication.getACache().getAsString("vip_code"));
    }

    @Test
    public void codesAreChecked() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        type(register, R.id.et_phone, "13900000003");
        click(register, R.id.tv_send_checkCode);
        // Without an image code the request is refused on the device, so the toast is read without
        // waiting.
        assertEquals("请输入图片上的验证码", lastToast());
        String imageCode = AccountApi.imageCode();
        type(register, R.id.et_image_code, "abcd");
        click(register, R.id.tv_send_checkCode);
        awaitToast("图片验证码不正确");
        // A wrong image code makes the server issue a new one, so imageCode must be read again
        // afterwards, as requestSms does.
        assertNotEquals(imageCode, AccountApi.imageCode());

        requestSmsRefused(register, "13800000001");
        awaitToast("该手机号已注册");

        String code = requestSms(register, "13900000003", "1");
        type(register, R.id.et_check_code, code.equals("111111") ? "222222" : "111111");
        click(register, R.id.tv_next_step);
        // The expected toast starts with a space, and awaitToast compares exactly.
        awaitToast(" 验证码不正确");
        type(register, R.id.et_check_code, code);
        click(register, R.id.tv_next_step);
        SetPasswordActivity setPassword = follow(SetPasswordActivity.class);
        type(setPassword, R.id.et_pwd, "abc123");
        type(setPassword, R.id.et_second_pwd, "abc124");
        click(setPassword, R.id.tv_confirm);
        // Mismatched passwords are caught locally before any request.
        assertEquals("两次密码不一致", lastToast());
        // No account exists because none is created before the passwords are confirmed.
        assertNull(account("13900000003"));
    }

    @Test
    public void numbersStartingWith16Or19AreTaken() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        // A 199 number passes the sign-up screen's phone check and gets a code.
        assertNotNull(requestSms(register, "19900000003", "1"));
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, "16600000003");
        type(login, R.id.et_pwd, "123456");
        // A 166 number passes the login screen's check and reaches the server, which reports it as
        // unregistered instead of raising a local format error.
        click(login, R.id.tv_login);
        awaitToast("该手机号未注册");
    }

    /**
     * Like requestSms but without waiting for the sent toast, for requests that are refused; the
     * caller waits for the refusal itself.
     */
    private static void requestSmsRefused(RegisterActivity register, String mobile) {
        type(register, R.id.et_phone, mobile);
        type(register, R.id.et_image_code, AccountApi.imageCode());
        click(register, R.id.tv_send_checkCode);
    }
}
