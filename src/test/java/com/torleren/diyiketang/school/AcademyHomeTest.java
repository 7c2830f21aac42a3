/*
 * Drives the academy home screen through its four tabs and opens the achievements screen from the
 * courses tab. Both tests log in through SchoolTest and start School_stageActivity with a Bundle.
 * Pages load asynchronously, so each step waits for its text to appear before asserting anything.
 */
package com.torleren.diyiketang.school;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.school.School_stageActivity;
import com.torleren.diyiketang.activity.school.achievementActivity;
import com.torleren.diyiketang.base.BaseApplication;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The academy home (School_stageActivity) with its four tabs, and my achievements from its
 * courses tab.
 */
public class AcademyHomeTest extends SchoolTest {

    /** Native graphics measure text as the device does, so a row too narrow for its text shows it cut. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAcademyHomeShowsCoursesMembershipMyTicketsAndTheMarket() {
        login("1");
        // 首页"免费课程"按钮：先缓存学院 17，只带名称和图标
        BaseApplication.getACache().put("academy_id", "17");
        // The Bundle carries only a name and a logo, and the academy id comes from the cache entry
        // put just above. That put must come before the launch.
        Activity stage = launch(School_stageActivity.class, AcademyTest.academy("现场热点", "/upload/17.png"));
        awaitText(stage, "热点讲座");
        assertTrue(text(stage), text(stage).startsWith("现场热点\n我的成就\n热点讲座\n1节课 · 王教授 · 播放总数为 · 2310"));
        for (String line : new String[]{"热点讲座", "1节课 · 王教授 · 播放总数为 · 2310"}) {
            TextView shown = (TextView) find(stage.getWindow().getDecorView(), line);
            // A layout taller than its view means the text is cut off. Native graphics measure
            // real glyphs, so a row too narrow for its text fails this check.
            assertTrue(line, shown.getLayout().getHeight() <= shown.getHeight());
        }

        click(stage, R.id.radio_vip);
        awaitText(stage, "现场热点会员");
        assertFalse(text(stage).contains("1节课 · 王教授"));
        click(stage, R.id.radio_ticket);
        awaitText(stage, "热点讲座:");
        assertShows(stage, "我的观看券");
        click(stage, R.id.radio_msg);
        awaitText(stage, "我的观看券：0张");
        assertShows(stage, "交易市场\n切换学院\n现场热点\n我的观看券：0张");
        // Moving between tabs leaves the cached academy id at 17. Only picking an academy in the
        // switch dialog changes what the market tab loads.
        assertEquals("17", BaseApplication.getACache().getAsString("academy_id"));
        tap(stage, "切换学院");
        // Choosing another academy reloads the market with that academy's ticket count (14) and
        // its term rows.
        tap(ShadowDialog.getLatestDialog(), "家长学院");
        awaitText(stage, "家长学院\n我的观看券：14张");
        assertShows(stage, "第二期 习惯养成\n3\n0\n99.00");
    }

    @Test
    public void myAchievementsShowTheLitVideosOfEachTerm() {
        login("1");
        Bundle home = new Bundle();
        // The shouye_jump extras name academy 1 directly, so this test needs no cached academy id.
        home.putString("shouye_jump", "1");
        home.putString("shouye_jump_name", "家长学院");
        home.putString("shouye_jump_logo", "/uploads/academy/1_logo.png");
        home.putBoolean("type", true);
        Activity stage = launch(School_stageActivity.class, home);
        awaitText(stage, "第二期 习惯养成");
        tap(stage, "我的成就");
        Activity achievements = follow();
        assertEquals(achievementActivity.class, achievements.getClass());
        // Waiting for the second term's row means both rows have loaded before the two assertions
        // run.
        awaitText(achievements, "已点亮：1");
        assertShows(achievements, "第一期 亲子沟通\n已点亮：2\n");
        assertShows(achievements, "第二期 习惯养成\n已点亮：1");
    }
}
