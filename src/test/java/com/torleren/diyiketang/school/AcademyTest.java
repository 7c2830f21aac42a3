/*
 * Walks the academy screens against the server's Store. Screens are reached either through
 * MainActivity's school tab or by launching one activity directly with a Bundle. Activities the
 * app starts are picked up with follow(). Each test checks both the visible text and the Store
 * rows that the app's requests change. The paging test inserts extra rows before launching, so the
 * server has more than one page to serve.
 */
package com.torleren.diyiketang.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;

import com.torleren.diyiketang.R;
import com.alibaba.fastjson.JSON;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.activity.my.MySchoolActivity;
import com.torleren.diyiketang.activity.school.MySchoolListActivity;
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.activity.teacher.TeaacherListActivity;
import com.torleren.diyiketang.base.BaseApplication;

import org.junit.Test;

import stubserver.Store;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Browsing academies: the academies tab, an academy's detail with its terms, following and sharing
 * it, a term's video list, my achievements and my academies.
 */
public class AcademyTest extends SchoolTest {

    @Test
    public void openAnAcademyFromTheListFollowAndShareIt() {
        login("1");
        // The "tab" extra opens MainActivity on its school tab. setup() runs the activity to
        // resumed, so its list request is already sent.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("tab", MainActivity.TAB_FLAG_SCHOOL);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        awaitText(main, "家长学院");
        click(main, R.id.relat_schoollist);
        Activity info = follow();
        assertEquals(SchoolInformationActivity.class, info.getClass());
        awaitText(info, "第二期 习惯养成");
        assertShows(info, "课程数：5节       粉丝数：0");
        assertShows(info, "表扬的艺术");

        // The focus button toggles. The first click adds a follows row for user 1 and the fan
        // count goes to 1, and the second click removes that row. Checking the Store proves the
        // change reached the server, not just the label.
        click(info, R.id.textView_focus);
        awaitText(info, "粉丝数：1");
        assertEquals("已关注", ((android.widget.TextView) info.findViewById(R.id.textView_focus)).getText().toString());
        assertEquals(1, where("follows", "user_id", 1).size());
        click(info, R.id.textView_focus);
        awaitText(info, "粉丝数：0");
        assertShows(info, "+ 关注");
        assertTrue(where("follows", "user_id", 1).isEmpty());

        // The share icon opens a popup. shareToWeChat confirms it and picks a target, and the
        // server then credits points, which the toast reports.
        click(info, R.id.iv_right);
        shareToWeChat();
        awaitToast("您已成功获得10积分");
    }

    @Test
    public void openATermsVideoListAndShareIt() {
        login("1");
        // The academy id is read from the cache and the name and logo from the Bundle, so both are
        // set before the launch.
        BaseApplication.getACache().put("academy_id", "1");
        Activity info = launch(SchoolInformationActivity.class, academy("家长学院", "/uploads/academy/1_logo.png"));
        awaitText(info, "第一期 亲子沟通");
        tap(info, "第一期 亲子沟通");
        Activity videos = follow();
        assertEquals(VideoListActivity.class, videos.getClass());
        awaitText(videos, "第3节");
        assertTrue(text(videos).startsWith("第一期 亲子沟通\n如何倾听孩子\n第1节\n表扬的艺术\n第2节\n批评不伤自尊\n第3节"));

        click(videos, R.id.tv_right);
        shareToWeChat();
        awaitToast("您已成功获得10积分");
        // Checking the stored points shows that the share credit was saved on the server, not only
        // announced by a toast.
        assertEquals(510, Store.find("users", "user_id", 1).getIntValue("points"));
    }

    @Test
    public void listsLoadTheNextPageAtTheEndUntilTheTotal() {
        login("1");
        // The loop inserts 17 videos on pages 4 to 20. Together with the three the term already
        // shows, that makes 20: 15 on the first page and 5 on the next.
        for (int i = 0; i < 17; i++) {
            Store.insert("videos", "video_id", JSON.parseObject("{\"term_id\": 1, \"academy_id\": 1, \"page\": " + (4 + i)
                    + ", \"name\": \"加课" + i + "\", \"image\": \"/uploads/video/x.png\", \"play_count\": \"1\"}"));
        }
        Bundle b = new Bundle();
        b.putString("name", "第一期 亲子沟通");
        b.putString("term_id", "1");
        b.putString("academu_id", "1");
        Activity videos = launch(VideoListActivity.class, b);
        RecyclerView list = videos.findViewById(R.id.Recycle_Scool_VideoList);
        // The first page holds 15 rows. The fling at the end asks for the next page, which brings
        // the list to 20.
        await(() -> list.getAdapter().getItemCount() == 15);
        flingAtEnd(list);
        await(() -> list.getAdapter().getItemCount() == 20);
        flingAtEnd(list);
        // At 20 the list has reached the total, so the third fling adds nothing and only shows the
        // no-more-data toast.
        assertEquals("已经没有数据了", lastToast());
        assertEquals(20, list.getAdapter().getItemCount());

        for (int i = 0; i < 9; i++) {
            // Nine more academies are added. The first page shows 10, and the fling fetches the
            // remaining 2, so the list ends at 12.
            Store.insert("academies", "id", JSON.parseObject("{\"name\": \"新学院" + i + "\", \"master_map\": \"\", \"background_img\": \"\"}"));
        }
        Intent intent = new Intent(app(), MainActivity.class).putExtra("tab", MainActivity.TAB_FLAG_SCHOOL);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView academies = main.findViewById(R.id.recycle_view);
        // The adapter may not be set until data arrives, so the null check has to come first.
        await(() -> academies.getAdapter() != null && academies.getAdapter().getItemCount() == 10);
        flingAtEnd(academies);
        await(() -> academies.getAdapter().getItemCount() == 12);
    }

    @Test
    public void myAcademiesListMyTermsWithTicketsEarningsAndAchievements() {
        // User 2 holds three tickets in the first term and has no achievements or earnings, as the
        // asserted lines show.
        login("2");
        Activity mine = launch(MySchoolActivity.class, null);
        awaitText(mine, "家长学院");
        assertShows(mine, "我的成就 ：  0\n我的收益：   0.00");
        tap(mine, "家长学院");
        Activity terms = follow();
        assertEquals(MySchoolListActivity.class, terms.getClass());
        awaitText(terms, "第一期 亲子沟通\n我的观看券:3 ·  推广收益: 0.00 · 我的成就:0");
        tap(terms, "第一期 亲子沟通");
        Activity videos = follow();
        assertEquals(VideoListActivity.class, videos.getClass());
        awaitText(videos, "第3节");

        // The teacher list is launched with no extras and still loads its rows and its academy
        // name.
        Activity teachers = launch(TeaacherListActivity.class, null);
        awaitText(teachers, "家长会\n1节课 · 陈老师 · 播放总数为 · 188");
        awaitText(teachers, "师资学院");
    }

    /** Scrolls to the last row and flings on, as a user reaching the end of the list does. */
    private static void flingAtEnd(RecyclerView list) {
        // Scrolling to the last row first makes the fling start at the end, the point where the
        // list asks for its next page. Each runFor lets the layout and the scroll settle before
        // the next step.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        runFor(100);
        list.fling(0, 8000);
        runFor(100);
    }

    /**
     * Builds the name and logo extras that SchoolInformationActivity and School_stageActivity are
     * launched with here. AcademyHomeTest and MembershipTest use it too, and the academy id always
     * goes separately through the cache.
     */
    static Bundle academy(String name, String logo) {
        Bundle b = new Bundle();
        b.putString("college", name);
        b.putString("logo", logo);
        return b;
    }

}
