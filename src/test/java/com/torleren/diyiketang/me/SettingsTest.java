/*
 * Robolectric tests of the settings screen. They cover the update check and its download with the
 * install intent, the hotline call, cache clearing, and the about and agreement pages. Robolectric
 * starts an activity for each runtime permission request, so next() skips those intents to reach
 * the screen a click really opened. The first test grants every permission up front and follows
 * the successful path. The second test checks each blocked path: no storage permission, same
 * version, no SIM.
 */
package com.torleren.diyiketang.me;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.PdfActivity;
import com.torleren.diyiketang.activity.my.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.zip.ZipFile;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: update check and download, the hotline, cache clearing, about us and the agreement. */
public class SettingsTest extends AppTest {

    /** The next screen started, past the system's permission requests. */
    private static Intent next() {
        // Each call removes the intent from Robolectric's queue; the loop stops at the first real
        // screen or at null when nothing else was started.
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void settingsUpdateTheAppCallTheHotlineClearTheCacheAndOpenTheirPages() throws Exception {
        loginAs("1");
        // Granting these in advance means no permission request can stop the download, the
        // phone-state read or the call.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE);
        Activity settings = launch(SettingActivity.class, null);

        click(settings, R.id.update_version);
        // The version check goes through the server, so the dialog only appears after a wait.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1", ((TextView) update.findViewById(R.id.version_update_title)).getText().toString());
        update.findViewById(R.id.version_update_confirm).performClick();
        // The lambda can only capture effectively final locals, so a one-element array carries out
        // the intent that await found.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = next()) != null);
        Intent install = started[0];
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer as a content URI from the app's FileProvider for the
        // external Download folder, not as a file URI.
        assertEquals("content://com.torleren.diyiketang.fileprovider/external_files/Download/diyiketang_1.1.apk", install.getDataString());
        File apk = new File(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "diyiketang_1.1.apk");
        // The downloaded file is opened as a zip and its version.txt is read, which proves the
        // served 1.1 package was saved in full.
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("versionName=1.1", new Scanner(zip.getInputStream(zip.getEntry("version.txt")), "UTF-8").nextLine());
        }

        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // The call only goes ahead with a ready SIM; the second test uses an absent SIM to get the
        // refusal toast.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        click(settings, R.id.ll_service_phone);
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());

        File cached = new File(settings.getCacheDir(), "img/cover.png");
        cached.getParentFile().mkdirs();
        // 2048 bytes are written so the toast can be checked against a known size: 2048 / 1024 =
        // 2.00KB.
        Files.write(cached.toPath(), new byte[2048]);
        click(settings, R.id.ll_clear_cache);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing runs after the confirm click, so pending work is given time before the toast
        // and the file are checked.
        runFor(10);
        assertEquals("已清除缓存 2.00KB", lastToast());
        assertFalse(cached.exists());

        click(settings, R.id.ll_about_we);
        assertEquals(PdfActivity.class.getName(), next().getComponent().getClassName());
        click(settings, R.id.fuwu_xieyi);
        Intent agreement = next();
        assertEquals(CoustermActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement shares CoustermActivity with the invite row; the xieyi extra "yonghu"
        // selects the user agreement.
        assertEquals("yonghu", agreement.getStringExtra("xieyi"));
    }

    @Test
    public void theSameVersionIsNotOfferedAndNoSimOrStorageRightStopsTheAction() {
        loginAs("1");
        Activity settings = launch(SettingActivity.class, null);
        // without the storage right the update is not downloaded; the right is asked for
        click(settings, R.id.update_version);
        // Request code 1 marks the storage request; the check repeats until the request has been
        // recorded.
        await(() -> shadowOf(settings).getLastRequestedPermission() != null
                && shadowOf(settings).getLastRequestedPermission().requestCode == 1);
        // Without the storage permission no update dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());

        // The stub server's version record is set to 1.0, so the check finds nothing newer and
        // only toasts.
        Store.object("app_version").put("version", "1.0");
        click(settings, R.id.update_version);
        assertEquals("您的已经是最新版本了~", awaitToast());

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        click(settings, R.id.ll_service_phone);
        assertEquals("请先确保手机可以拨打电话", lastToast());
        // next() skips permission requests, so null here means no call intent was started.
        assertNull(next());
    }
}
