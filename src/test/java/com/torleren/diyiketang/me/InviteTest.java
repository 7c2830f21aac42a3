/*
 * Checks the invite QR code by decoding its bitmap with ZXing and comparing the link. Then it
 * checks the academy branch: a user with an academy sees its scan records in order and can share
 * them, and a user without one sees an explanation page. The earn page shows the partner count
 * from its extras and shares through a popup and a share board. loginWithCode puts the invite code
 * and the name in the cache beside the login.
 */
package com.torleren.diyiketang.me;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.ZhuanxianjinActivity;
import com.torleren.diyiketang.activity.my.ZxingActivity;
import com.torleren.diyiketang.activity.my.ZxingNoSchoolActivity;
import com.torleren.diyiketang.activity.my.ZxingSchoolActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My invite QR code (GETISSCHOOL), the academy's scan records (GETSCANCODE) and invite shares. */
public class InviteTest extends AppTest {

    private static void loginWithCode(String id, String vipCode, String name) {
        loginAs(id);
        // The QR link is built from this vip_code, as the decoded link shows.
        BaseApplication.getACache().put("vip_code", vipCode);
        BaseApplication.getACache().put("name", name);
    }

    /** Native graphics measure text as the device does, so the records fill the screen past its fold. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeCarriesMyInviteLinkAndMyAcademyShowsWhoScannedIt() throws Exception {
        loginWithCode("2", "A10002", "王老师");
        Activity zxing = launch(ZxingActivity.class, null);
        ImageView image = zxing.findViewById(R.id.image_zxing);
        await(() -> image.getDrawable() != null);
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the bitmap into ARGB ints, the form RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(URLConfig.getBaseUrl() + "/web/speecher/Newshare?vipcode=A10002", link);

        click(zxing, R.id.zxing_school);
        Activity school = follow();
        assertEquals(ZxingSchoolActivity.class, school.getClass());
        await(() -> screenText(school.getWindow().getDecorView()).contains("赵同学"));
        String text = screenText(school.getWindow().getDecorView());
        assertTrue(text, text.contains("共2人扫码"));
        // Both records appear and the later scan comes first; the header counts two scans.
        assertTrue(text, text.indexOf("赵同学  2026-11-25 12:05:00\n广州市  越秀区实验小学") < text.indexOf("张爸爸  2026-11-02 18:30:00"));

        click(school, R.id.text_share);
        // The share button opens a dialog, and tapping its entry reports success through a toast.
        Dialog board = ShadowDialog.getLatestDialog();
        tap(board, "微信");
        assertEquals("分享成功了", awaitToast());
    }

    @Test
    public void withoutAnAcademyTheCodeExplainsAndTheEarnPageSharesMyLink() {
        // User 1 has no academy, so the academy button leads to the explanation page.
        loginWithCode("1", "A10001", "李妈妈");
        Activity zxing = launch(ZxingActivity.class, null);
        await(() -> ((ImageView) zxing.findViewById(R.id.image_zxing)).getDrawable() != null);
        click(zxing, R.id.zxing_school);
        Activity none = follow();
        assertEquals(ZxingNoSchoolActivity.class, none.getClass());
        click(none, R.id.text_know);
        assertTrue(none.isFinishing());

        Bundle extras = new Bundle();
        extras.putString("partnerNum", "12");
        extras.putString("value_earning", "860.00");
        Activity earn = launch(ZhuanxianjinActivity.class, extras);
        // partnerNum is shown as given, inside the sentence.
        assertTrue(screenText(earn.getWindow().getDecorView()).contains("已加入 12 名平台合伙人"));
        click(earn, R.id.yaoqing);
        // The popup's confid button opens the same share board as the academy page.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.confid).performClick();
        tap(ShadowDialog.getLatestDialog(), "微信");
        assertEquals("分享成功了", awaitToast());
    }
}
