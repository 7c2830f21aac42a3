/*
 * Books the scheduled live with id 2 and starts it. In the first test user 1 opens it from the
 * live home; a WeChat payment ends unpaid but leaves one live order in Store and in WxPayApi, and
 * paying by xuefen then reuses that order. start_time is then set to now and the anchor starts it,
 * which creates live 3, linked both ways with reservation 2. The second test covers too little
 * xuefen, booking twice after a paid order, and starting too early or too late. liveOrders reads
 * Store, pay drives the pay sheet, and loggedRequest searches the app's log.
 */
package com.torleren.diyiketang.live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;
import com.torleren.diyiketang.livestream.LiveVideoActivity;
import com.torleren.diyiketang.livestream.MyLiveBroadCastActivity;
import com.torleren.diyiketang.livestream.ReserveationActivity;
import com.torleren.paystub.WxPayApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: a parent books and pays for a scheduled live; its anchor starts it when it is due. */
public class BookLiveTest extends LiveTest {

    @Test
    public void parentBooksAndPaysThenTheAnchorStartsIt() {
        loginAs("1");
        LiveStreamIndexActivity home = launch(LiveStreamIndexActivity.class, null);
        awaitText(home, "【亲子沟通直播课】");
        tap(home, "【亲子沟通直播课】");
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // The row starts the detail with id 2 and type 1, the booking view; the anchor's own view
        // below uses type 2.
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("type"));
        ReserveationActivity detail = follow(ReserveationActivity.class);
        // The 2099 start keeps the live in the future, so the button offers booking at 9.90.
        awaitText(detail, "【亲子沟通直播课】\n怎样和青春期的孩子说话\n2099-06-01 20:00\n已有0人报名\n立即¥9.90报名");

        pay(detail, R.id.weixinpay_layout);
        // The WeChat payment does not complete, yet an unpaid order of 9.90 is stored and was
        // handed to WxPayApi as order code and amount.
        awaitToast("支付未完成");
        JSONObject order = liveOrders(2).get(0);
        assertEquals("unpaid", order.getString("status"));
        assertEquals("9.90", order.getString("amount"));
        assertTrue(WxPayApi.orders().contains(order.getString("order_code") + ":9.90"));

        // Paying again by xuefen reuses the same order: pay_method turns to "3", the logged
        // request names that order_code, and the count stays 1.
        pay(detail, R.id.xuefen_Layout);
        await(() -> "3".equals(order.getString("pay_method")));
        await(() -> loggedRequest("pay_xuefen").contains("order_code=" + order.getString("order_code")));
        assertEquals(1, liveOrders(2).size());

        // the class is due now: its anchor starts it from my lives
        Store.find("reservations", "id", 2).put("start_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        loginAsAnchor();
        MyLiveBroadCastActivity mine = launch(MyLiveBroadCastActivity.class, null);
        awaitText(mine, "亲子沟通直播课");
        tap(mine, "亲子沟通直播课");
        ReserveationActivity own = follow(ReserveationActivity.class);
        awaitText(own, "立即开播");
        // The same reserve_price button books for a parent and starts the live for its anchor.
        click(own, R.id.reserve_price);
        LiveVideoActivity room = follow(LiveVideoActivity.class);
        awaitText(room, "亲子沟通直播课\n在线0人");
        // Starting links the new live and the reservation both ways: live 3 names reservation 2,
        // and reservation 2 names live 3.
        assertEquals(2, Store.find("lives", "live_id", 3).getIntValue("reserved_id"));
        assertEquals(3, Store.find("reservations", "id", 2).getIntValue("live_id"));
    }

    @Test
    public void bookingAndStartingFollowTheRules() {
        loginAs("2");
        Bundle booking = new Bundle();
        booking.putString("id", "2");
        booking.putString("type", "1");
        ReserveationActivity detail = launch(ReserveationActivity.class, booking);
        awaitText(detail, "立即¥9.90报名");
        pay(detail, R.id.xuefen_Layout);
        // User 2 lacks xuefen, so the booking is refused before any order is stored.
        awaitToast("您的奖学金不足");
        assertEquals(0, liveOrders(2).size());

        loginAs("1");
        pay(detail, R.id.weixinpay_layout);
        awaitToast("支付未完成");
        // Marking the stored order paid makes a second booking by the same user fail.
        liveOrders(2).get(0).put("status", "paid");
        pay(detail, R.id.weixinpay_layout);
        awaitToast("您已经预约过该直播");

        loginAsAnchor();
        Bundle own = new Bundle();
        own.putString("id", "2");
        own.putString("type", "2");
        ReserveationActivity early = launch(ReserveationActivity.class, own);
        // The count now includes the paid order, and the anchor's view offers to start.
        awaitText(early, "已有1人报名\n立即开播");
        click(early, R.id.reserve_price);
        // The start time is still in 2099, so starting is refused as too early.
        awaitToast("您可以在预约时间提前一小时开播!");
        // A start time long past makes the next attempt too late; a fresh launch reloads it.
        Store.find("reservations", "id", 2).put("start_time", "2026-01-01 08:00");
        ReserveationActivity late = launch(ReserveationActivity.class, own);
        awaitText(late, "2026-01-01 08:00");
        click(late, R.id.reserve_price);
        awaitToast("教师,您超时严重!");
    }

    /** The bookings (live orders) of the scheduled live with that id; other areas' orders share target ids. */
    private static List<JSONObject> liveOrders(int reservedId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : Store.where("orders", "target_id", reservedId)) {
            if ("live".equals(o.getString("type"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Opens the pay sheet, picks the way to pay and pays. */
    private static void pay(ReserveationActivity detail, int way) {
        click(detail, R.id.reserve_price);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(way).performClick();
        sheet.findViewById(R.id.button_pay).performClick();
        // Idling the main looper runs the work the clicks posted before the caller checks toasts
        // or Store.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The app's logged request of that flag (its parameters). */
    private static String loggedRequest(String flag) {
        // Returns the first message under the app's log tag that starts with "requestparameter",
        // the flag and a colon. It returns "" when there is none, so a contains check fails and
        // await keeps waiting.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("diyiketang")) {
            if (item.msg.startsWith("requestparameter" + flag + ":")) {
                return item.msg;
            }
        }
        return "";
    }
}
