/*
 * Shows the partner rules page from the server in a WebView with JavaScript and DOM storage on.
 * Links stay inside the view, and the page title replaces the header. The back arrow and the back
 * key step back through page history before closing the screen, and the WebView is torn down in
 * onDestroy.
 */
package com.torleren.diyiketang.activity.my;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLConfig;

/**
 * 合伙人详情（身份转换页的“详情”）：合伙人权益与规则网页
 */
public class PartnerDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_partner_detail);
    }

    @Override
    public void initData() {
        tvMiddel.setText("合伙人详情");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Loading the URL here and returning true keeps link taps inside this WebView instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title keeps the header text set above.
                if (!TextUtils.isEmpty(title)) {
                    tvMiddel.setText(title);
                }
            }
        });
        webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/partner");
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Steps back through page history first, and closes the screen only at the first page, the
        // same rule onKeyDown applies to the back key.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops loading and destroys the WebView before the activity goes; after this the view
        // must not be used.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
