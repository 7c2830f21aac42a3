/*
 * Drives the profile and interest-tag screens under Robolectric as logged-in users, then checks
 * both what the screens show and the account records that their requests change. Each test logs in
 * with loginAs and launches or follows an activity. It acts on views through the inherited click,
 * type and await helpers, and reads the stored account back by phone number with account. When a
 * child screen returns a result, receiveResult delivers it by pairing the intent captured when
 * that screen was started with the child's result code and intent.
 */
package com.torleren.diyiketang.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.EditUserInfoActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.UserInfoActivity;
import com.torleren.diyiketang.activity.my.PersonInterestActivity;
import com.torleren.diyiketang.activity.my.UpdateUserInfoActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile (text rows, birthday, region wheels, avatar from the gallery) and my interest tags. */
public class ProfileTest extends AccountTest {

    @Test
    public void profilePageShowsTheFetchedNameAndItsEditIconOpensTheEditor() {
        // User 1's account is read back below under the phone number 13800000001.
        loginAs("1");
        Activity info = launch(UserInfoActivity.class, null);
        // Waiting for the fetched nickname makes sure the edit icon is clicked on a loaded page.
        awaitText(info, "李妈妈");
        click(info, R.id.iv_edit);
        started(UpdateUserInfoActivity.class);
    }

    @Test
    public void editNameBirthdayAndRegionFromTheMeTab() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.radio_my);
        // The name arrives from an asynchronous fetch, so the test polls the text of the whole
        // decor view rather than one known view.
        await(() -> screenText(main.getWindow().getDecorView()).contains("李妈妈"));
        click(main, R.id.my_head);
        UpdateUserInfoActivity profile = follow(UpdateUserInfoActivity.class);
        // Seeing the VIP code A10001 shows that the profile fetch has completed before any row is
        // edited.
        await(() -> text(profile, R.id.vip_code).equals("A10001"));

        click(profile, R.id.ll_name);
        // peekNextStartedActivity reads the request without removing it from the started queue, so
        // it is still there for follow on the next line; receiveResult later needs this same
        // intent to route the editor's result back.
        Intent request = shadowOf(app()).peekNextStartedActivity();
        EditUserInfoActivity edit = follow(EditUserInfoActivity.class);
        assertEquals("昵称", text(edit, R.id.tv_middel));
        type(edit, R.id.editorInfo, "李老师");
        click(edit, R.id.tv_right);
        // Hands the editor's result code and intent to the profile as if the editor had finished;
        // the save toast and the stored nick_name are checked only after this hand-off.
        shadowOf(profile).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        awaitToast("修改成功");
        assertEquals("李老师", account("13800000001").getString("nick_name"));

        click(profile, R.id.ll_time);
        // Confirms the date picker's default selection unchanged; the stored birthday is then
        // expected to be 1990-01-01.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_select).performClick();
        await(() -> "1990-01-01".equals(account("13800000001").getString("birthday")));
        click(profile, R.id.ll_address);
        // Each poll clicks confirm again until the address text fills in, so the step still works
        // if the region wheels are not ready when the picker first opens.
        await(() -> {
            click(profile, R.id.btn_confirm);
            return !text(profile, R.id.tv_address).isEmpty();
        });
        assertEquals("北京市 北京市 东城区", text(profile, R.id.tv_address));
        // The region is stored as province, city and district ids joined by commas, and matches
        // the 北京市 北京市 东城区 shown above.
        await(() -> "11,1101,110101".equals(account("13800000001").getString("district_id")));
        // Checking the nickname again shows that the birthday and region saves did not reset it.
        assertEquals("李老师", account("13800000001").getString("nick_name"));
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        loginAs("1");
        UpdateUserInfoActivity profile = launch(UpdateUserInfoActivity.class, null);
        click(profile, R.id.ll_photo);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.choosephoto).performClick();
        Intent pick = shadowOf(app()).getNextStartedActivity();
        // A real 4x4 JPEG is written to the cache directory, so the pick result points at a file
        // that exists and can be decoded.
        File photo = new File(app().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file's Uri is returned as the gallery result, and the profile is expected to respond
        // by starting a crop activity.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries a null data intent, and the upload still ends in the success
        // toast.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);
        awaitToast("头像修改成功");
        String avatar = account("13800000001").getString("avatar");
        // The stored avatar path must begin with /uploads/head/1_ and must equal the copy cached
        // locally under "avatar".
        assertTrue(avatar.startsWith("/uploads/head/1_"));
        assertEquals(avatar, BaseApplication.getACache().getAsString("avatar"));
    }

    @Test
    public void pickInterestTagsOnTheFirstEntryAfterSignUp() {
        loginAs("2");
        Bundle extras = new Bundle();
        // The REGISTER extra carrying "registet" makes MainActivity open PersonInterestActivity,
        // which follow picks up below.
        extras.putString("REGISTER", "registet");
        launch(MainActivity.class, extras);
        TagFlowLayout tags = shownTags(follow(PersonInterestActivity.class));
        // Tag children map to label ids one above their index: child 2 (学习方法) gives 3, and child 5
        // gives 6.
        assertEquals("学习方法", ((TextView) tags.getChildAt(2)).getText().toString());
        tags.getChildAt(2).performClick();
        tags.getChildAt(5).performClick();
        await(() -> "[3, 6]".equals(labels()));
        // Clicking child 5 a second time deselects it, so only label 3 stays stored.
        tags.getChildAt(5).performClick();
        await(() -> "[3]".equals(labels()));

        // The tag screen reopens from the profile's interest row, and it must restore the
        // selection from the stored labels.
        click(launch(UpdateUserInfoActivity.class, null), R.id.person_ll);
        tags = shownTags(follow(PersonInterestActivity.class));
        assertTrue(tags.getChildAt(2).isSelected());
        assertFalse(tags.getChildAt(5).isSelected());
    }

    /**
     * Waits until all eight tags are laid out, so the indexed children exist before any click.
     */
    private static TagFlowLayout shownTags(Activity screen) {
        TagFlowLayout tags = screen.findViewById(R.id.id_flowlayout);
        await(() -> tags.getChildCount() == 8);
        return tags;
    }

    /** My stored labels, in order of id. */
    private static String labels() {
        JSONArray labels = account("13800000002").getJSONArray("labels");
        // A TreeSet sorts the ids and drops duplicates, so the result does not depend on stored
        // order; a missing array gives the string "null".
        return String.valueOf(labels == null ? null : new TreeSet<>(labels.toJavaList(Integer.class)));
    }
}
