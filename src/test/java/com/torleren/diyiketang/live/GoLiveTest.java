/*
 * The first test, as an anchor with permissions granted, goes from the live home's popup to
 * LiveStartStreamActivity, picks a cover through pickCover, names the live and goes live. It
 * checks the uploaded cover path in both the intent and Store, then closes the live with a
 * confirmation. The second test refuses a non-anchor, both on the start screen without a cover and
 * in the live room. An anchor then opens a room, user 1 joins as a viewer, and the anchor kicks
 * the viewer, who is kept out afterward. pickCover is package-visible so other live tests can
 * reuse the cover steps.
 */
package com.torleren.diyiketang.live;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.livestream.LiveStartStreamActivity;
import com.torleren.diyiketang.livestream.LiveStreamIndexActivity;
import com.torleren.diyiketang.livestream.LiveVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: an anchor picks a cover, names the live and goes live over the capture stand-in, then ends it. */
public class GoLiveTest extends LiveTest {

    @Test
    public void anchorGoesLiveAndEndsTheLive() throws IOException {
        loginAsAnchor();
        // All four permissions are granted up front, so the screens' permission checks pass
        // without asking.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        LiveStreamIndexActivity home = launch(LiveStreamIndexActivity.class, null);
        click(home, R.id.tv_right);
        // For an anchor, tv_right opens a popup menu instead of an activity.
        await(() -> shadowOf(app()).getLatestPopupWindow() != null);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.player_live).performClick();
        LiveStartStreamActivity start = follow(LiveStartStreamActivity.class);

        pickCover(start, R.id.select_image);
        // The placeholder hides once a cropped cover is set.
        await(() -> start.findViewById(R.id.live_cover1).getVisibility() == View.GONE);
        type(start, R.id.live_title, "周末家长课堂");
        click(start, R.id.start_live_btn);
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // The cover path the upload returned travels in the intent and is stored on live 3.
        assertEquals("/uploads/live/cover_1.jpg", next.getStringExtra("image"));
        assertNotNull(next.getSerializableExtra("data"));
        LiveVideoActivity room = follow(LiveVideoActivity.class);
        awaitText(room, "周末家长课堂\n在线0人");
        assertEquals(View.GONE, room.findViewById(R.id.live_status).getVisibility());
        JSONObject live = Store.find("lives", "live_id", 3);
        assertEquals(1, live.getIntValue("status"));
        assertEquals("/uploads/live/cover_1.jpg", live.getString("image"));
        // Going live also leaves live 1 with status 2, the same value this live gets once it is
        // ended.
        assertEquals(2, Store.find("lives", "live_id", 1).getIntValue("status"));
        // The anchor's id is kept in ACache as "2".
        assertEquals("2", BaseApplication.getACache().getAsString("anchor_id"));

        click(room, R.id.live_close);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(room::isFinishing);
        // Confirming the close ends the live, which sets its status to 2 and finishes the room.
        assertEquals(2, live.getIntValue("status"));
    }

    /** Taps the cover view, chooses the gallery, picks a photo and accepts the crop. */
    static void pickCover(Activity screen, int coverId) throws IOException {
        File photo = new File(app().getCacheDir(), "photo.jpg");
        // A real 40 by 30 JPEG in the cache dir gives the gallery result a file that decodes.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        click(screen, coverId);
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.choosephoto).performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        // Answering the gallery request with the photo's file Uri makes the screen ask for a crop
        // next.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra("output");
        // When the crop request carries no output Uri, nothing is written and only the OK result
        // is returned.
        if (output != null) {
            // 裁剪程序把裁好的图写到请求给出的 output
            ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Draining the started-activity queue leaves the caller's next peek to see what the start
        // button opens.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the picker and the crop screen were asked for too
        }
    }

    @Test
    public void onlyAnAnchorWithACoverGoesLiveAndAKickedViewerStaysOut() throws IOException {
        loginAs("1");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        LiveStartStreamActivity start = launch(LiveStartStreamActivity.class, null);
        type(start, R.id.live_title, "我也想直播");
        click(start, R.id.start_live_btn);
        // Without a cover the start screen refuses with a toast before any request.
        assertEquals("请您选择图片", ShadowToast.getTextOfLatestToast());
        Bundle extras = new Bundle();
        extras.putString("name", "我也想直播");
        extras.putBoolean("isFlag", true);
        // These extras open the room as its anchor, so for user 1 it toasts and finishes.
        LiveVideoActivity refused = launch(LiveVideoActivity.class, extras);
        awaitToast("您还不是主播");
        assertTrue(refused.isFinishing());

        loginAsAnchor();
        extras.putString("name", "晚间答疑");
        LiveVideoActivity anchorRoom = launch(LiveVideoActivity.class, extras);
        awaitText(anchorRoom, "直播中");
        loginAs("1");
        Bundle viewer = new Bundle();
        // The viewer joins by live_id 3, the live whose viewers are checked after the kick.
        viewer.putString("live_id", "3");
        LiveVideoActivity viewerRoom = launch(LiveVideoActivity.class, viewer);
        awaitText(viewerRoom, "晚间答疑");
        loginAs("2");
        click(anchorRoom, R.id.live_user_btn);
        // 在线观众每 10 秒刷新一次：开播时的那次回答可能晚于这次点开列表才到
        await(() -> {
            if (text(anchorRoom).contains("李妈妈")) {
                return true;
            }
            runFor(10000);
            return false;
        });
        // The kick empties Store's viewer list for live 3.
        anchorRoom.findViewById(R.id.live_user_kicking).performClick();
        awaitToast("已移出直播间");
        assertTrue(Store.where("live_viewers", "live_id", 3).isEmpty());
        loginAs("1");
        // A kicked user opening the room again is refused, and the room finishes.
        LiveVideoActivity again = launch(LiveVideoActivity.class, viewer);
        await(again::isFinishing);
        assertEquals("您已被主播移出直播间", ShadowToast.getTextOfLatestToast());
    }
}
