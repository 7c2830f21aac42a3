/*
 * Checks two routes to a replay: the anchor's own past lives, and a parent's completed bookings
 * through the booking screen's button. The second test adds an order to the store by hand. It
 * shows that the reserved tab lists the order only once its status is paid.
 */
package com.torleren.diyiketang.live;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.livestream.MyLiveActivity;
import com.torleren.diyiketang.livestream.MyLiveBroadCastActivity;
import com.torleren.diyiketang.livestream.RecollectionActivity;
import com.torleren.diyiketang.livestream.ReserveationActivity;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: an anchor's past lives, a parent's finished bookings and their replays. */
public class MyLivesTest extends LiveTest {

    @Test
    public void myPastLivesAndFinishedBookingsLeadToTheirReplays() {
        loginAsAnchor();
        MyLiveActivity lives = launch(MyLiveActivity.class, null);
        awaitText(lives, "班主任经验分享\n2026-11-20 20:00\n128");
        tap(lives, "班主任经验分享");
        // The past-live row passes its live id as the liveId extra.
        assertEquals("2", shadowOf(app()).peekNextStartedActivity().getStringExtra("liveId"));
        follow(RecollectionActivity.class);

        // Logging in again switches the user in the middle of the test, so the next screen loads
        // as the parent.
        loginAs("1");
        MyLiveBroadCastActivity mine = launch(MyLiveBroadCastActivity.class, null);
        click(mine, R.id.completed);
        awaitText(mine, "L2026111801\n班主任经验分享\n王芳\n2026-11-20 20:00\n已完成");
        tap(mine, "班主任经验分享");
        ReserveationActivity booking = follow(ReserveationActivity.class);
        awaitText(booking, "【班主任经验分享】\n带班十年的心得\n2026-11-20 20:00\n已有1人报名\n观看回放");
        // On a finished booking the price button reads 观看回放 and opens the replay instead of taking
        // a payment.
        click(booking, R.id.reserve_price);
        RecollectionActivity replay = follow(RecollectionActivity.class);
        awaitText(replay, "班主任经验分享\n观看数：128\n王芳");
    }

    @Test
    public void onlyPaidBookingsAreListed() {
        loginAs("1");
        JSONObject order = new JSONObject();
        order.put("order_code", "L2026120101");
        order.put("user_id", 1);
        order.put("type", "live");
        order.put("target_id", 2);
        order.put("amount", "9.90");
        order.put("status", "unpaid");
        Store.list("orders").add(order);
        MyLiveBroadCastActivity unpaid = launch(MyLiveBroadCastActivity.class, null);
        click(unpaid, R.id.my_reserved);
        awaitText(unpaid, "暂无数据");
        // The empty placeholder alone is not enough; the unpaid live's title must also be absent.
        assertFalse(text(unpaid).contains("亲子沟通直播课"));

        // The list is fetched when the screen launches, so after the order is marked paid a fresh
        // screen is needed to see it.
        order.put("status", "paid");
        MyLiveBroadCastActivity paid = launch(MyLiveBroadCastActivity.class, null);
        click(paid, R.id.my_reserved);
        awaitText(paid, "订单编号:L2026120101\n亲子沟通直播课\n王芳\n2099-06-01 20:00");
    }
}
