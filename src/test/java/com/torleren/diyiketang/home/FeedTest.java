/*
 * Checks the home feed's recommended sub-tab against the data in Store: the order and text of
 * videos and academies, what each row, cell and banner entry starts, loading the next page on
 * scroll, and the unread dot for each user. Each test changes Store before openHome where it needs
 * other data, signs in with loginAs, and reads the started intent with started.
 */
package com.torleren.diyiketang.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.DaoShiDaHuiActivity;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.WebActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.ZhuanhuanActivity;
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.fragment.FeaturedRecommendFragment;
import com.torleren.diyiketang.http.OkHttpClient;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: browse the home feed (banner, red dot, videos, academies) and open what it links to. */
public class FeedTest extends HomeTest {

    @Test
    public void feedShowsVideosAndAcademiesAndOpensThem() {
        loginAs("2");
        FragmentActivity main = openHome();
        FeaturedRecommendFragment feed = subTab(main, "推荐", FeaturedRecommendFragment.class);
        String text = screenText(feed.getView());
        // indexOf compares positions in the printed text, so the first title must appear above the
        // second.
        assertTrue(text, text.indexOf("双减之后怎么学") < text.indexOf("如何倾听孩子"));
        assertTrue(text, text.contains("家长学院") && text.contains("2310人次播放"));
        // Taps img_two in row 0 of the list, which must start the video detail for video 6.
        tapRow((NoScrollRecyclerView) feed.getView().findViewById(R.id.recyclerView_message), 0, R.id.img_two);
        Intent video = started(VideoDetailActivity.class);
        assertEquals("6", video.getStringExtra("video_id"));
        GridView academies = (GridView) feed.getView().findViewById(R.id.gv_two_video);
        // The first academy cell is clicked directly, not touched, and must open the academy page
        // with its college name.
        academies.getChildAt(0).performClick();
        assertEquals("家长学院", started(SchoolInformationActivity.class).getStringExtra("college"));
        // banner(feed, n) is the view of banner entry n; entries 0, 1, 3, 4 and 5 each open a
        // different page.
        banner(feed, 0).performClick();
        Intent term = started(VideoListActivity.class);
        assertEquals("1", term.getStringExtra("academu_id"));
        assertEquals("1", term.getStringExtra("term_id"));
        banner(feed, 1).performClick();
        assertEquals("chaojiyanshuojia", started(WebActivity.class).getStringExtra("xieyi"));
        // Entry 3 is expected to open PartnerActivity while isparnet is 1.
        BaseApplication.getACache().put("isparnet", "1");
        banner(feed, 3).performClick();
        started(PartnerActivity.class);
        banner(feed, 4).performClick();
        started(ZhuanhuanActivity.class);
        banner(feed, 5).performClick();
        started(DaoShiDaHuiActivity.class);
    }

    @Test
    public void aBannerEntryWithoutImageIsLeftOutAndTheNextOpensItsOwnPage() {
        // An entry whose img is empty is put first in the carousel; banner 0 must still open the
        // term page, which shows the entry was left out.
        Store.list("carousel").add(0, JSON.parseObject("{\"img\": \"\", \"is_jump\": 1, \"type\": 101, \"jump_url\": \"\"}"));
        loginAs("2");
        FeaturedRecommendFragment feed = subTab(openHome(), "推荐", FeaturedRecommendFragment.class);
        banner(feed, 0).performClick();
        assertEquals("1", started(VideoListActivity.class).getStringExtra("term_id"));
    }

    @Test
    public void scrollingToTheBottomLoadsThePageAfter() {
        for (int i = 0; i < 10; i++) {
            // Ten copies of video 1 with ids 20 to 29; clone keeps video 1 itself unchanged when
            // fluentPut sets the new id.
            Store.list("videos").add(((JSONObject) Store.find("videos", "video_id", 1).clone()).fluentPut("video_id", 20 + i));
        }
        FragmentActivity main = openHome();
        FeaturedRecommendFragment feed = subTab(main, "推荐", FeaturedRecommendFragment.class);
        RecyclerView videos = (RecyclerView) feed.getView().findViewById(R.id.recyclerView_message);
        // The first page holds 15 rows; scrolling the outer ScrollView far past its end must load
        // the next page and bring the count to 20.
        await(() -> videos.getAdapter().getItemCount() == 15);
        ((ScrollView) feed.getView().findViewById(R.id.scrollView_message)).scrollTo(0, 100000);
        await(() -> videos.getAdapter().getItemCount() == 20);
    }

    @Test
    public void redDotShowsOnlyUnreadNoticesAndLoggedOutTapsAskForLogin() {
        FragmentActivity main = openHome();
        FeaturedRecommendFragment feed = subTab(main, "推荐", FeaturedRecommendFragment.class);
        View dot = feed.getView().findViewById(R.id.image_hongdian);
        // the logged-out answer is in before logging in, so it cannot come after user 1's
        await(() -> OkHttpClient.getInstance().mOkHttpClient.dispatcher().runningCallsCount() == 0);
        runFor(0);
        assertTrue(dot.getVisibility() != View.VISIBLE);
        // While signed out, both a banner and the play history entry must lead to LoginActivity.
        banner(feed, 0).performClick();
        started(LoginActivity.class);
        tap(main, "播放记录");
        started(LoginActivity.class);

        loginAs("1");
        // Pausing and resuming the home screen makes it reload as the newly signed-in user; the
        // dot shows for user 1 and hides for user 2.
        mainController.pause().resume();
        await(() -> dot.getVisibility() == View.VISIBLE);
        loginAs("2");
        mainController.pause().resume();
        await(() -> dot.getVisibility() == View.GONE);
    }
}
