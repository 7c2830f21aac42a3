/*
 * Shows a PDF fetched from the server in a paged viewer. initData takes the path from the
 * "pdf_url" intent extra, or a fixed path when that extra is missing or empty. It shows the
 * loading dialog and runs an HTTP GET on an io scheduler thread against URLConfig.getBaseUrl()
 * plus that path. The response stream is handed back on the UI thread, where PDFView reads it. The
 * dialog closes when the document finishes loading or when the stream step fails, and initListener
 * makes the left title icon close the screen.
 */
package com.torleren.diyiketang.activity.my;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.utils.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

public class PdfActivity extends BaseActivity {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    /**
     * Path appended to the base URL. It is set in initData before the request is built and read on
     * the io thread inside subscribe.
     */
    private String urlPath;
    /**
     * Created in initView and shown in initData. Each close path checks for null and checks
     * isShowing, so a dialog that is already closed is not dismissed again.
     */
    private LoadingDialog msgDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pdf);
        msgDialog = LoadingDialog.createMsgDialog(this);
    }

    @Override
    public void initData() {
        String pdfUrl = getIntent().getStringExtra("pdf_url");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty extra both
        // fall back to the default path.
        if (!TextUtils.isEmpty(pdfUrl)) {
            urlPath = pdfUrl;
        } else {
            urlPath = "/upload/pdf/aboutmy.pdf";
        }
        if (msgDialog != null) {
            msgDialog.setMessage("加载中...");
            msgDialog.show();
        }
        //在子线程中获取网络数据流
        Observable.create(new ObservableOnSubscribe<InputStream>() {
            @Override
            public void subscribe(ObservableEmitter<InputStream> e) throws Exception {
                try {
                    // The path is joined to the base URL with no slash added, so it must carry its
                    // own leading slash, as the default path does.
                    URL url = new URL(URLConfig.getBaseUrl() + urlPath);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setDoInput(true);
                    // 10 * 1000 ms gives 10 seconds each to connect and to read. A timeout throws
                    // a SocketTimeoutException, which is an IOException and lands in the catch
                    // below.
                    connection.setConnectTimeout(10 * 1000);
                    connection.setReadTimeout(10 * 1000);
                    connection.connect();
                    // Only 200 produces a stream; every other code, including other 2xx codes,
                    // takes the else branch.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The stream is passed on still open, for the viewer to read from.
                        InputStream inputStream = connection.getInputStream();
                        e.onNext(inputStream);
                        e.onComplete();
                    } else {
                        // Emitting null relies on RxJava 2 turning it into a NullPointerException
                        // that reaches onError. That onError closes the loading dialog, since the
                        // onNext null check below is never reached.
                        e.onNext(null);
                        e.onComplete();
                    }
                } catch (IOException e1) {
                    // Catches a malformed URL, a connect failure or a timeout, all of which are
                    // IOExceptions. Each then follows the same null emission as a non-200 reply.
                    e1.printStackTrace();
                    e.onNext(null);
                    e.onComplete();
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Executor() {
            @Override
            public void execute(@NonNull Runnable command) {
                runOnUiThread(command);
            }
        })).subscribe(new Observer<InputStream>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(InputStream inputStream) {
                if (inputStream == null) {
                    if (msgDialog != null && msgDialog.isShowing())
                        msgDialog.dismiss();
                    return;
                }
                // Pages swipe horizontally, one at a time (pageSnap and pageFling), starting at
                // page 0, with double-tap zoom off. load() starts reading the stream, and
                // loadComplete closes the dialog.
                pdfView.fromStream(inputStream)
                        .enableSwipe(true)
                        .swipeHorizontal(true)
                        .enableDoubletap(false)
                        .defaultPage(0)
                        .onDraw(new OnDrawListener() {
                            @Override
                            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                            }
                        })
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                // The page count is not used; reaching this point only means the
                                // document is ready, so the spinner is removed.
                                if (msgDialog != null && msgDialog.isShowing())
                                    msgDialog.dismiss();
                            }
                        })
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                            }                        })
                        .onPageScroll(new OnPageScrollListener() {
                            @Override
                            public void onPageScrolled(int page, float positionOffset) {
                            }
                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // Reports failures the viewer raises while opening or rendering
                                // the stream with a short toast.
                                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .spacing(0)
                        .pageSnap(true)
                        .pageFling(true)
                        .autoSpacing(true)
                        .load();
            }

            @Override
            public void onError(Throwable e) {
                // Handles failures from the stream step by closing the dialog only; no message is
                // shown to the user.
                if (msgDialog != null && msgDialog.isShowing())
                    msgDialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only calls super; nothing is reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
