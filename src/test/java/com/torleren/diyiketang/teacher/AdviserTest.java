/*
 * Drives the adviser zone screen for two seeded users: user "2" sees the unlocked banner and the
 * document file names, and user "1" sees the lock banner and no file names. The tests go from
 * AdviserActivity into ReadBookActivity, the category chooser and PdfActivity. They also check the
 * extras each zone entry puts on the intent it starts and the URL the quiz web view loads.
 */
package com.torleren.diyiketang.teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.faxian.MoreTeacherActivity;
import com.torleren.diyiketang.activity.my.PdfActivity;
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.activity.teacher.AdviserActivity;
import com.torleren.diyiketang.activity.teacher.AllCateActivity;
import com.torleren.diyiketang.activity.teacher.QuizWebView;
import com.torleren.diyiketang.activity.teacher.ReadBookActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the adviser zone — textbooks and courseware as PDF, teaching videos, the quiz circle. */
public class AdviserTest extends TeacherAreaBase {

    @Test
    public void partnerReadsATextbookOfAnotherCategoryAsPdf() {
        loginAs("2");
        Activity adviser = launch(AdviserActivity.class, null);
        awaitText(adviser, "您是尊贵的荣耀合伙人，已全部解锁");
        tap(adviser, "阅读教材");
        ReadBookActivity book = follow(ReadBookActivity.class);
        // Both file names of the first category must appear one after the other, which shows the
        // document list arrived for an unlocked user.
        awaitText(book, "family_education.pdf\ncommunication.pdf");
        assertTrue(text(book).contains("阅读教材\n家庭教育学\n儿童心理学"));

        click(book, R.id.iv_more);
        Activity cates = follow(AllCateActivity.class);
        awaitText(cates, "儿童心理学");
        tap(cates, "儿童心理学");
        // Picking a category finishes the chooser and moves the book pager to that tab; index 1 is
        // the second category listed above.
        assertTrue(cates.isFinishing());
        assertEquals(1, ((ViewPager) book.findViewById(R.id.vp_pager)).getCurrentItem());
        // The second category's file list shows only after the pager has moved to it.
        awaitText(book, "child_psychology.pdf");

        tap(book, "child_psychology.pdf");
        PdfActivity pdf = follow(PdfActivity.class);
        PDFView view = (PDFView) pdf.findViewById(R.id.pdfView);
        await(() -> view.getPageCount() > 0);
        // Page count is zero until the PDF loads in the background, so any pages are awaited first
        // and the exact count of four is checked after.
        assertEquals(4, view.getPageCount());
    }

    @Test
    public void zoneEntriesOpenTheirScreens() throws Exception {
        loginAs("2");
        Activity adviser = launch(AdviserActivity.class, null);
        awaitText(adviser, "课堂管理技巧");
        assertTrue(text(adviser).contains("儿童心理发展\n上传时间：2026-11-05\n亲子沟通"));

        tap(adviser, "课件中心");
        // started returns the intent just started without leaving the zone screen, so each entry
        // can be tapped in turn on the same activity.
        assertEquals("8", started(ReadBookActivity.class).getStringExtra("training_id"));
        tap(adviser, "教学视频");
        started(SchoolInformationActivity.class);
        // The teaching-video entry puts the academy id in the application cache rather than on the
        // intent, so it is read back from there.
        assertEquals("28", BaseApplication.getACache().getAsString("academy_id"));
        tap(adviser, "指导师介绍");
        started(MoreTeacherActivity.class);
        tap(adviser, "儿童心理发展");
        assertEquals("/upload/pdf/child_psychology.pdf", started(PdfActivity.class).getStringExtra("pdf_url"));
        tap(adviser, "课堂管理技巧");
        Intent video = started(VideoDetailActivity.class);
        assertEquals("9", video.getStringExtra("video_id"));
        assertEquals("1", video.getStringExtra("page"));
        tap(adviser, "带学证");
        // This user is unlocked but has no passed exam, so the certificate entry only shows a
        // toast.
        assertEquals("您没有进行过考试或考试没有及格，请进行考试", lastToast());

        tap(adviser, "话题圈");
        Activity quiz = follow(QuizWebView.class);
        // The quiz screen holds its WebView as the first child of this container, and its shadow
        // records the last URL loaded.
        WebView web = (WebView) ((LinearLayout) quiz.findViewById(R.id.act_web_ll)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(URLConfig.getBaseUrl() + "/web/circle/TopicList?user_id=2", url);
        // The page is fetched over HTTP to check its content, because the asserted text comes from
        // the server's response and not from the WebView.
        try (InputStream in = new URL(url).openStream()) {
            // The "\A" delimiter makes Scanner return the whole stream as one token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("孩子沉迷手机怎么办？ —— 李妈妈") && page.contains("我是 王老师"));
        }
    }

    @Test
    public void documentsAreLockedForNonMembers() {
        loginAs("1");
        Activity adviser = launch(AdviserActivity.class, null);
        awaitText(adviser, "开通合伙人或师资会员来开启使用权限");
        tap(adviser, "阅读教材");
        ReadBookActivity book = follow(ReadBookActivity.class);
        awaitText(book, "家庭教育学");
        // settle gives a late document list time to show, so the absence check cannot pass just
        // because the answer had not arrived yet.
        settle();
        assertFalse(text(book).contains(".pdf"));
    }
}
