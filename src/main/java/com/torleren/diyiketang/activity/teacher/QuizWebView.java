/*
 * Hosts a quiz web page in a WebView created in code and lets the page upload a photo. When the
 * page asks for a file, the chrome client stores the WebView's callback and opens the photo popup.
 * The popup then reports a choice through onSelectPhoto or onBack, and a finished capture comes
 * back through onActivityResult into setPhotoImg. Each of these hands the result to the stored
 * callback, using the array form on API 21 and up and the single-Uri form below that. The back key
 * steps back through the page history before it closes the activity.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.umeng.socialize.UMShareAPI;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.widget.ReWebChomeClient;
import com.torleren.diyiketang.widget.pop.PopupPhotoList;

import java.io.File;

/**
 * 答题
 */

public class QuizWebView extends BaseActivity implements PopupPhotoList.OnSelectPhoto {
    /**
     * Container that receives the WebView and serves as the anchor for the photo popup.
     */
    @BindView(R.id.act_web_ll)
    LinearLayout actWebLl;

    private WebView webView;
    private PopupPhotoList mPopupWindow;

    /**
     * Single-Uri callback used below API 21; it is set by openFileChooserCallBack.
     */
    private ValueCallback<Uri> uploadMsgCallback;
    /**
     * Array callback used on API 21 and up; it is set by onShowFileChooser or
     * showFileChooserCallBack.
     */
    private ValueCallback<Uri[]> mUploadCallback;

    @Override
    public void initView() {
        setContentView(R.layout.activity_quiz_web_view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        mPopupWindow = new PopupPhotoList(this);
        mPopupWindow.setOnSelectPhoto(this);


        // The WebView is built here instead of in the layout and sized to fill actWebLl.
        webView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        webView.setLayoutParams(params);
        actWebLl.addView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps link navigation inside
                // this screen.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings ws = webView.getSettings();
        //设置
        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setAppCacheEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setBuiltInZoomControls(true);
        ws.setAllowFileAccess(true);
        ws.setSupportZoom(true);

        // Both callbacks only save the WebView's callback and open the popup; the answer comes
        // later through onSelectPhoto, onBack or setPhotoImg.
        webView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMsgCallback = uploadMsg;
                mPopupWindow.showAtLocation(actWebLl, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                mUploadCallback = filePathCallback;
                mPopupWindow.showAtLocation(actWebLl, Gravity.BOTTOM, 0, 0);

            }

        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress value below 100 calls handleActionStart again, so it runs for each
                // progress update, and only 100 ends it.
                if (newProgress == 100) {
                    handleActionFinish("");
                } else {
                    handleActionStart("");
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallback = filePathCallback;
                mPopupWindow.showAtLocation(actWebLl, Gravity.BOTTOM, 0, 0);
                // Returning true tells the WebView that mUploadCallback will be answered later.
                return true;

            }
        });

        // The page URL carries the user_id read from the app cache as a query parameter.
        webView.loadUrl(URLConfig.getBaseUrl() + "/web/circle/TopicList" + "?user_id=" + BaseApplication.getACache().getAsString("user_id"));

    }

    @Override
    public void initListener() {
    }


    /**
     * Wraps the chosen path in a file Uri and answers the callback that matches the SDK level,
     * then closes the popup.
     */
    @Override
    public void onSelectPhoto(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);

        // The SDK check has to match the callback that was stored; on API 21 and up
        // mUploadCallback must already be set.
        if (Build.VERSION.SDK_INT >= 21) {

            Uri[] uris = {uri};
            mUploadCallback.onReceiveValue(uris);

        } else {
            uploadMsgCallback.onReceiveValue(uri);
        }
        mPopupWindow.dismiss();
    }

    /**
     * Reports a cancelled choice with an empty array or a null Uri, which ends the WebView's
     * pending file request.
     */
    @Override
    public void onBack() {
        if (Build.VERSION.SDK_INT >= 21) {
            mUploadCallback.onReceiveValue(new Uri[0]);
        } else {
            uploadMsgCallback.onReceiveValue(null);
        }
    }

    /**
     * Delivers the photo file the popup recorded for the capture, then broadcasts a media scan of
     * that file so it becomes visible to media apps.
     */
    public void setPhotoImg() {
        if (mPopupWindow != null) {
            File file = mPopupWindow.getFilePhotoPath();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= 21) {
                Uri[] uris = {uri};
                mUploadCallback.onReceiveValue(uris);
            } else {
                uploadMsgCallback.onReceiveValue(uri);
            }
            intent.setData(uri);
            sendBroadcast(intent);
            mPopupWindow.dismiss();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
                return true;
            }

        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed on to the UMeng share SDK before this screen handles its own
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 is the photo capture: success delivers the file and anything else
            // reports a cancel.
            case 0:
                if (resultCode == RESULT_OK) {
                    setPhotoImg();
                } else {
                    onBack();
                }
                break;
        }
    }

}
