// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry): OnPageScrollListener, written for this app from its call sites.
package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for AndroidPdfViewer's OnPageScrollListener: told, while the user drags PDFView, the
 * page being dragged and how far (-1..1 of a page) it has moved.
 */
public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
