/*
 * A WebChromeClient that passes a page's file-chooser requests to an OpenFileChooserCallBack given
 * in the constructor. The openFileChooser overloads do not override anything; the platform calls
 * them on older systems, and all of them end in the two-argument form. On newer systems,
 * onShowFileChooser passes the multi-file callback instead. The receiver must eventually give a
 * value to the ValueCallback it was handed.
 */
package com.torleren.diyiketang.widget;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 把网页里的文件选择（&lt;input type="file"&gt;）交给页面处理
 */
public class ReWebChomeClient extends WebChromeClient {

    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    // 5.0以下系统调用的隐藏方法（3.0以下 / 3.0+ / 4.1+）
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // The one-argument form has no accept type, so an empty string is passed on.
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (mOpenFileChooserCallBack != null) {
            mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture hint is dropped. Only the callback and the accept type reach the receiver.
        openFileChooser(uploadMsg, acceptType);
    }

    // 5.0及以上系统
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (mOpenFileChooserCallBack != null) {
            mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback);
            // Returning true tells the WebView that the receiver now owns filePathCallback. It
            // must call onReceiveValue, with null to cancel, or the page's chooser stays pending.
            // Without a receiver, the default WebChromeClient behaviour applies.
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }
}
