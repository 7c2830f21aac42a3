/*
 * Robolectric tests of the membership screen against the stub server. Each test picks a seeded
 * user with loginAs, launches the screen and waits for its text to arrive, then asserts on the
 * whole window's text. The first test also follows the records row into a second activity. It then
 * drives the invite share through a popup, a share dialog and two toasts. The second test checks
 * the level shown for a user with a running membership, one whose membership has ended, and one
 * with no records.
 */
package com.torleren.diyiketang.me;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.HuiYuanActivity;
import com.torleren.diyiketang.activity.my.HuiyuanRecordActivity;
import com.torleren.diyiketang.base.BaseApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My membership (GET_MYHUIYUAN), its records (huiyuan_record) and the invite share. */
public class MembershipTest extends AppTest {

    @Test
    public void membershipShowsMyLevelItsRecordsAndSharesMyInvite() {
        loginAs("2");
        // The name and code go into the cache before the launch, because the header check at 33
        // expects the cached name directly above the level line.
        BaseApplication.getACache().put("name", "王老师");
        BaseApplication.getACache().put("vip_code", "A10002");
        Activity huiyuan = launch(HuiYuanActivity.class, null);
        // The level comes from the server asynchronously, so the exact-layout assertion only runs
        // after this wait.
        await(() -> screenText(huiyuan.getWindow().getDecorView()).contains("合伙人"));
        assertTrue(screenText(huiyuan.getWindow().getDecorView()).contains("王老师\n合伙人"));

        click(huiyuan, R.id.luck_zhuanpan);
        Activity records = follow();
        assertEquals(HuiyuanRecordActivity.class, records.getClass());
        await(() -> screenText(records.getWindow().getDecorView()).contains("¥299.00"));
        String text = screenText(records.getWindow().getDecorView());
        // Records must list the partner membership before the academy one, and the large amount
        // must be present too.
        assertTrue(text, text.indexOf("合伙人") < text.indexOf("师资学院") && text.contains("¥10000.00"));

        // The click goes to the membership activity, which stays alive after follow() opened the
        // records screen.
        click(huiyuan, R.id.huiyuan_yaoqing);
        // The invite opens a popup; its confirm button opens the share board dialog, where the
        // WeChat entry is tapped.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confid).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        tap(board, "微信");
        // a WeChat share also earns points (the points area's INTEGRATION answer), toasted after it
        await(() -> ShadowToast.showedToast("分享成功了"));
        // The order matters: the share toast is only required to have been shown, but the points
        // toast must be the latest one.
        await(() -> "您已成功获得10积分".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void levelFollowsTheMembershipsStillRunning() {
        loginAs("1");
        Activity term = launch(HuiYuanActivity.class, null);
        await(() -> screenText(term.getWindow().getDecorView()).contains("普通会员"));
        // user 3's only membership ended in 2026-09
        loginAs("3");
        Activity expired = launch(HuiYuanActivity.class, null);
        await(() -> screenText(expired.getWindow().getDecorView()).contains("游客"));
        // user 4 never paid: no records
        loginAs("4");
        Activity records = launch(HuiyuanRecordActivity.class, null);
        // With no records the list is expected to be hidden, not shown empty.
        await(() -> records.findViewById(R.id.recycle_view).getVisibility() != View.VISIBLE);
    }
}
