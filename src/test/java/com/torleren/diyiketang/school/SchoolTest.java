/*
 * Holds what the academy tests share. login caches the name and invite code that the share flows
 * read. shareToWeChat clicks through the share popup and panel. serverLog captures standard output
 * from recordServerLog on and restores it after each test. where reads rows from the server's
 * Store.
 */
package com.torleren.diyiketang.school;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseApplication;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the academy tests share: the share popup and panel, the server's request log, and a look
 * into the server's store.
 */
public abstract class SchoolTest extends AppTest {

    /**
     * Holds the real standard output while recording. It stays null if recordServerLog is never
     * called, and then restoreOut does nothing.
     */
    private PrintStream out;
    /**
     * Each test gets a new instance, so every test's log starts empty.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /** Logs in and caches what the login screen leaves for sharing (name, invite code). */
    protected static void login(String userId) {
        loginAs(userId);
        // The user row comes from the Store. The cached name and invite code are what the share
        // flows read.
        JSONObject u = Store.find("users", "user_id", userId);
        BaseApplication.getACache().put("name", u.getString("nick_name"));
        BaseApplication.getACache().put("vip_code", u.getString("vip_code"));
    }

    protected static void assertShows(Activity a, String s) {
        assertTrue(text(a), text(a).contains(s));
    }

    /** Confirms the share popup (item_share) and picks WeChat on the share panel. */
    protected static void shareToWeChat() {
        // The share popup is the latest popup window. Its confirm button opens the share panel
        // dialog.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.confid).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        tap(panel, "微信");
    }

    /** From now on the server's console (its request log) is kept for {@link #serverLog()}. */
    protected void recordServerLog() {
        out = System.out;
        // Every byte goes both into the log and to the real output, and the stream flushes
        // automatically.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                out.write(b);
            }
        }, true));
    }

    protected String serverLog() {
        return log.toString();
    }

    @After
    public void restoreOut() {
        // Restoring standard output after the test keeps the next test from writing into this
        // test's log.
        if (out != null) {
            System.setOut(out);
        }
    }

    /**
     * Returns the rows of table `name` whose `field` equals `value`. The tests treat the result as
     * being in insertion order.
     */
    protected static List<JSONObject> where(String name, String field, Object value) {
        return Store.where(name, field, value);
    }
}
