// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry): OnErrorListener, written for this app from its call sites.
package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for AndroidPdfViewer's OnErrorListener: told when PDFView cannot read or open the
 * document.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
