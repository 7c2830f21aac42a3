/*
 * Checks the head-teacher zone, where each tab's fragment fills a GridView from the server and
 * tapping an item starts VideoDetailActivity with that video's id. grid finds the attached
 * fragment of a given class to reach its grid. The separate teaching-video screen lists its videos
 * in a RecyclerView and opens them the same way.
 */
package com.torleren.diyiketang.teacher;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.teacher.ParentsMettingFragment;
import com.torleren.diyiketang.activity.teacher.SelfGrowUpFragment;
import com.torleren.diyiketang.activity.teacher.TeacherActivity;
import com.torleren.diyiketang.activity.teacher.TeacherVideoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: the head-teacher zone's video tabs, and the teaching-video list (joined by the manifest). */
public class HeadTeacherTest extends TeacherAreaBase {

    @Test
    public void eachTabShowsItsTermsVideosAndOpensOne() {
        FragmentActivity zone = launch(TeacherActivity.class, null);
        assertTrue(text(zone).contains("班主任专区"));
        GridView meeting = grid(zone, ParentsMettingFragment.class);
        // The adapter fills asynchronously, so its count is awaited before its first child exists
        // to be clicked.
        await(() -> meeting.getAdapter().getCount() == 1);
        assertTrue(text(zone), text(zone).contains("开好一次家长会\n第1节"));
        // performItemClick calls the grid's item listener exactly as a tap on position 0 would.
        meeting.performItemClick(meeting.getChildAt(0), 0, 0);
        assertEquals("7", started(VideoDetailActivity.class).getStringExtra("video_id"));

        tap(zone, "自我成长");
        GridView growth = grid(zone, SelfGrowUpFragment.class);
        await(() -> growth.getAdapter().getCount() == 1);
        growth.performItemClick(growth.getChildAt(0), 0, 0);
        assertEquals("10", started(VideoDetailActivity.class).getStringExtra("video_id"));

        FragmentActivity teaching = launch(TeacherVideoActivity.class, null);
        awaitText(teaching, "第1节");
        // settle lets any further rows arrive, so the count of one is final and not a partial
        // load.
        settle();
        assertEquals(1, ((android.support.v7.widget.RecyclerView) teaching.findViewById(R.id.Recycle_Scool_VideoList))
                .getAdapter().getItemCount());
        tap(teaching, "第1节");
        assertEquals("9", started(VideoDetailActivity.class).getStringExtra("video_id"));
    }

    private static GridView grid(FragmentActivity activity, Class<? extends Fragment> cls) {
        // Returns the first attached fragment that is an instance of the class, so a subclass also
        // matches; the test fails if none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                // getView is non-null only once the fragment has created its view, which the
                // awaited tab content implies.
                return (GridView) f.getView().findViewById(R.id.grid_video);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
