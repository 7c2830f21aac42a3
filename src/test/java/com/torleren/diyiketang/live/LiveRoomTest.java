/*
 * Follows a viewer through a live room against the stub server. It checks the intent the live home
 * sends, the join recorded as a viewer row, chat, a gift charged to the balance, and leaving. The
 * second test opens the room directly and checks that a gift dearer than the balance is refused.
 * It then ends the live in the store and waits for the room to notice.
 */
package com.torleren.diyiketang.live;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;
import com.torleren.diyiketang.livestream.LiveVideoActivity;
import com.torleren.diyiketang.media.NEVideoView;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: join a live room from the live home, watch, send a gift, leave. */
public class LiveRoomTest extends LiveTest {

    @Test
    public void viewerJoinsWatchesSendsAGiftAndLeaves() {
        loginAs("1");
        LiveStreamIndexActivity home = launch(LiveStreamIndexActivity.class, null);
        awaitText(home, "家庭教育公开课");
        tap(home, "家庭教育公开课");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).peekNextStartedActivity();
        assertEquals("1", next.getStringExtra("live_id"));
        assertEquals("李妈妈", next.getStringExtra("userName"));
        // The default passed here is true, so this only passes if the extra is present and set to
        // false.
        assertFalse(next.getBooleanExtra("isFlag", true));

        LiveVideoActivity room = follow(LiveVideoActivity.class);
        awaitText(room, "家庭教育公开课\n王芳");
        awaitText(room, "李妈妈:\n进入了直播间");
        NEVideoView player = (NEVideoView) room.findViewById(R.id.live_video_view);
        await(player::isPlaying);
        // Joining is recorded on the server side: one viewer row for this live, and its historical
        // count raised to 37.
        assertEquals(1, Store.where("live_viewers", "live_id", 1).size());
        assertEquals(37, Store.find("lives", "live_id", 1).getIntValue("historical"));

        type(room, R.id.live_chat_input, "老师好");
        click(room, R.id.live_chat_send);
        awaitText(room, "李妈妈:\n老师好");
        click(room, R.id.live_gift_btn);
        awaitText(room, "鲜花\n1枚金币");
        tap(room, "鲜花");
        awaitText(room, "李妈妈:\n送出了鲜花");
        // setScale(2) makes the text comparable whatever scale the stored balance has; the 1-coin
        // flower takes 1.00 off it.
        assertEquals("99.00", Store.find("users", "user_id", 1).getBigDecimal("balance").setScale(2).toPlainString());
        JSONObject order = Store.find("orders", "type", "gift");
        assertEquals("paid", order.getString("status"));
        assertEquals("1.00", order.getString("amount"));

        click(room, R.id.live_close);
        assertTrue(room.isFinishing());
        // The viewer row is removed only after the screen finishes, so the test waits for it
        // instead of asserting at once.
        await(() -> Store.where("live_viewers", "live_id", 1).isEmpty());
    }

    @Test
    public void aGiftNeedsTheCoinsAndAnEndedLiveIsShownEnded() {
        loginAs("1");
        Bundle extras = new Bundle();
        extras.putString("live_id", "1");
        extras.putInt("type", 1);
        extras.putBoolean("isFlag", false);
        LiveVideoActivity room = launch(LiveVideoActivity.class, extras);
        awaitText(room, "家庭教育公开课");
        click(room, R.id.live_gift_btn);
        awaitText(room, "火箭\n200枚金币");
        tap(room, "火箭");
        awaitToast("金币不足");
        // A refused gift must leave no gift order behind.
        assertEquals(0, Store.where("orders", "type", "gift").size());

        Store.find("lives", "live_id", 1).put("status", 2);
        // Advances the clock ten seconds so the room can fetch the live again and see status 2.
        runFor(10000);
        awaitText(room, "直播已结束");
        assertFalse(((NEVideoView) room.findViewById(R.id.live_video_view)).isPlaying());
    }
}
