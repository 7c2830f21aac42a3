// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry): OnDrawListener, written for this app from its call sites.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

/**
 * Stand-in for AndroidPdfViewer's OnDrawListener: called after PDFView has drawn the current page,
 * with the page's drawn size and its index.
 */
public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
