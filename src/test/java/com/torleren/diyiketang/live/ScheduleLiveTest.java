/*
 * Has an anchor fill in and submit the schedule form reached from the live home's popup. It then
 * checks the reservation stored by the stub and its card on a fresh live home. The second test
 * submits as a non-anchor with fields missing. It checks the order of refusals, cover first and
 * then content, and that nothing is stored.
 */
package com.torleren.diyiketang.live;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.livestream.LiveBroadcastActivity;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: an anchor schedules a paid live class, which then shows among the scheduled lives. */
public class ScheduleLiveTest extends LiveTest {

    @Test
    public void anchorSchedulesAPaidLive() throws IOException {
        loginAsAnchor();
        LiveStreamIndexActivity home = launch(LiveStreamIndexActivity.class, null);
        click(home, R.id.tv_right);
        await(() -> shadowOf(app()).getLatestPopupWindow() != null);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.order_live).performClick();
        LiveBroadcastActivity form = follow(LiveBroadcastActivity.class);
        fill(form);
        // The time is read before submitting because the form chooses it; the stored start_time
        // and the later card must both match it.
        String time = ((TextView) form.findViewById(R.id.broadcast_time)).getText().toString();
        click(form, R.id.broadcast_btn);
        awaitToast("已提交预约申请!");
        assertTrue(form.isFinishing());
        // The store already holds two reservations, so the new one gets id 3.
        JSONObject res = Store.find("reservations", "id", 3);
        assertEquals("幼小衔接怎么准备", res.getString("title"));
        // Typed as 19.9, it is stored with two decimals.
        assertEquals("19.90", res.getString("price"));
        assertEquals(time, res.getString("start_time"));
        assertEquals("/uploads/live/cover_1.jpg", res.getString("img"));

        LiveStreamIndexActivity again = launch(LiveStreamIndexActivity.class, null);
        awaitText(again, "【幼小衔接怎么准备】\n王芳\n19.90\n开播时间：" + time);
    }

    @Test
    public void anEmptyFieldOrANonAnchorIsRefused() throws IOException {
        loginAs("1");
        LiveBroadcastActivity form = launch(LiveBroadcastActivity.class, null);
        click(form, R.id.broadcast_btn);
        assertEquals("请您选择图片", ShadowToast.getTextOfLatestToast());
        fill(form);
        type(form, R.id.broadcast_content, "");
        click(form, R.id.broadcast_btn);
        assertEquals("请您输入课程内容", ShadowToast.getTextOfLatestToast());
        type(form, R.id.broadcast_content, "入学前要做的准备");
        click(form, R.id.broadcast_btn);
        // Gives the refused request time to return; the form stays open and the store keeps its
        // two reservations.
        runFor(1000);
        assertFalse(form.isFinishing());
        assertEquals(2, Store.list("reservations").size());
    }

    private static void fill(LiveBroadcastActivity form) throws IOException {
        GoLiveTest.pickCover(form, R.id.broadcast_cover);
        // Typing waits until the cover view has a tag, which shows the form has taken in the
        // picked image.
        await(() -> form.findViewById(R.id.broadcast_cover).getTag() != null);
        type(form, R.id.broadcast_theme, "幼小衔接怎么准备");
        type(form, R.id.broadcast_content, "入学前要做的准备");
        type(form, R.id.broadcast_cost, "19.9");
    }
}
