/*
 * Checks login and logout. With no one logged in, the Me tab's avatar starts LoginActivity. A
 * correct phone and password return to MainActivity and leave the user's id, name, vip code and
 * isparnet value in ACache, the id in ConstansString.USER_ID_new, and the id as the push alias.
 * Bad input is refused on the device, and a wrong password or unknown phone by the server; nothing
 * is stored in either case. Logging out from Settings clears the id, finishes both screens and
 * starts the login screen.
 */
package com.torleren.diyiketang.account;

import android.app.Activity;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.my.SettingActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.pushstub.PushApi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in with phone and password (from the Me tab's gate) and logging out from Settings. */
public class LoginTest extends AccountTest {

    @Test
    public void logInFromTheMeTab() {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.radio_my);
        // After resetState nobody is logged in, so the avatar leads to login rather than to the
        // profile as in ProfileTest.
        click(main, R.id.my_head);
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        follow(MainActivity.class);
        // The login screen finishes instead of staying under the new main screen.
        assertTrue(login.isFinishing());
        assertEquals("2", BaseApplication.getACache().getAsString("user_id"));
        assertEquals("2", ConstansString.USER_ID_new);
        assertEquals("王老师", BaseApplication.getACache().getAsString("name"));
        assertEquals("A10002", BaseApplication.getACache().getAsString("vip_code"));
        assertEquals("2", BaseApplication.getACache().getAsString("isparnet"));
        assertEquals("2", PushApi.getAlias());
    }

    @Test
    public void badInputAndWrongPasswordAreRefused() {
        LoginActivity login = launch(LoginActivity.class, null);
        // Ten digits are rejected locally before any request, so lastToast is read without
        // waiting.
        type(login, R.id.et_phone, "1380000000");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.no_phone), lastToast());
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "");
        click(login, R.id.tv_login);
        assertEquals("密码不能为空", lastToast());
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        // The password and unknown-phone checks need the server's answer, so these wait.
        awaitToast("密码错误");
        type(login, R.id.et_phone, "13900000009");
        // The wrong password is still typed; the unknown phone is reported instead.
        click(login, R.id.tv_login);
        awaitToast("该手机号未注册");
        assertNull(BaseApplication.getACache().getAsString("user_id"));
        assertNull(ConstansString.USER_ID_new);
    }

    @Test
    public void logOutFromSettings() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.radio_my);
        await(() -> screenText(main.getWindow().getDecorView()).contains("李妈妈"));
        click(main, R.id.my_set);
        SettingActivity settings = follow(SettingActivity.class);
        click(settings, R.id.tv_login);
        // Read straight after the click, so logout clears the cache without waiting for any
        // answer.
        assertNull(BaseApplication.getACache().getAsString("user_id"));
        assertTrue(main.isFinishing() && settings.isFinishing());
        follow(LoginActivity.class);
        assertNull(ConstansString.USER_ID_new);
    }
}
