/*
 * Checks order payment two ways: through the app's pay dialog, and through SchoolProvider directly
 * via answer. Afterwards it inspects the Store's orders, users and commissions. buy creates a
 * membership order and pay settles it from the scholarship balance; each returns the parsed bean,
 * whose code the test compares. WxPayApi.nextResultPaid(true) makes the next WeChat result paid.
 */
package com.torleren.diyiketang.money;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.paystub.WxPayApi;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/**
 * Paying an order: WeChat (the stand-in answers unpaid unless the test says otherwise) and the
 * scholarship balance, with what a paid membership order books for referrers, partners and the
 * academy's owner.
 */
public class PayTest extends MoneyTest {

    /** A partner share bought on the dashboard with WeChat: unpaid stays unpaid, paid adds the share. */
    @Test
    public void weChatPaymentBooksTheOrderOnlyWhenPaid() {
        loginAs("2");
        Activity a = launch(PartnerSuccessfulActivity.class, null);
        // Waits for the seeded three shares before buying more.
        await(() -> screenText(a.getWindow().getDecorView()).contains("×3"));
        click(a, R.id.text_onclick);
        tap(R.id.button_pay);
        // Two button_pay taps, the first moving the dialog on and the second paying, as in the
        // partner flow.
        tap(R.id.button_pay);
        awaitToast("支付未完成");
        JSONObject first = lastOrder(2);
        // An unfinished WeChat result leaves the 10000.0 partner order unpaid.
        assertEquals("partner unpaid 10000.0", first.get("type") + " " + first.get("status") + " " + first.get("amount"));

        WxPayApi.nextResultPaid(true);
        click(a, R.id.text_onclick);
        tap(R.id.button_pay);
        tap(R.id.button_pay);
        awaitToast("支付成功");
        // The first order is untouched; the paid purchase is a new order.
        assertEquals("unpaid", first.getString("status"));
        assertEquals("paid", lastOrder(2).getString("status"));
        // selfnum goes from three shares to 4, and the balance stays at 5.0 because WeChat paid.
        assertEquals("4", user(2).getString("selfnum"));
        assertEquals(5.0, user(2).getDoubleValue("balance"), 0.001);
    }

    /** Scholarship payment is refused for a short balance, another's order and a paid order. */
    @Test
    public void scholarshipPaymentIsRefusedWhenItMayNotPay() {
        loginAs("2");
        Activity a = launch(PartnerSuccessfulActivity.class, null);
        click(a, R.id.text_onclick);
        tap(R.id.xuefen_Layout);
        tap(R.id.button_pay);
        tap(R.id.button_pay);
        // A balance of 5.0 can't cover a 10000.0 share, so the payment fails and nothing changes.
        awaitToast("奖学金支付失败");
        assertEquals("unpaid", lastOrder(2).getString("status"));
        assertEquals(5.0, user(2).getDoubleValue("balance"), 0.001);

        // The same unpaid order code is reused to test who may pay it and when.
        String code = lastOrder(2).getString("order_code");
        loginAs("1");
        // Code 3: user 1 may not pay user 2's order.
        assertEquals("3", pay(code).getCode());
        loginAs("2");
        // With 10005 the order is paid (code 1) and 5.0 is left. Paying it again gives code 6, and
        // the balance doesn't move.
        user(2).put("balance", 10005);
        assertEquals("1", pay(code).getCode());
        assertEquals("6", pay(code).getCode());
        assertEquals(5.0, user(2).getDoubleValue("balance"), 0.001);
    }

    /**
     * A paid membership pays the buyer's referrer 10 % (frozen until the referrer is a partner),
     * the other partners 5 % by shares and the academy's owner 30 %.
     */
    @Test
    public void paidMembershipPaysReferrerPartnersAndAcademyOwner() {
        loginAs("2");
        user(2).put("balance", 10000);
        // A type 3 purchase with no academy (empty id, term -1), paid from a balance of exactly
        // 10000.
        assertEquals("1", pay(buy("", -1, "3").getData().getOrder_code()).getCode());
        // Index 2 is user 1's third commission row, the one this purchase added: 10 % of 10000 is
        // 1000.00, frozen while user 1 is not a partner.
        JSONObject frozen = Store.where("commissions", "user_id", 1).get(2);
        assertEquals("1000.00 frozen", frozen.get("number") + " " + frozen.get("status"));

        loginAs("1");
        user(1).put("balance", 10099);
        // After this purchase user 1 is a partner (type 2), and the frozen commission is released.
        assertEquals("1", pay(buy("", -1, "3").getData().getOrder_code()).getCode());
        assertEquals("paid", frozen.getString("status"));
        assertEquals(2, user(1).getIntValue("type"));
        // Of the 1108.90, 99 is what paying 10000 leaves from 10099, and 1000.00 is the released
        // commission.
        assertEquals(1108.90, user(1).getDoubleValue("balance"), 0.001);
        // User 2 spent all of its 10000 and now holds 500.0, which is 5 % of user 1's 10000.
        assertEquals(500.0, user(2).getDoubleValue("balance"), 0.001);

        // Academy 1, term 1 costs 99 (1108.90 → 1009.90). User 2 gains 29.70, which is 30 % of 99,
        // plus 4.95, which is 5 % of 99.
        assertEquals("1", pay(buy("1", 1, "3").getData().getOrder_code()).getCode());
        assertEquals(1009.90, user(1).getDoubleValue("balance"), 0.001);
        assertEquals(500 + 29.70 + 4.95, user(2).getDoubleValue("balance"), 0.001);
        // Buying the same membership again is refused with code 6.
        assertEquals(6, buy("1", 1, "3").getCode());
    }

    private static BuyVipBean buy(String academyId, int termId, String buyType) {
        return (BuyVipBean) answer(h -> new SchoolProvider(app(), h).buy_vip("b", URLs.VIP_BUY, academyId, termId, "", "1", "", buyType));
    }

    private static XueFenPayBean pay(String orderCode) {
        return (XueFenPayBean) answer(h -> new SchoolProvider(app(), h).xuefenpay("p", URLs.XUEFENPAY, orderCode));
    }
}
