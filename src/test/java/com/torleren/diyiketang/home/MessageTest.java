/*
 * Logs in as user 1, who has an unread notice, so the feed's red dot shows. The test opens the
 * message list from the home screen and checks the unread marker on the first row. It then opens
 * that notice's detail and, once the main screen resumes, expects the dot to be hidden.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.MessageCommentActivity;
import com.torleren.diyiketang.activity.my.MessageDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: read notifications from the home feed's message entry; reading them clears the red dot. */
public class MessageTest extends HomeTest {

    @Test
    public void unreadNoticeOpensItsDetailAndTheRedDotGoes() {
        loginAs("1");
        FragmentActivity main = openHome();
        View dot = main.findViewById(R.id.image_hongdian);
        await(() -> dot.getVisibility() == View.VISIBLE);
        tap(main, "消息");
        Activity messages = follow();
        assertEquals(MessageCommentActivity.class, messages.getClass());
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.recycle_view);
        String text = awaitText(list, "欢迎加入第一课堂");
        assertTrue(text, text.contains("完善资料即可获得积分。\n2026-12-01 09:00:00"));
        // image_dian is the row's unread marker, visible because this notice has not been opened
        // yet.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image_dian).getVisibility());
        tapRow(list, 0, R.id.all_layout);
        Activity detail = follow();
        assertEquals(MessageDetailActivity.class, detail.getClass());
        text = screenText(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("消息详情\n欢迎加入第一课堂\n2026-12-01 09:00:00\n完善资料即可获得积分。"));

        // Resuming makes the main screen check notices again; with the notice now read, the dot
        // goes.
        mainController.pause().resume();
        await(() -> dot.getVisibility() == View.GONE);
    }
}
