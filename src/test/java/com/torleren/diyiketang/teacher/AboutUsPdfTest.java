/*
 * Checks that the about-us row in Settings opens PdfActivity, which shows a loading dialog until
 * the document has rendered two pages and then closes it.
 */
package com.torleren.diyiketang.teacher;

import android.app.Activity;

import com.github.barteksc.pdfviewer.PDFView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.PdfActivity;
import com.torleren.diyiketang.activity.my.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6: the "about us" PDF from Settings (PdfActivity's default path). */
public class AboutUsPdfTest extends TeacherAreaBase {

    @Test
    public void settingsOpenTheAboutUsPdf() {
        loginAs("1");
        Activity settings = launch(SettingActivity.class, null);
        click(settings, R.id.ll_about_we);
        PdfActivity pdf = follow(PdfActivity.class);
        // The dialog is checked before waiting because it is expected to close once the document
        // has loaded, as the last assertion shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        PDFView view = (PDFView) pdf.findViewById(R.id.pdfView);
        // The viewer reports zero pages until the PDF has loaded, so any page at all marks the end
        // of loading.
        await(() -> view.getPageCount() > 0);
        assertEquals(2, view.getPageCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
