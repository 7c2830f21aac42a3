// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry): PDFView, written for this app from its call sites.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for AndroidPdfViewer's PDFView: a view that shows one page of a PDF at a time.
 * fromStream(...)...load() copies the stream to a file in the cache folder (off the main thread),
 * opens it with android.graphics.pdf.PdfRenderer, reports the page count to onLoad and the page to
 * onPageChange, or the failure to onError. A swipe (or jumpTo) changes the page. The current page
 * is rendered by PdfRenderer; where the platform's renderer is not available (e.g. on a JVM host)
 * the page count is read from the file's page objects and the page is drawn as a blank sheet with
 * its number.
 */
public class PDFView extends View {

    private static int sFileCounter;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Configurator config;
    private File documentFile;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;
    private int currentPage;
    private Bitmap pageBitmap;
    private int pageBitmapIndex = -1;

    private float downX;
    private float downY;
    private boolean dragging;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The document is read from this stream when load() is called; the stream is closed after.
     */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows the given page (from 0) of the loaded document and reports it to onPageChange.
     */
    public void jumpTo(int page) {
        if (pageCount <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(page, pageCount - 1));
        if (target == currentPage) {
            return;
        }
        currentPage = target;
        if (config != null && config.onPageChangeListener != null) {
            config.onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
        invalidate();
    }

    /**
     * Settings of one load, set in the caller's chain and applied by load().
     */
    public class Configurator {
        private final InputStream stream;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        /**
         * Stored but never read: a double tap does nothing here, while the library's view zooms
         * the page on a double tap.
         */
        private boolean enableDoubletap = true;
        private int defaultPage;
        private OnDrawListener onDrawListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;
        private OnErrorListener onErrorListener;
        private boolean annotationRendering;
        private String password;
        /**
         * Never read: the handle view is not attached or shown, unlike the library, which lays the
         * scroll handle out on the view.
         */
        private View scrollHandle;
        private int spacing;
        /**
         * Never read: with one page shown at a time there is no scrolled position to snap, while
         * the library snaps to the nearest page after a scroll.
         */
        private boolean pageSnap = true;
        private boolean pageFling = true;
        private boolean autoSpacing;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * PdfRenderer always renders the page for display; the flag is kept with the settings.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /**
         * PdfRenderer cannot open password-protected files; such a file ends in onError.
         */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(View scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /**
         * Space (dp) kept around the page.
         */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        /**
         * With page fling a short quick swipe already turns the page; without it the swipe must
         * cover a third of the view.
         */
        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        /**
         * With auto spacing the page is fitted whole into the view (the spacing is ignored).
         */
        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public void load() {
            startLoad(this);
        }
    }

    private void startLoad(final Configurator configurator) {
        closeDocument();
        config = configurator;
        pageCount = 0;
        currentPage = 0;
        invalidate();
        final File target = new File(getContext().getCacheDir(), "pdfview-" + (++sFileCounter) + ".pdf");
        new Thread("PDFView-load") {
            @Override
            public void run() {
                try {
                    copyToFile(configurator.stream, target);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (config == configurator) {
                                openDocument(configurator, target);
                            }
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (config == configurator) {
                                reportError(configurator, e);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    private static void copyToFile(InputStream in, File target) throws IOException {
        if (in == null) {
            throw new IOException("no PDF stream");
        }
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void openDocument(Configurator configurator, File file) {
        documentFile = file;
        int count;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            count = renderer.getPageCount();
            if (count <= 0) {
                closeRenderer();
                count = countPagesInFile(file);
            }
        } catch (IOException | SecurityException e) {
            // PdfRenderer opened the file and found it is no readable PDF
            closeRenderer();
            reportError(configurator, e);
            return;
        } catch (Throwable platformMissing) {
            // The platform's PDF renderer is not available here: count the pages from the file
            closeRenderer();
            try {
                count = countPagesInFile(file);
            } catch (IOException e) {
                reportError(configurator, e);
                return;
            }
        }
        if (count <= 0) {
            reportError(configurator, new IOException("PDF has no pages"));
            return;
        }
        pageCount = count;
        currentPage = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(pageCount);
        }
        if (configurator.onPageChangeListener != null) {
            configurator.onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
        invalidate();
    }

    /**
     * Counts the page objects ("/Type /Page") of a PDF file; where they are all packed into
     * compressed object streams, the largest page-tree "/Count" is used.
     */
    private static int countPagesInFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        String text = new String(bytes.toByteArray(), "ISO-8859-1");
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        int pages = 0;
        Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        while (page.find()) {
            pages++;
        }
        if (pages == 0) {
            Matcher countMatcher = Pattern.compile("/Count\\s+(\\d+)").matcher(text);
            while (countMatcher.find()) {
                pages = Math.max(pages, Integer.parseInt(countMatcher.group(1)));
            }
        }
        return pages;
    }

    /**
     * With no onError listener the failure is dropped silently, while the library logs the load
     * error.
     */
    private void reportError(Configurator configurator, Throwable t) {
        pageCount = 0;
        invalidate();
        if (configurator.onErrorListener != null) {
            configurator.onErrorListener.onError(t);
        }
    }

    private void closeRenderer() {
        if (renderer != null) {
            try {
                renderer.close();
            } catch (Throwable ignored) {
            }
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (Throwable ignored) {
            }
            descriptor = null;
        }
    }

    private void closeDocument() {
        closeRenderer();
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        pageBitmapIndex = -1;
        if (documentFile != null) {
            documentFile.delete();
            documentFile = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        config = null;
        closeDocument();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float margin = (config != null && !config.autoSpacing)
                ? config.spacing * getResources().getDisplayMetrics().density : 0;
        float availW = getWidth() - 2 * margin;
        float availH = getHeight() - 2 * margin;
        float pageW = availW;
        float pageH = availW * 1.414f;
        Bitmap bitmap = pageBitmap(canvas);
        if (bitmap != null) {
            pageW = bitmap.getWidth();
            pageH = bitmap.getHeight();
        }
        float scale = Math.min(availW / pageW, availH / pageH);
        float w = pageW * scale;
        float h = pageH * scale;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        RectF dst = new RectF(left, top, left + w, top + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(dst, paint);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, dst, null);
        } else {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText((currentPage + 1) + " / " + pageCount, dst.centerX(), dst.centerY(), paint);
        }
        if (config != null && config.onDrawListener != null) {
            config.onDrawListener.onLayerDrawn(canvas, w, h, currentPage);
        }
    }

    /**
     * The current page rendered at the view's width, or null where PdfRenderer is not available.
     */
    private Bitmap pageBitmap(Canvas canvas) {
        if (renderer == null) {
            return null;
        }
        if (pageBitmap != null && pageBitmapIndex == currentPage) {
            return pageBitmap;
        }
        try {
            PdfRenderer.Page page = renderer.openPage(currentPage);
            try {
                int width = Math.max(1, getWidth());
                int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                if (pageBitmap != null) {
                    pageBitmap.recycle();
                }
                pageBitmap = bitmap;
                pageBitmapIndex = currentPage;
                return bitmap;
            } finally {
                page.close();
            }
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Handles only swipes that turn at most one page per gesture. There is no pinch zoom and no
     * fling scrolling, which the library's view supports.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (config == null || !config.enableSwipe || pageCount <= 0) {
            return super.onTouchEvent(event);
        }
        boolean horizontal = config.swipeHorizontal;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && config.onPageScrollListener != null) {
                    float moved = horizontal ? downX - event.getX() : downY - event.getY();
                    float size = horizontal ? getWidth() : getHeight();
                    if (size > 0) {
                        float offset = Math.max(-1f, Math.min(1f, moved / size));
                        config.onPageScrollListener.onPageScrolled(currentPage, offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    float moved = horizontal ? downX - event.getX() : downY - event.getY();
                    float size = horizontal ? getWidth() : getHeight();
                    float needed = config.pageFling ? 24 * getResources().getDisplayMetrics().density : size / 3;
                    if (moved > needed) {
                        jumpTo(currentPage + 1);
                    } else if (-moved > needed) {
                        jumpTo(currentPage - 1);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
