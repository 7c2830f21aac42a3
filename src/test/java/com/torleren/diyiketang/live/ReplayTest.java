/*
 * Opens a replay from the live home and checks the intent's liveId, the replay header, the same
 * replay in the anchor's list, playback and the exit button.
 */
package com.torleren.diyiketang.live;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;
import com.torleren.diyiketang.livestream.RecollectionActivity;
import com.torleren.diyiketang.media.NEVideoView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a replay on the live home opens the replay screen, which plays it and lists the anchor's replays. */
public class ReplayTest extends LiveTest {

    @Test
    public void replayFromTheLiveHomePlays() {
        loginAs("1");
        LiveStreamIndexActivity home = launch(LiveStreamIndexActivity.class, null);
        awaitText(home, "班主任经验分享");
        tap(home, "班主任经验分享");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("2", shadowOf(app()).peekNextStartedActivity().getStringExtra("liveId"));
        RecollectionActivity replay = follow(RecollectionActivity.class);
        awaitText(replay, "班主任经验分享\n观看数：128\n王芳");
        // This second line is the list row: the count, the anchor and the start time joined by
        // slashes.
        awaitText(replay, "班主任经验分享\n128人观看/王芳/2026-11-20 20:00");
        NEVideoView player = (NEVideoView) replay.findViewById(R.id.video_view);
        // Waits until the player reports playing instead of asserting at once, because playback
        // starts asynchronously.
        await(player::isPlaying);
        click(replay, R.id.player_exit);
        assertTrue(replay.isFinishing());
    }
}
