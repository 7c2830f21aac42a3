/*
 * Checks the zone list on the home screen's teacher tab: its rows and the screen each row starts.
 * Rows further down are brought into view with scrollTo before their text is read or tapped. The
 * older zone screen HomePageTitle_teacher is checked to list no lecturer exam.
 */
package com.torleren.diyiketang.teacher;

import android.app.Activity;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.HomePageTitle_teacher;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.teacher.AdviserActivity;
import com.torleren.diyiketang.activity.teacher.TeacherActivity;
import com.torleren.diyiketang.activity.teacher.TeacherExamActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the training zones on the home screen's 师资 tab (and the older zone screen). */
public class ZonesTest extends TeacherAreaBase {

    @Test
    public void homeTeacherTabListsZonesAndOpensTheAdviserZone() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        tap(main, "师资");
        awaitText(main, "指导师专区");
        String screen = text(main);
        // The screen text is passed as the assertion message, so a failure shows what the row
        // actually read.
        assertTrue(screen, screen.contains("班主任专区\n免费\n家长会、家校同育与自我成长视频"));
        // The lecturer exam row is at position 3, so the list is scrolled to it before its text is
        // checked.
        scrollTo(main, R.id.rv_teachers, 3);
        assertTrue(text(main).contains("讲师考试\n认证\n讲师资格认证考试"));
        // Scrolling back to the top brings the adviser row into view again for the tap.
        scrollTo(main, R.id.rv_teachers, 0);
        tap(main, "指导师专区");
        AdviserActivity adviser = follow(AdviserActivity.class);
        // User "1" has no membership, so the zone shows its lock banner.
        awaitText(adviser, "开通合伙人或师资会员来开启使用权限");
    }

    @Test
    public void eachZoneIdOpensItsScreenAndOthersAreNotOpenYet() {
        // No user is logged in: the zones open without one.
        Activity main = launch(MainActivity.class, null);
        tap(main, "师资");
        awaitText(main, "班主任专区");
        tap(main, "班主任专区");
        started(TeacherActivity.class);
        scrollTo(main, R.id.rv_teachers, 3);
        tap(main, "讲师考试");
        started(TeacherExamActivity.class);
        // A zone that is not open yet only toasts.
        tap(main, "心理咨询师专区");
        assertEquals("逐渐开放", lastToast());
        // Nothing started after the toast, because the earlier starts were already taken by
        // started.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the older zone screen asks the first list, which has no lecturer exam yet
        Activity old = launch(HomePageTitle_teacher.class, null);
        awaitText(old, "班主任专区");
        // The older screen's list has no lecturer exam row.
        assertFalse(text(old).contains("讲师考试"));
        tap(old, "班主任专区");
        started(TeacherActivity.class);
    }
}
