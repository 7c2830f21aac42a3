/*
 * Tests withdrawing the scholarship balance, once through TixianXuefenActivity and once through
 * SchoolProvider.tixian directly. verifiedUser logs in as user 1 and writes the record and cache
 * fields that a withdrawal checks. Each test then changes one condition at a time and reads the
 * response code and the balance. UMShareAPI.setAccount sets the WeChat account that binding and
 * sharing report, and it is reset in finally.
 */
package com.torleren.diyiketang.money;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.TiXianRecord;
import com.torleren.diyiketang.activity.my.TixianXuefenActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TixianBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Withdrawing scholarship to WeChat: bind WeChat, share once that day, confirm with the payment
 * password; then the withdrawal records.
 */
public class WithdrawTest extends MoneyTest {

    /** A verified user with a payment password (as the real-name and safe-password screens leave it). */
    private static JSONObject verifiedUser(String payPassword) {
        loginAs("1");
        // The real name goes into the app's ACache; the ID number and pay password go into the
        // Store record.
        BaseApplication.getACache().put("name", "李妈妈");
        JSONObject u = user(1);
        u.put("id_card", "110101199001011234");
        u.put("pay_password", payPassword);
        return u;
    }

    @Test
    public void withdrawalAfterBindingSharingAndPassword() {
        JSONObject u = verifiedUser("123456");
        UMShareAPI.setAccount("lima");
        try {
            // Built with a controller rather than launch, so the test can pause and resume the
            // screen later.
            ActivityController<TixianXuefenActivity> c = Robolectric.buildActivity(TixianXuefenActivity.class).setup();
            Activity a = c.get();
            // With no withdraw_open_id the screen asks to bind WeChat first.
            awaitToast("请您先去绑定微信");
            click(a, R.id.lin_tixian);
            awaitToast("绑定成功");
            // The bound open id and nickname come from the account set above.
            assertEquals("weixin_openid_lima lima", u.get("withdraw_open_id") + " " + u.get("withdraw_nickname"));

            // Before today's share the same button opens the share prompt; confid confirms it and
            // 微信 picks WeChat on the share board.
            click(a, R.id.live_prepare_btn);
            tap(R.id.confid);
            tap("微信");
            // A share_date of today marks the share as done.
            await(() -> LocalDate.now().toString().equals(u.getString("share_date")));
            // A pause and resume is what brings the button to 立即提现 here.
            c.pause().resume();
            Button withdraw = a.findViewById(R.id.live_prepare_btn);
            await(() -> "立即提现".contentEquals(withdraw.getText()));

            ((EditText) a.findViewById(R.id.tixian_money)).setText("30");
            click(a, R.id.live_prepare_btn);
            ((EditText) top(R.id.cousterm_password)).setText("123456");
            awaitToast("提现申请已发起，请等待审核..");
            assertEquals(70.0, u.getDoubleValue("balance"), 0.001);

            click(a, R.id.tv_right);
            Activity records = follow();
            assertEquals(TiXianRecord.class, records.getClass());
            await(() -> screenText(records.getWindow().getDecorView()).contains("30.00"));
            String shown = screenText(records.getWindow().getDecorView());
            // The new 30.00 record is listed above an older 1.00 one and shows the under-review
            // status.
            assertTrue(shown, shown.indexOf("30.00") < shown.indexOf("1.00") && shown.contains("审核中"));
        } finally {
            UMShareAPI.setAccount(null);
        }
    }

    /** A wrong password, more than the balance and another WeChat account are refused. */
    @Test
    public void withdrawalIsRefusedWhenItMayNotBePaidOut() {
        // 123456 is accepted with this stored password and 654321 is not.
        JSONObject u = verifiedUser("e10adc3949ba59abbe56e057f20f883e");
        u.put("withdraw_open_id", "oid");
        u.put("share_date", LocalDate.now().toString());
        // The refusal codes are 11 for a wrong password, 8 for more than the balance of 100, 3 for
        // an open id other than the bound one, and 6 when there is no share today.
        assertEquals("11", withdraw("oid", "654321", "10").getCode());
        assertEquals("8", withdraw("oid", "123456", "100.01").getCode());
        assertEquals("3", withdraw("other", "123456", "10").getCode());
        u.remove("share_date");
        assertEquals("6", withdraw("oid", "123456", "10").getCode());
        // None of the refusals added a withdrawal, and none touched the balance.
        assertEquals(1, Store.where("withdrawals", "user_id", 1).size());
        assertEquals(100.0, u.getDoubleValue("balance"), 0.001);

        u.put("share_date", LocalDate.now().toString());
        // Exactly the whole balance may be withdrawn, where 100.01 could not.
        assertEquals("1", withdraw("oid", "123456", "100").getCode());
        assertEquals(0.0, u.getDoubleValue("balance"), 0.001);
    }

    private static TixianBean withdraw(String openId, String password, String amount) {
        return (TixianBean) answer(h -> new SchoolProvider(app(), h).tixian("t", URLs.TIXIAN, openId, "lima", amount, password));
    }
}
