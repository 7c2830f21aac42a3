/*
 * Drives VideoDetailActivity under Robolectric against the stub server and its Store tables. Each
 * test opens the screen through open(), acts on its views, then waits for the screen text, the
 * player, a toast, the server's request log or a stored row to change. request and count read the
 * requests the stub server received, so a test can check what was sent without looking at the UI.
 * plays and videoOrder read rows after the server handled them. Many assertions rest on seed data
 * the tests reveal: two comments and one like on video 1, two favourites for user 1, and too
 * little scholarship for user 2.
 */
package com.torleren.diyiketang.video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.media.NEVideoView;
import com.torleren.paystub.WxPayApi;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import stubserver.Req;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video screen as a list item opens it (video_id, page, icon): it plays the video, switches episodes,
 * records the play, takes comments, likes, favourites, shares and sells a paid video.
 */
public class VideoDetailTest extends AppTest {

    /**
     * Runs before every test, so a test that needs a mobile connection must call network again
     * after this.
     */
    @Before
    public void onWifi() {
        network(ConnectivityManager.TYPE_WIFI);
    }

    @Test
    public void playsTheVideoSwitchesEpisodeAndRecordsEachPlay() {
        // Play records are kept only for a logged-in user, and plays() reads user 1's rows, so
        // this user must match.
        loginAs("1");
        // No play time is passed, so playback starts from the beginning, and on Wi-Fi it starts
        // without a prompt.
        ActivityController<VideoDetailActivity> c = open("1", "1", null);
        VideoDetailActivity a = c.get();
        NEVideoView player = (NEVideoView) a.findViewById(R.id.video_view);
        await(player::isPlaying);
        String screen = text(a);
        // Text pieces must appear in this order, joined by newlines as text(a) gives them. The
        // whole screen is the failure message, so a mismatch shows what was there.
        assertTrue(screen, screen.contains("如何倾听孩子\n2026-11-02 10:00:00\n播放1203次\n倾听是亲子沟通的第一步"));
        assertTrue(screen, screen.contains("选集\n第1集\n如何倾听孩子\n第2集\n表扬的艺术\n第3集\n批评不伤自尊"));
        assertTrue(screen, screen.contains("2条\n李妈妈\n2026-11-04 08:30:00\n讲得很细，收藏了。\n王老师"));
        // Lets 65 seconds of playback pass, which is the length the first record must carry (65 to
        // 67 in assertPlay).
        runFor(65000);
        RecyclerView episodes = (RecyclerView) a.findViewById(R.id.xuanji_num);
        // Adapter position 1 is the second episode in the list; the click goes to the xuanji_ll
        // inside that item, not to the item view.
        episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.xuanji_ll).performClick();
        // Waits for both the second episode's title and date and for playback to start again, so
        // the 30 seconds below count for episode 2.
        await(() -> text(a).contains("表扬的艺术\n2026-11-09") && player.isPlaying());
        runFor(30000);
        click(a, R.id.back);
        assertTrue(a.isFinishing());
        // After back, the lifecycle is driven all the way to destroy, and only then is the episode
        // 2 record awaited.
        c.pause().stop().destroy();
        // 同一视频只留最近一条：种子里看过的第2集被这次的记录替换，排在最后
        await(() -> plays().size() == 2 && plays().get(1).getIntValue("video_id") == 2);
        // The episode switch changes both the video id and the page: episode 1 is video 1, page 1,
        // and episode 2 is video 2, page 2.
        assertPlay(0, 1, 1, 65);
        assertPlay(1, 2, 2, 30);
    }

    @Test
    public void mobileNetworkAsksFirstAndPlayHistoryResumesWhereItStopped() {
        // Overrides the Wi-Fi set in onWifi. No loginAs call follows, so this screen runs logged
        // out.
        network(ConnectivityManager.TYPE_MOBILE);
        // Counted before the screen opens, so the check at the end compares against the seeded
        // rows.
        int records = Store.list("play_records").size();
        // A play time of "120" is in seconds: the position check below expects at least 120000 ms.
        ActivityController<VideoDetailActivity> c = open("6", "1", "120");
        VideoDetailActivity a = c.get();
        NEVideoView player = (NEVideoView) a.findViewById(R.id.video_view);
        await(() -> text(a).contains("当前为移动网络，继续播放将消耗手机流量"));
        // The mobile-network prompt holds playback until tv_video is tapped.
        assertFalse(player.isPlaying());
        click(a, R.id.tv_video);
        await(player::isPlaying);
        runFor(1000);
        assertTrue(player.getCurrentPosition() >= 120000);
        assertEquals(View.GONE, a.findViewById(R.id.ll_need_video).getVisibility());
        // 没登录不记录播放
        c.pause().stop().destroy();
        // Gives any record request half a second to reach the store before the rows are counted.
        runFor(500);
        assertEquals(records, Store.list("play_records").size());
    }

    @Test
    public void commentIsPostedAndListedFirst() {
        loginAs("2");
        VideoDetailActivity a = open("1", "1", null).get();
        // "2条" appears once the seeded comments have loaded, so the send below works on a filled
        // list.
        await(() -> text(a).contains("2条"));
        ((EditText) a.findViewById(R.id.pinglun_et)).setText("受益匪浅，谢谢老师");
        click(a, R.id.send_pinglun);
        assertEquals("评论成功", awaitToast());
        // User 2 is listed as 王老师. The new comment comes first and raises the count from 2 to 3.
        await(() -> text(a).contains("3条\n王老师"));
        assertTrue(text(a).contains("受益匪浅，谢谢老师\n李妈妈"));
        // The input is emptied after a successful post.
        assertEquals("", ((EditText) a.findViewById(R.id.pinglun_et)).getText().toString());
        List<JSONObject> mine = Store.where("video_comments", "user_id", 2);
        assertEquals("受益匪浅，谢谢老师", mine.get(mine.size() - 1).getString("content"));
    }

    @Test
    public void emptyCommentIsRefusedAndLoggedOutCommentGoesToLogin() {
        loginAs("2");
        VideoDetailActivity a = open("1", "1", null).get();
        await(() -> text(a).contains("2条"));
        ((EditText) a.findViewById(R.id.pinglun_et)).setText("   ");
        click(a, R.id.send_pinglun);
        assertEquals("评论内容不能为空", awaitToast());
        // Clearing the cache and USER_ID_new logs the user out in place, without reopening the
        // screen.
        BaseApplication.getACache().clear();
        ConstansString.USER_ID_new = null;
        ((EditText) a.findViewById(R.id.pinglun_et)).setText("好");
        click(a, R.id.send_pinglun);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        runFor(500);
        // The comment never reaches the server, and video 1 keeps its two seeded comments.
        assertNull(request("/api/video/comment"));
        assertEquals(2, Store.where("video_comments", "video_id", 1).size());
    }

    @Test
    public void likeAndFavouriteToggleShareAndAchievement() {
        loginAs("1");
        VideoDetailActivity a = open("1", "1", null).get();
        // The seed holds one like on video 1; a tap adds user 1's like (2 rows) and a second tap
        // removes it.
        await(() -> text(a).contains("点赞 1"));
        click(a, R.id.zan_ll);
        await(() -> text(a).contains("已赞 2"));
        assertEquals(2, Store.where("video_zans", "video_id", 1).size());
        click(a, R.id.zan_ll);
        await(() -> text(a).contains("点赞 1"));
        TextView fav = (TextView) a.findViewById(R.id.detail_shoucang);
        click(a, R.id.shoucang_ll);
        await(() -> fav.getText().toString().equals("已收藏"));
        assertTrue(Store.where("video_collections", "user_id", 1).stream().anyMatch(o -> o.getIntValue("video_id") == 1));
        click(a, R.id.shoucang_ll);
        await(() -> fav.getText().toString().equals("收藏"));
        assertEquals("已取消收藏", lastToast());
        // Unfavouriting removes only video 1's row, leaving user 1's two seeded favourites.
        assertEquals(2, Store.where("video_collections", "user_id", 1).size());

        click(a, R.id.fenxiang_ll);
        // Picks the WeChat entry in the share dialog; the share must report success before the
        // points request is sent.
        tap(ShadowDialog.getLatestDialog(), "微信");
        assertEquals("分享成功了", awaitToast());
        await(() -> request("/api/personal/integration") != null);
        // The last integration request after the share carries value "6".
        assertEquals("6", request("/api/personal/integration").get("value"));

        click(a, R.id.chengjiu);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(CoustermActivity.class.getName(), next.getComponent().getClassName());
        // The achievement entry opens CoustermActivity with the "xieyi" extra set to "chengjiu".
        assertEquals("chengjiu", next.getStringExtra("xieyi"));
    }

    @Test
    public void paidVideoStaysLockedWhileTheWeChatOrderIsUnpaid() {
        loginAs("1");
        ActivityController<VideoDetailActivity> c = open("3", "3", null);
        VideoDetailActivity a = c.get();
        NEVideoView player = (NEVideoView) a.findViewById(R.id.video_view);
        await(() -> text(a).contains("付费视频 ¥9.90，点击购买后观看"));
        // Tapping the locked cover opens the pay dialog. Its text shows the title and price, then
        // the two payment choices.
        click(a, R.id.rl_video_bg);
        Dialog pay = ShadowDialog.getLatestDialog();
        String shown = screenText(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("批评不伤自尊\n¥9.90\n奖学金支付\n微信支付"));
        // Pays without choosing a method, which goes the WeChat way: an order is stored and handed
        // to WxPayApi, which leaves it unpaid here.
        pay.findViewById(R.id.button_pay).performClick();
        assertEquals("支付未完成", awaitToast());
        JSONObject order = videoOrder(1);
        assertEquals("unpaid", order.getString("status"));
        assertEquals(9.9, order.getDoubleValue("amount"), 0.001);
        // WxPayApi records the order as its code and the amount with two decimals, e.g.
        // "<order_code>:9.90".
        assertTrue(WxPayApi.orders().contains(order.getString("order_code") + ":9.90"));
        // 从微信回来：仍未支付，不能播放
        c.pause().resume();
        // The details are requested once on open and again on resume, so 2 means the screen
        // re-checked the purchase after returning.
        await(() -> count("/api/video/details") == 2);
        runFor(500);
        assertTrue(text(a).contains("点击购买后观看"));
        assertFalse(player.isPlaying());
    }

    @Test
    public void scholarshipPurchaseIsRefusedWhenShortElseTheOrderGoesToPayment() {
        loginAs("2");
        // Counted first, so a refused scholarship purchase can be shown to create no order at all.
        int orders = Store.list("orders").size();
        VideoDetailActivity poor = open("3", "3", null).get();
        await(() -> text(poor).contains("点击购买后观看"));
        buyWithScholarship(poor);
        assertEquals("您的奖学金不足", awaitToast());
        assertEquals(orders, Store.list("orders").size());

        // A second screen is opened as user 1, who has enough scholarship. The first screen stays
        // open.
        loginAs("1");
        VideoDetailActivity a = open("3", "3", null).get();
        await(() -> text(a).contains("点击购买后观看"));
        buyWithScholarship(a);
        await(() -> request("/api/payment/orderScoreCall") != null);
        JSONObject order = videoOrder(1);
        assertEquals(order.getString("order_code"), request("/api/payment/orderScoreCall").get("order_code"));
        // Choosing the scholarship sends pay_method "3" with the order. The scholarship payment
        // then refers to the same order code.
        assertEquals("3", request("/api/order/buyVieoOrder").get("pay_method"));
    }

    /**
     * Relies on the latest dialog being the pay dialog. xuefen_Layout must be clicked before
     * button_pay to switch the method to scholarship.
     */
    private static void buyWithScholarship(VideoDetailActivity a) {
        click(a, R.id.rl_video_bg);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.xuefen_Layout).performClick();
        pay.findViewById(R.id.button_pay).performClick();
    }

    /** User 1's play records in the order the server keeps them. */
    private static List<JSONObject> plays() {
        // Rows come in the order Store.where returns them, which the first test relies on for
        // index 0 and 1.
        return Store.where("play_records", "user_id", 1);
    }

    /** The user's order for video 3 (other areas seed orders too). */
    private static JSONObject videoOrder(int userId) {
        // Returns the first video order for target 3. Failing with an AssertionError gives a clear
        // message instead of a NullPointerException later.
        for (JSONObject o : Store.where("orders", "user_id", userId)) {
            if ("video".equals(o.getString("type")) && o.getIntValue("target_id") == 3) {
                return o;
            }
        }
        throw new AssertionError("no video order of user " + userId);
    }

    private static void assertPlay(int index, int videoId, int page, int seconds) {
        JSONObject r = plays().get(index);
        assertEquals(1, r.getIntValue("user_id"));
        assertEquals(videoId, r.getIntValue("video_id"));
        assertEquals(page, r.getIntValue("page"));
        // play_time is in seconds and may run up to 2 over, because time also passes while
        // waiting. runFor(65000) thus accepts 65 to 67.
        assertTrue(r.toString(), r.getIntValue("play_time") >= seconds && r.getIntValue("play_time") <= seconds + 2);
    }

    private static ActivityController<VideoDetailActivity> open(String videoId, String page, String playTime) {
        Bundle b = new Bundle();
        b.putString("video_id", videoId);
        b.putString("page", page);
        // The icon path is built from the id, e.g. "/uploads/video/3.png".
        b.putString("icon", "/uploads/video/" + videoId + ".png");
        if (playTime != null) {
            // Left out when null, so the screen sees no resume position at all rather than an
            // empty one.
            b.putString("video_play_time", playTime);
        }
        // setup() drives the activity through create, start and resume, so it is visible and
        // running when returned.
        return Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(app(), VideoDetailActivity.class).putExtras(b)).setup();
    }

    /** The last request to that path, or null. */
    private static Req request(String path) {
        // Keeps the last match while scanning the whole log. Null means the path was never
        // requested, which tests use as "not sent".
        Req last = null;
        for (Req r : StubServer.get().received()) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }

    private static int count(String path) {
        int n = 0;
        for (Req r : StubServer.get().received()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected network of the given type, so the app's ConnectivityManager query
        // sees Wi-Fi or mobile.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
