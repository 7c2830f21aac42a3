/*
 * Covers user 2's play history screen, opened from the home feed: the listed records and watched
 * times, continuing a video, deleting selected records and clearing them all. Store is checked
 * after each change to show the server rows changed. Other users' records are counted first, which
 * proves that clearing removes only user 2's.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.school.VideoPlayRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: see my play history, continue a video, delete some records, then clear them all. */
public class PlayHistoryTest extends HomeTest {

    @Test
    public void historyContinuesAVideoDeletesOneAndClearsTheRest() {
        Activity history = openHistory();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.recycle_view);
        String text = awaitText(list, "观看至 00:05:12");
        assertTrue(text, text.startsWith("早睡早起的习惯\n第1节\n观看至 00:01:03\n双减之后怎么学\n第1节\n观看至 00:12:40"));
        tapRow(list, 0, 0);
        Intent video = started(VideoDetailActivity.class);
        assertEquals("4", video.getStringExtra("video_id"));
        // The 00:01:03 shown for this row reaches the video screen as 63 seconds.
        assertEquals("63", video.getStringExtra("video_play_time"));

        // Counts other users' records before any change; the same count must remain after the
        // clear.
        int others = Store.list("play_records").size() - Store.where("play_records", "user_id", 2).size();
        // tv_right enters selection mode; tapping row 1 then selects video 6 for deletion.
        click(history, R.id.tv_right);
        tapRow(list, 1, 0);
        click(history, R.id.text_delete);
        assertEquals("删除成功", awaitToast());
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, Store.where("play_records", "user_id", 2).size());
        assertTrue(Store.where("play_records", "user_id", 2).stream().noneMatch(r -> r.getIntValue("video_id") == 6));

        // Reset so that the second success toast is not confused with the first.
        ShadowToast.reset();
        click(history, R.id.tv_right);
        click(history, R.id.text_clean_record);
        assertEquals("删除成功", awaitToast());
        // An empty history shows content_layout.
        await(() -> history.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(others, Store.list("play_records").size());
    }

    @Test
    public void deletingRecordsAlreadyGoneFails() {
        Activity history = openHistory();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.recycle_view);
        await(() -> list.getAdapter().getItemCount() == 3);
        // A delete with nothing selected must show no toast at all.
        runFor(200);
        click(history, R.id.tv_right);
        click(history, R.id.text_delete);
        runFor(500);
        assertEquals(null, lastToast());
        tapRow(list, 2, 0);
        // Emptying the store after selecting a row makes the server's delete fail, and the screen
        // reports that failure.
        Store.list("play_records").clear();
        click(history, R.id.text_delete);
        assertEquals("删除失败", awaitToast());
    }

    private Activity openHistory() {
        loginAs("2");
        tap(openHome(), "播放记录");
        Activity history = follow();
        assertEquals(VideoPlayRecordActivity.class, history.getClass());
        return history;
    }
}
