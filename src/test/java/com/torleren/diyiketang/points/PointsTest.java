/*
 * Checks the points screens against the Store. One test reads the record list in IntegralActivity
 * and opens a day's detail. The other checks the points earned by sharing from MyTeamActivity. The
 * first test adds today's sign-in and raises the balance to match before launching, so today heads
 * the list.
 */
package com.torleren.diyiketang.points;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MyTeamActivity;
import com.torleren.diyiketang.activity.faxian.IntegralActivity;
import com.torleren.diyiketang.activity.faxian.integralDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My points: the balance with a day-by-day record and a day's detail; points earned by sharing.
 */
public class PointsTest extends AppTest {

    @Test
    public void pointsRecordsAndADaysDetail() {
        loginAs("1");
        // today's sign-in, as the daily sign-in writes it
        String today = LocalDate.now().toString();
        // Today's sign-in of 5 points; the balance goes from 500 to 505 to match.
        Store.list("signins").add(JSONObject.parseObject("{\"user_id\": 1, \"date\": \"" + today + "\", \"points\": 5}"));
        Store.find("users", "user_id", 1).put("points", 505);
        Activity records = launch(IntegralActivity.class, null);
        // Waits until the oldest day is listed, so the whole list has loaded.
        await(() -> screenText(records.getWindow().getDecorView()).contains("2026-12-01"));
        // Days are listed newest first, each with its net change.
        assertTrue(screenText(records.getWindow().getDecorView()).contains(
                "505\n每日积分\n" + today + "\n+5\n2026-12-05\n-80\n2026-12-01\n+20"));
        RecyclerView days = records.findViewById(R.id.recycle_view);
        // Row 2 is the oldest day; its +20 is two shares of 10.
        days.getChildAt(2).performClick();
        Activity detail = follow();
        assertEquals(integralDetailActivity.class, detail.getClass());
        await(() -> screenText(detail.getWindow().getDecorView()).contains("分享得积分\n+10\n分享得积分\n+10"));
    }

    @Test
    public void shareToWeChatEarnsPoints() {
        loginAs("1");
        Activity team = launch(MyTeamActivity.class, null);
        click(team, R.id.tv_right);
        Dialog board = ShadowDialog.getLatestDialog();
        // Picks WeChat on the share board the dialog shows.
        tap(board, "微信");
        await(() -> "您已成功获得10积分".equals(lastToast()));
        // 10 points for the share on top of the seeded 500.
        assertEquals(510, Store.find("users", "user_id", 1).getIntValue("points"));
        List<JSONObject> log = Store.where("points_log", "type", "share");
        // The newest share entry is dated today; only the first ten characters of time, the date,
        // are compared.
        assertEquals(LocalDate.now().toString(), log.get(log.size() - 1).getString("time").substring(0, 10));
    }
}
