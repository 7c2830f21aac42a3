/*
 * Drives the live home from the main screen's discover tab and checks how the stub server's rooms,
 * replays and scheduled lives appear on screen. A second test covers the go-live button, whose
 * outcome depends on the caller's anchor record. With no login it goes to the login screen, and
 * with no record it goes to the anchor application. Status 2 gives a toast, status 3 a refusal
 * dialog and status 1 the go-live popup. Helpers count the replay requests the stub has received
 * and fake a pull-to-refresh with raw touch events.
 */
package com.torleren.diyiketang.live;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.livestream.ApplyForAnchorsActivity;
import com.torleren.diyiketang.livestream.LiveStartStreamActivity;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Req;
import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the discover tab opens the live home with its rooms, replays and scheduled lives. */
public class LiveHomeTest extends LiveTest {

    @Test
    public void discoverTabOpensTheLiveHome() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.radio_faxian);
        awaitText(main, "1名主播 · 2条直播内容");
        click(main, R.id.linear_layout1);
        LiveStreamIndexActivity home = follow(LiveStreamIndexActivity.class);
        // 推荐: the room that is live and the replay; 预约: the scheduled paid live
        awaitText(home, "家庭教育公开课\n王芳\n0人观看");
        awaitText(home, "班主任经验分享\n王芳\n128人观看");
        awaitText(home, "【亲子沟通直播课】\n王芳\n9.90\n开播时间：2099-06-01 20:00");
        // pulling the rooms down asks for the live rooms and the replays again
        int asked = replaysAsked();
        pullDown(home, find(home.getWindow().getDecorView(), "家庭教育公开课"));
        // Waiting for exactly one more history request proves the pull started a single refresh,
        // not merely that the old list is still on screen.
        await(() -> replaysAsked() == asked + 1);
        awaitText(home, "班主任经验分享\n王芳\n128人观看");
    }

    @Test
    public void goingLiveDependsOnTheAnchorState() {
        // There is no loginAs here, so the live entry must send the user to the login screen
        // first.
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.radio_faxian);
        click(main, R.id.linear_layout1);
        // getNextStartedActivity consumes the intent, so the later peek and follow only see
        // activities started after this point.
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        loginAs("1");
        LiveStreamIndexActivity home = launch(LiveStreamIndexActivity.class, null);
        click(home, R.id.tv_right);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        follow(ApplyForAnchorsActivity.class);

        JSONObject application = new JSONObject();
        application.put("user_id", 1);
        application.put("anchor_id", 1);
        application.put("status", 2);
        // The later puts change this same object, so each status below reaches the stub without
        // adding another record.
        Store.list("anchors").add(application);
        click(home, R.id.tv_right);
        awaitToast("未审核");

        application.put("status", 3);
        click(home, R.id.tv_right);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("审核未通过", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        application.put("status", 1);
        click(home, R.id.tv_right);
        await(() -> latestPopup() != null);
        latestPopup().getContentView().findViewById(R.id.player_live).performClick();
        follow(LiveStartStreamActivity.class);
    }

    private static int replaysAsked() {
        int n = 0;
        for (Req r : StubServer.get().received()) {
            // Counts every recorded request whose path is the replay list, whatever its
            // parameters.
            n += r.path.equals("/api/live/history") ? 1 : 0;
        }
        return n;
    }

    /** Drags a finger 200 dp down from the middle of that view and lifts it. */
    private static void pullDown(Activity activity, View from) {
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + from.getHeight() / 2f;
        // At density 2 the finger ends 400 px below the view's centre.
        float to = y + 200 * from.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        // The events go through the decor view, so whichever parent handles the drag receives them
        // as it would a real gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
        // Gives the screen 100 ms of clock to react to the release before the caller checks for
        // the refresh.
        runFor(100);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(app()).getLatestPopupWindow();
    }
}
