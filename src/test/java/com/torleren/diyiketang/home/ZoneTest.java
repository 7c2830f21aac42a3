/*
 * Logs in as user 2 and opens the parents' sub-tab, checking the new-term grid, view count, hot
 * lecture and the academy with its member count. Tapping the first cell of each grid must start
 * the right activity with the right extras. The students' sub-tab is then checked to show the same
 * lecture but no academy.
 */
package com.torleren.diyiketang.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.fragment.HomePageTitleParentFragment;
import com.torleren.diyiketang.fragment.HomePageTitleStudentFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: browse the parents' and the students' zones. */
public class ZoneTest extends HomeTest {

    @Test
    public void parentsZoneListsNewTermsAndAcademiesStudentsZoneItsOwn() {
        loginAs("2");
        FragmentActivity main = openHome();
        HomePageTitleParentFragment parents = subTab(main, "家长", HomePageTitleParentFragment.class);
        String text = awaitText(parents.getView(), "家长学院第二期 习惯养成");
        assertTrue(text, text.contains("1302人观看") && text.contains("现场热点热点讲座"));
        // This user's academy shows a member count of 0.
        assertTrue(text, text.contains("家长学院\n会员人数：0"));
        ((GridView) parents.getView().findViewById(R.id.grid_video)).getChildAt(0).performClick();
        Intent term = started(VideoListActivity.class);
        // The first new-term cell carries term 3 of academy 17, and the extra key is used as it
        // stands.
        assertEquals("3", term.getStringExtra("term_id"));
        assertEquals("17", term.getStringExtra("academu_id"));
        ((GridView) parents.getView().findViewById(R.id.griv_two_video)).getChildAt(0).performClick();
        // The first academy cell opens SchoolInformationActivity with shouye_jump set to "1".
        assertEquals("1", started(SchoolInformationActivity.class).getStringExtra("shouye_jump"));

        HomePageTitleStudentFragment students = subTab(main, "学生", HomePageTitleStudentFragment.class);
        text = awaitText(students.getView(), "现场热点热点讲座");
        // The students' zone never shows the parents' academy.
        assertFalse(text, text.contains("家长学院"));
    }
}
