// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry): OnLoadCompleteListener, written for this app from its call sites.
package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for AndroidPdfViewer's OnLoadCompleteListener: told the page count once PDFView has
 * opened the document.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
