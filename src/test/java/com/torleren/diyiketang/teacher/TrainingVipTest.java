/*
 * Buys a training membership through Buy_Teachers_Vip, reached from the adviser zone. openShop
 * goes there and waits for the levels to load. The tests pay through WeChat or with the
 * scholarship balance, then check the orders in the store, the server log captured by watchServer
 * and the user's balance. levelOrders keeps only this membership's orders, since other orders are
 * seeded too.
 */
package com.torleren.diyiketang.teacher;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.activity.faxian.Buy_Teachers_Vip;
import com.torleren.diyiketang.activity.teacher.AdviserActivity;
import com.torleren.paystub.WxPayApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: buying the training membership from the adviser zone. */
public class TrainingVipTest extends TeacherAreaBase {

    private Activity openShop() {
        Activity adviser = launch(AdviserActivity.class, null);
        // The lock banner doubles as the entry to the shop, so it is tapped once it shows.
        awaitText(adviser, "开通合伙人或师资会员来开启使用权限");
        tap(adviser, "开通合伙人或师资会员来开启使用权限");
        Activity buy = follow(Buy_Teachers_Vip.class);
        // Waiting for the lifetime level's name ensures the price list has loaded before any tap.
        awaitText(buy, "师资会员（终身）");
        return buy;
    }

    @Test
    public void userOrdersALevelAndWeChatLeavesItUnpaid() {
        loginAs("1");
        Activity buy = openShop();
        // The default selection totals 365.00, and choosing the lifetime level raises it to
        // 999.00.
        assertTrue(text(buy).contains("合计：¥365.00"));
        tap(buy, "师资会员（终身）");
        assertTrue(text(buy).contains("合计：¥999.00"));
        tap(buy, "立即支付");
        // The WeChat payment does not complete here, so the client toasts an unfinished payment
        // while the order stays unpaid.
        assertEquals("支付未完成", awaitToast());

        List<JSONObject> orders = levelOrders(1);
        assertEquals(1, orders.size());
        JSONObject order = orders.get(0);
        assertEquals("teachers_vip", order.getString("type"));
        // The order records the chosen level as target_id "2" with its price as amount.
        assertEquals("2", order.getString("target_id"));
        assertEquals("999.00", order.getString("amount"));
        assertEquals("unpaid", order.getString("status"));
        // WxPayApi.orders lists entries as order code and amount joined by a colon.
        assertTrue(WxPayApi.orders().contains(order.getString("order_code") + ":999.00"));
        // unpaid: still no membership
        openShop();
    }

    @Test
    public void scholarshipPayGetsTheOrderAndMembersCannotBuyAgain() {
        loginAs("1");
        Activity buy = openShop();
        // Watching starts before the tap so the server's line for the scholarship call is
        // captured.
        StringBuffer log = watchServer();
        tap(buy, "奖学金支付");
        tap(buy, "立即支付");
        await(() -> levelOrders(1).size() == 1);
        String code = levelOrders(1).get(0).getString("order_code");
        // (?s) lets the dot match line breaks; the wait ends when the POST line for orderScoreCall
        // carries this order's code inside its braces.
        await(() -> log.toString().matches("(?s).*POST /api/payment/orderScoreCall \\{[^}]*order_code=" + code + ".*"));
        // 100.00 of scholarship do not pay 365.00
        assertEquals("奖学金支付失败", awaitToast());
        assertEquals("unpaid", levelOrders(1).get(0).getString("status"));
        // topped up, the unpaid order of the same level is paid again, not ordered twice
        Store.find("users", "user_id", 1).put("balance", 400.0);
        ShadowToast.reset();
        tap(buy, "立即支付");
        assertEquals("奖学金支付成功", awaitToast());
        // Splitting on the path gives one more piece than there are occurrences, so minus one
        // counts the calls: two, one per tap.
        assertEquals(2, log.toString().split("/api/payment/orderScoreCall").length - 1);
        assertEquals(1, levelOrders(1).size());
        assertEquals("paid", levelOrders(1).get(0).getString("status"));
        // 400.0 less the 365.00 price leaves 35.0.
        assertEquals(35.0, Store.find("users", "user_id", 1).getDoubleValue("balance"), 0.001);

        ShadowToast.reset();
        Activity adviser = launch(AdviserActivity.class, null);
        // After paying, the zone banner names the membership, and it still leads to the shop.
        awaitText(adviser, "您是尊贵的师资会员，已全部解锁");
        tap(adviser, "您是尊贵的师资会员，已全部解锁");
        Activity again = follow(Buy_Teachers_Vip.class);
        awaitText(again, "合计：¥365.00");
        tap(again, "立即支付");
        assertEquals("您已购买过，请不要重复购买", awaitToast());

        // a partner has it all already
        loginAs("2");
        // Logging in as user "2" keeps the same shop screen, and the tap now pays for a partner,
        // who is refused without any order being made.
        ShadowToast.reset();
        tap(again, "立即支付");
        assertEquals("您已购买过，请不要重复购买", awaitToast());
        assertTrue(levelOrders(2).isEmpty());
    }

    /** The user's orders of a training membership level (other areas' orders are seeded too). */
    private static List<JSONObject> levelOrders(int userId) {
        // The literal is compared first, so an order with no type is skipped rather than failing.
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : stored("orders", "user_id", userId)) {
            if ("teachers_vip".equals(o.getString("type"))) {
                list.add(o);
            }
        }
        return list;
    }
}
