// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry): OnPageChangeListener, written for this app from its call sites.
package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for AndroidPdfViewer's OnPageChangeListener: told the page PDFView now shows (from 0)
 * and the page count.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
