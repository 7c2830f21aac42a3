/*
 * Covers two lists under Me: CollectActivity shows the user's favourite videos and deletes them in
 * edit mode, and CourseActivity shows lessons from paid video orders. The tests seed and read the
 * Store's collections and orders directly and tap RecyclerView rows through row. They then check
 * the extras passed to VideoDetailActivity, or that its player starts.
 */
package com.torleren.diyiketang.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.CollectActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.my.CourseActivity;
import com.torleren.diyiketang.media.NEVideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My favourite videos (Me → my collection) and the single lessons I bought, each opening the video screen.
 */
public class MyVideosTest extends AppTest {

    @Test
    public void favouritesListNewestFirstAndOpenTheVideo() {
        loginAs("1");
        CollectActivity a = launch(CollectActivity.class, null);
        // The user's favourites show newest first, and a video outside them is absent.
        await(() -> text(a).contains("双减之后怎么学\n第1节\n表扬的艺术\n第2节"));
        assertFalse(text(a).contains("如何倾听孩子"));
        row(a, 0);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("video_id"));
        assertEquals("1", next.getStringExtra("page"));
        // The row passes the video id, the page and the icon path as extras.
        assertEquals("/uploads/video/6.png", next.getStringExtra("icon"));
    }

    @Test
    public void selectedFavouritesAreRemovedThenAllOfMine() {
        loginAs("1");
        CollectActivity a = launch(CollectActivity.class, null);
        await(() -> text(a).contains("表扬的艺术"));
        click(a, R.id.tv_right);
        // Delete in edit mode with nothing selected removes nothing; after half a second the store
        // still holds both favourites.
        click(a, R.id.text_delete);
        runFor(500);
        assertEquals(2, Store.where("video_collections", "user_id", 1).size());
        // In edit mode a row tap selects the row instead of opening the video.
        row(a, 0);
        click(a, R.id.text_delete);
        assertEquals("删除成功", awaitToast());
        await(() -> !text(a).contains("双减之后怎么学") && text(a).contains("表扬的艺术"));
        // The record left is video 2, so the newest row, the one selected, was removed.
        assertEquals(2, Store.where("video_collections", "user_id", 1).get(0).getIntValue("video_id"));
        // Clearing removes every favourite of user 1 but leaves user 2's one record.
        click(a, R.id.text_clean_record);
        await(() -> !text(a).contains("表扬的艺术"));
        assertTrue(Store.where("video_collections", "user_id", 1).isEmpty());
        assertEquals(1, Store.where("video_collections", "user_id", 2).size());
    }

    @Test
    public void aFavouriteCheckedOnTheFirstPageIsRemovedAfterTheSecondLoaded() {
        // Seeds 20 more favourites for user 1, each of videos 1 to 10 twice (i % 10 + 1), so with
        // the two already stored there are 22 and the first page holds 20.
        for (int i = 0; i < 20; i++) {
            Store.insert("video_collections", "item_id", new JSONObject().fluentPut("user_id", 1).fluentPut("video_id", i % 10 + 1));
        }
        loginAs("1");
        CollectActivity a = launch(CollectActivity.class, null);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycle_view);
        await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        runFor(100);
        // Flinging past the last row loads the next page, bringing the total to 22.
        list.fling(0, 8000);
        await(() -> list.getAdapter().getItemCount() == 22);
        click(a, R.id.tv_right);
        list.scrollToPosition(0);
        runFor(100);
        // The first row is checked after the second page arrived; deleting it drops the store from
        // 22 to 21, and the list reloads to a first page of 20.
        row(a, 0);
        click(a, R.id.text_delete);
        assertEquals("删除成功", awaitToast());
        assertEquals(21, Store.where("video_collections", "user_id", 1).size());
        await(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void boughtLessonsListPaidOrdersOnlyAndPlay() {
        // Only user 1's paid order for video 3 should list; the unpaid one and user 2's paid one
        // must not.
        order(1, 3, "paid");
        order(1, 5, "unpaid");
        order(2, 5, "paid");
        loginAs("1");
        CourseActivity a = launch(CourseActivity.class, null);
        await(() -> text(a).contains("批评不伤自尊"));
        String screen = text(a);
        // A row reads title, then viewer count and teacher, then duration.
        assertTrue(screen, screen.contains("批评不伤自尊\n455人观看 /  张老师 / \n11:20"));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.Recycle_Scool_VideoList)).getAdapter().getItemCount());
        assertFalse(screen.contains("阅读习惯的培养"));
        row(a, 0);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to connected Wi-Fi before the video screen is followed and its
        // player awaited.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity video = follow();
        NEVideoView player = (NEVideoView) video.findViewById(R.id.video_view);
        // The player starts asynchronously, so isPlaying is polled.
        await(player::isPlaying);
        assertTrue(text(video).contains("批评不伤自尊"));
    }

    private static void order(int userId, int videoId, String status) {
        // The ordered JSONObject keeps its fields in insertion order.
        JSONObject o = new JSONObject(true);
        // The code joins user and video ids, e.g. "V13" for user 1 and video 3.
        o.put("order_code", "V" + userId + videoId);
        o.put("user_id", userId);
        o.put("type", "video");
        o.put("target_id", videoId);
        o.put("amount", 9.9);
        o.put("status", status);
        o.put("time", "2026-12-01 10:00:00");
        Store.list("orders").add(o);
    }

    /** Taps the list row at that position. */
    private static void row(Activity a, int position) {
        // CourseActivity's list has a different id from CollectActivity's.
        RecyclerView list = (RecyclerView) a.findViewById(a instanceof CourseActivity ? R.id.Recycle_Scool_VideoList : R.id.recycle_view);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        runFor(100);
    }
}
