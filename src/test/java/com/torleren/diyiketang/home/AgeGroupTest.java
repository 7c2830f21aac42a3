/*
 * Opens the home screen and switches to the 6-12岁 sub-tab. It waits for the two videos of that age
 * group, then checks that tapping the second row starts the video screen with that video's id and
 * the page extra.
 */
package com.torleren.diyiketang.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.fragment.VideoChildListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job: browse videos by the child's age group. */
public class AgeGroupTest extends HomeTest {

    @Test
    public void ageGroupListsItsVideosAndOpensOne() {
        FragmentActivity main = openHome();
        VideoChildListFragment group = subTab(main, "6-12岁", VideoChildListFragment.class);
        RecyclerView list = (RecyclerView) group.getView().findViewById(R.id.xrv_video_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        awaitText(group.getView(), "批评不伤自尊\n第3节\n阅读习惯的培养\n第2节");
        // Part 0 taps the whole row; position 1 is the second video, whose id is 5.
        tapRow(list, 1, 0);
        Intent video = started(VideoDetailActivity.class);
        assertEquals("5", video.getStringExtra("video_id"));
        assertEquals("2", video.getStringExtra("page"));
    }
}
