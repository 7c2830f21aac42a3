/*
 * Drives the login screen's third-party buttons from start to finish. A tap starts the social
 * sign-in. The app then either logs straight in, or opens phone binding and then password binding
 * before it reaches the main screen. Each outcome is checked through the cached user_id, the
 * extras passed between screens, and the account rows read back with account(...) and Store.
 * UMShareAPI.setAccount picks which social identity the next tap returns, so it is reset after
 * every test.
 */
package com.torleren.diyiketang.account;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.PasswordBindingActivity;
import com.torleren.diyiketang.activity.PhoneBindingActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.utils.MD5;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Signing in with WeChat or QQ: a new account binds a phone and a password, a bound one logs in. */
public class ThirdPartyTest extends AccountTest {

    /**
     * Runs after each test, so an identity set in one test never carries into the next test's
     * taps, which then get the default identity again.
     */
    @After
    public void forgetAccount() {
        UMShareAPI.setAccount(null);
    }

    /** The phone's WeChat (no account set by the test) is bound to 赵同学 and logs straight in; a new one binds a phone first. */
    @Test
    public void weChatSignInBindsAPhoneThenLogsInDirectly() {
        // With no account set, the WeChat tap resolves to an identity the server already links to
        // user 4, so the main screen opens with no binding step.
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.iv_weixin);
        started(MainActivity.class);
        assertEquals("4", BaseApplication.getACache().getAsString("user_id"));

        // Clearing the cache drops the stored user_id, so the later user_id check can only pass if
        // this new sign-in writes it.
        BaseApplication.getACache().clear();
        UMShareAPI.setAccount("li");
        login = launch(LoginActivity.class, null);
        click(login, R.id.iv_weixin);
        // An identity unknown to the server lands on phone binding, and its union id travels along
        // in the intent for the registration.
        PhoneBindingActivity phone = follow(PhoneBindingActivity.class);
        assertEquals("unionid_li", phone.getIntent().getStringExtra("union_id"));
        bind(phone, "13900000004", "abc123");
        MainActivity main = follow(MainActivity.class);
        assertEquals("registet", main.getIntent().getStringExtra("REGISTER"));
        JSONObject account = account("13900000004");
        assertEquals(MD5.digest("abc123"), account.getString("password"));
        assertEquals("li", account.getString("nick_name"));
        // The new account takes its nickname from the social identity and stores the MD5 digest of
        // the typed password, and its id becomes the logged-in user.
        assertEquals(account.getString("user_id"), BaseApplication.getACache().getAsString("user_id"));

        // Third run with the same identity: it is now bound, so no binding screen appears and the
        // login screen finishes by itself.
        BaseApplication.getACache().clear();
        login = launch(LoginActivity.class, null);
        click(login, R.id.iv_weixin);
        await(login::isFinishing);
        assertEquals(account.getString("user_id"), BaseApplication.getACache().getAsString("user_id"));
    }

    @Test
    public void phoneWithAWeChatAccountIsRefusedAndQqJoinsTheExistingAccount() {
        // Seeds a WeChat binding (type 1) owned by user 1 under a different openid, so the attempt
        // below to bind 13800000001 to a new WeChat identity is refused with the toast.
        JSONObject bound = new JSONObject();
        bound.put("type", "1");
        bound.put("openid", "weixin_openid_old");
        bound.put("user_id", 1);
        Store.list("third_accounts").add(bound);
        UMShareAPI.setAccount("new");
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.iv_weixin);
        bind(follow(PhoneBindingActivity.class), "13800000001", "abc123");
        awaitToast("该号码已经绑定过微信");
        // The refusal leaves nobody logged in.
        assertNull(BaseApplication.getACache().getAsString("user_id"));

        // The same login screen is still open, so QQ is tried next. It reaches binding with type
        // 2, and binding 13800000002 joins the existing account (user 2) rather than creating one,
        // setting its password to the digest of the typed one.
        click(login, R.id.iv_qq);
        PhoneBindingActivity phone = follow(PhoneBindingActivity.class);
        assertEquals("2", phone.getIntent().getStringExtra("type"));
        bind(phone, "13800000002", "abc123");
        follow(MainActivity.class);
        assertEquals("2", BaseApplication.getACache().getAsString("user_id"));
        assertEquals(MD5.digest("abc123"), account("13800000002").getString("password"));
    }

    /** Phone, image and SMS code on the binding screen, then the password twice (taking a second). */
    private static void bind(PhoneBindingActivity phone, String mobile, String password) {
        // requestSms enters the number and returns the SMS code the server issued, which is then
        // typed so the next step accepts it.
        String code = requestSms(phone, mobile, "3");
        type(phone, R.id.et_check_code, code);
        click(phone, R.id.tv_next_step);
        PasswordBindingActivity passwords = follow(PasswordBindingActivity.class);
        type(passwords, R.id.et_pwd, password);
        type(passwords, R.id.et_second_pwd, password);
        runFor(1000);
        click(passwords, R.id.tv_confirm);
    }
}
