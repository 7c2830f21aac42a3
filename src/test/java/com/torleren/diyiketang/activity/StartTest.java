/*
 * Walks the app's launch path under Robolectric. The welcome screen's timed wait leads to the
 * guide on a first run, or straight to the main screen on later runs. The guide is skipped once
 * SpUtils holds appVersion "1.0", which the guide's start button writes. The main screen picks its
 * tab from a launch extra or from taps, and each tab check finds the visible fragment with current
 * and waits until the screen text shows what the server returned.
 */
package com.torleren.diyiketang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.school.SchoolListFragment;
import com.torleren.diyiketang.fragment.HomeFragment;
import com.torleren.diyiketang.livestream.fagment.LiveStreamFragment;
import com.torleren.diyiketang.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start path: splash → guide on the first run → main screen with its four tabs, each showing
 * the first data it asks the server for.
 */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsGuideThenMainScreen() {
        Activity welcome = launch(WelcomeActivity.class, null);
        // Six seconds of clock in total pass on the welcome screen before the next started screen
        // is taken as the guide.
        runFor(4000);
        runFor(2000);
        Activity guide = follow();
        assertEquals(GudiePageActivity.class, guide.getClass());
        click(guide, R.id.tv_start);
        // Tapping start stores the version, which is what makes the next launch skip the guide.
        assertEquals("1.0", SpUtils.getString(guide, "appVersion", ""));
        Activity main = follow();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(welcome.isFinishing() && guide.isFinishing());
    }

    @Test
    public void laterRunSkipsGuideAndForwardsLaunchExtras() {
        // Storing the version beforehand makes this a later run, so skipping leads to MainActivity
        // rather than the guide.
        SpUtils.putString(app(), "appVersion", "1.0");
        Bundle extras = new Bundle();
        extras.putString("push", "msg-7");
        Activity welcome = launch(WelcomeActivity.class, extras);
        click(welcome, R.id.tiaoguo);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Extras given to the welcome screen reach the main screen's intent unchanged.
        assertEquals("msg-7", next.getStringExtra("push"));
    }

    @Test
    public void homeTabShowsTheFeedFromTheServer() {
        Activity main = launch(MainActivity.class, null);
        await(() -> screenText(main.getWindow().getDecorView()).contains("双减之后怎么学"));
        assertTrue(current(main) instanceof HomeFragment);
    }

    @Test
    public void tabExtraSelectsTheAcademiesTab() {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("tab", MainActivity.TAB_FLAG_SCHOOL);
        // Built directly from the intent so that the tab extra is present when onCreate reads it.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(current(main) instanceof SchoolListFragment);
        await(() -> screenText(main.getWindow().getDecorView()).contains("家长学院\n0人在看\n课程数量：5节"));
    }

    @Test
    public void tabsSwitchOnTapAndShowTheirData() {
        FragmentActivity main = launch(MainActivity.class, null);
        click(main, R.id.radio_faxian);
        assertTrue(current(main) instanceof LiveStreamFragment);
        await(() -> screenText(main.getWindow().getDecorView()).contains("1名主播 · 2条直播内容"));
        // The my tab shows the logged-in user's data, so a user is set before switching to it.
        loginAs("2");
        click(main, R.id.radio_my);
        await(() -> screenText(main.getWindow().getDecorView()).contains("王老师"));
    }

    /** The visible fragment of the main screen. */
    private static Fragment current(Activity main) {
        // Returns the first visible fragment in the manager's list, or null when none is visible;
        // null entries in the list are skipped.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
