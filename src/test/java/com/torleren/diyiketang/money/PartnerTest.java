/*
 * Runs the partner purchase screens as seeded users and checks the user and order records that
 * MoneyTest's helpers read back. Dialog views are reached by id through top and tap, and follow
 * returns the activity each step starts. A purchase either pays from the scholarship, giving a
 * success toast and an updated user record, or stops at WeChat pay, leaving an unpaid order. The
 * member-conversion test adds a listener to MoneyApi.onPaid and removes it in finally, so that
 * later tests never receive its callbacks.
 */
package com.torleren.diyiketang.money;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.DaoShiDaHuiActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.PartnerDetailActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.activity.my.ZhuanhuanActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.MoneyApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The partner programme: joining from the sales page, the fund-launch package with an invite code,
 * and converting an old identity.
 */
public class PartnerTest extends MoneyTest {

    /** 张爸爸's seeded scholarship pays two shares. */
    @Test
    public void nonPartnerJoinsPayingFromScholarship() {
        loginAs("3");
        Activity a = launch(PartnerActivity.class, null);
        click(a, R.id.text_onclick);
        // The sales page's button opens PartnerSuccessfulActivity first, and its own button leads
        // on to payment.
        Activity page = follow();
        assertEquals(PartnerSuccessfulActivity.class, page.getClass());
        click(page, R.id.text_onclick);
        // Scholarship is chosen as the payment method before the count is set.
        tap(R.id.xuefen_Layout);
        tap(R.id.button_pay);
        ((EditText) top(R.id.text_count)).setText(".");
        tap(R.id.image_add);
        ((EditText) top(R.id.text_count)).setText("1");
        tap(R.id.image_add);
        // Two shares show ¥20000.0 on the pay button, which is 10000.0 per share.
        assertEquals("立即支付¥20000.0", ((android.widget.TextView) top(R.id.button_pay)).getText().toString());
        tap(R.id.button_pay);
        awaitToast("奖学金支付成功");
        // The seeded scholarship covers exactly two shares and leaves 0.0, and type becomes 2
        // after the purchase.
        assertEquals(0.0, user(3).getDoubleValue("balance"), 0.001);
        assertEquals(2, user(3).getIntValue("type"));
        Activity board = follow();
        assertEquals(PartnerSuccessfulActivity.class, board.getClass());
        // The board's "×2" line shows the two shares just bought.
        await(() -> screenText(board.getWindow().getDecorView()).contains("×2\n"));
        assertTrue(screenText(board.getWindow().getDecorView()).contains("张爸爸"));
    }

    /** The package needs a known invite code; a known one orders a share and goes to WeChat pay. */
    @Test
    public void fundPackageIsOrderedWithAnInviteCode() {
        loginAs("1");
        // The order count is taken first, so the unknown code can be shown to add no order.
        int before = orders(1).size();
        Activity a = launch(DaoShiDaHuiActivity.class, null);
        await(() -> screenText(a.getWindow().getDecorView()).contains("已加入1名合伙人"));
        click(a, R.id.text_payone);
        ((EditText) top(R.id.edit_share)).setText("B99999");
        tap(R.id.confid);
        awaitToast("邀请码不存在");
        assertEquals(before, orders(1).size());

        click(a, R.id.text_paytwo);
        ((EditText) top(R.id.edit_share)).setText("A10002");
        tap(R.id.confid);
        awaitToast("支付未完成");
        JSONObject order = lastOrder(1);
        // Type, status and invite code are joined into one string, so one assertion checks all
        // three.
        assertEquals("partner unpaid A10002", order.get("type") + " " + order.get("status") + " " + order.get("vip_code"));
        // The accepted invite code is also kept in the local cache under vipcode.
        assertEquals("A10002", BaseApplication.getACache().getAsString("vipcode"));
    }

    /** Old tickets pay for the share: with enough of them nothing is left to pay. */
    @Test
    public void oldIdentityConvertsIntoAPartner() {
        loginAs("1");
        // The 100 tickets are set on the user record before launch; the screen values them at
        // 10000.00 points, which leaves 0.00 to pay.
        user(1).put("quota_number", 100);
        Activity a = launch(ZhuanhuanActivity.class, null);
        await(() -> screenText(a.getWindow().getDecorView()).contains("您之前购买的最高身份是高级会员，现持有100 张观看券，可抵扣10000.00积分"));
        assertTrue(screenText(a.getWindow().getDecorView()).contains("支付 0.00元。"));
        click(a, R.id.btn_detail);
        Activity detail = follow();
        assertEquals(PartnerDetailActivity.class, detail.getClass());
        WebView web = detail.findViewById(R.id.web_view);
        // The detail page loads the partner rule page from the app's own server.
        assertEquals(URLConfig.getBaseUrl() + "/web/rule/partner", shadowOf(web).getLastLoadedUrl());

        click(a, R.id.join_partner);
        awaitToast("购买成功");
        // The screen finishes itself after the purchase succeeds.
        assertTrue(a.isFinishing());
        assertEquals(2, user(1).getIntValue("type"));
        assertEquals("1", user(1).getString("selfnum"));
        // After conversion the old identity is removed from the user record.
        assertNull(user(1).get("old_identity"));
        assertEquals(109.90, user(1).getDoubleValue("balance"), 0.001);
    }

    /** Conversion into an academy member is a paid membership order; without an old identity it is refused. */
    @Test
    public void conversionIntoAMemberIsRefusedWithoutAnOldIdentity() {
        List<JSONObject> granted = new ArrayList<>();
        // Collects every order that MoneyApi reports as paid, so the test can count the grants the
        // conversion triggers.
        Consumer<JSONObject> hook = granted::add;
        MoneyApi.onPaid.add(hook);
        try {
            loginAs("2");
            // User 2's conversion is refused, and the order count taken here shows that no order
            // was added.
            int before = orders(2).size();
            Activity other = launch(ZhuanhuanActivity.class, null);
            click(other, R.id.zhuanhuan);
            awaitToast("转换失败，不满足条件转换");
            assertEquals(before, orders(2).size());

            loginAs("1");
            Activity a = launch(ZhuanhuanActivity.class, null);
            click(a, R.id.zhuanhuan);
            // Success shows here as the screen finishing rather than as a toast.
            await(a::isFinishing);
            JSONObject order = lastOrder(1);
            // The conversion is recorded as a vip order, already paid, for 0.0, in academy 1 and
            // term 1.
            assertEquals("vip paid 0.0 1 1", order.get("type") + " " + order.get("status") + " " + order.get("amount")
                    + " " + order.get("academy_id") + " " + order.get("term_id"));
            // Exactly one paid callback fired for the conversion.
            assertEquals(1, granted.size());
            assertNull(user(1).get("old_identity"));
        } finally {
            MoneyApi.onPaid.remove(hook);
        }
    }
}
