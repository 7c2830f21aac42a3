/*
 * Publishes an article from the school newspaper page. openPublish reaches the publish screen and
 * keeps the news fragment in news for the final list check. pickCover feeds an album pick and a
 * crop result through the shadow activity. The test then taps publish until the cover upload has
 * been accepted, and checks the stored thumbnail, the uploaded bytes and the order of the
 * required-field toasts.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.PublishActivity;
import com.torleren.diyiketang.fragment.SchoolNewsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: publish an article with a cover photo from the school newspaper. */
public class PublishTest extends HomeTest {

    /**
     * Set by openPublish and read at the end to check the newspaper list once the main screen
     * resumes.
     */
    private SchoolNewsFragment news;

    @Test
    public void articleWithCoverPhotoIsPublishedAndListedFirst() throws Exception {
        loginAs("1");
        Activity publish = openPublish();
        ((EditText) publish.findViewById(R.id.et_title)).setText("周末亲子徒步");
        ((EditText) publish.findViewById(R.id.et_context)).setText("带孩子走了十公里，一路认识了很多植物。");
        pickCover(publish);
        // 封面上传的回答到了以后，发布才不再提示"请添加封面图片"
        await(() -> {
            // Each try clears toasts first, so lastToast reflects only that tap.
            ShadowToast.reset();
            click(publish, R.id.tv_right);
            return !"请添加封面图片".equals(lastToast());
        });
        assertEquals("上传成功", awaitToast());
        assertTrue(publish.isFinishing());
        // The article keeps the path the upload returned as its thumbnail.
        assertEquals("/uploads/article/up1.jpg", Store.find("articles", "title", "周末亲子徒步").getString("thumbnail"));
        // 上传的是裁好的图（30×30），不是选中的原图（40×40）
        byte[] cover = Base64.getMimeDecoder().decode(Store.find("uploads", "path", "/uploads/article/up1.jpg").getString("data"));
        assertEquals(30, ImageIO.read(new ByteArrayInputStream(cover)).getWidth());
        // Resuming the main screen reloads the newspaper list, whose text must now begin with the
        // new title.
        mainController.pause().resume();
        assertTrue(awaitText(news.getView(), "周末亲子徒步").startsWith("周末亲子徒步"));
    }

    @Test
    public void titleContentAndCoverAreRequired() {
        loginAs("1");
        Activity publish = openPublish();
        // The checks run in the order title, content, cover, and each tap reports only the first
        // missing one.
        click(publish, R.id.tv_right);
        assertEquals("标题不能为空", lastToast());
        ((EditText) publish.findViewById(R.id.et_title)).setText("标题");
        click(publish, R.id.tv_right);
        assertEquals("内容不能为空", lastToast());
        ((EditText) publish.findViewById(R.id.et_context)).setText("内容");
        click(publish, R.id.tv_right);
        assertEquals("请添加封面图片", lastToast());
        runFor(1000);
        // After waiting, the store still holds 3 articles, so none of the refused taps published
        // anything.
        assertEquals(3, Store.list("articles").size());
    }

    private Activity openPublish() {
        FragmentActivity main = openHome();
        click(main, R.id.rl_school_news);
        news = page(main, SchoolNewsFragment.class);
        // imageView_anniu on the newspaper page opens the publish screen.
        news.getView().findViewById(R.id.imageView_anniu).performClick();
        Activity publish = follow();
        assertEquals(PublishActivity.class, publish.getClass());
        // Clears toasts from earlier screens, so lastToast sees only the publish screen's
        // messages.
        ShadowToast.reset();
        return publish;
    }

    /** The cover row → "from the album" → a picked photo → the crop screen's OK, with the cropped photo written. */
    private static void pickCover(Activity publish) throws Exception {
        File photo = new File(publish.getFilesDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The picked photo is a 40×40 JPEG, wider than the crop written later, so the uploaded
            // width tells the two apart.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(publish, R.id.add_business_license);
        // The cover row opens a popup whose choosephoto entry starts the album pick for a result.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.choosephoto).performClick();
        ShadowActivity shadow = shadowOf(publish);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        // Answering the album request with the photo's file URI makes the screen start the crop
        // request that is read next.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // 裁剪程序把裁好的图写到请求给出的 output
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra("output")).getPath())) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns OK from the crop, and the screen goes on with the file written at the output
        // URI.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
    }
}
