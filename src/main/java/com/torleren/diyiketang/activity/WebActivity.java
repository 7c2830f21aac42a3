/*
 * Loads one of two web pages and lets the user share it through the Umeng share panel. initData
 * builds the page address from the extras that initView read, so it depends on initView having run
 * first. The shared address and the loaded address are kept apart: the loaded speech page carries
 * the user id, while share_url never does. A share to WeChat sends a points request whose reply
 * comes back in handleActionSuccess. The page's back history is walked by both the title back icon
 * and the hardware back key before the activity closes.
 */
package com.torleren.diyiketang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 网页容器：xieyi = "chaojiyanshuojia" 超级演说家活动页，"xiaobao" + school_news_id 校报文章；
 * WebView 在代码里创建并放进 act_web_ll，退出时销毁
 */
public class WebActivity extends BaseActivity {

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
    @BindView(R.id.act_web_ll)
    LinearLayout webLl;

    private WebView webView;
    /**
     * Null when the intent has no extras, and a null value selects the speech page in initData.
     */
    private String xieyi;
    private String school_news_id;
    /**
     * 分享出去的地址（不带 user_id）
     */
    private String share_url;
    private UserProvider userProvider;
    /**
     * Action name for the points request, matched in handleActionSuccess.
     */
    private String INTERGRATION = "integration";

    @Override
    public void initView() {
        setContentView(R.layout.activity_web);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            xieyi = extras.getString("xieyi");
            school_news_id = extras.getString("school_news_id");
        }
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(mContext, this);
        ivRight.setImageResource(R.mipmap.icon_fenxiang);
        ivRight.setVisibility(View.VISIBLE);

        // Built on the application context, so the view holds no reference to this activity. It is
        // added to webLl by hand and is removed from it again in onDestroy.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webLl.addView(webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded pages, and wide viewport with
        // overview mode fits each page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the preset one in the bar, and it is later used as
                // the share title.
                if (!TextUtils.isEmpty(title)) {
                    tvMiddel.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links load inside this WebView instead of being handed elsewhere, which is also
                // what builds the history that canGoBack checks.
                view.loadUrl(url);
                return true;
            }
        });

        String vipcode = BaseApplication.getACache().getAsString("vip_code");
        String url;
        // Any value other than "xiaobao", null included, opens the speech page.
        if ("xiaobao".equals(xieyi)) {
            //校报文章
            tvMiddel.setText("校报");
            // For a school paper article, the shared address and the loaded address are the same.
            share_url = URLConfig.getBaseUrl() + "/web/index/xiaobao?id=" + school_news_id + "&vipcode=" + vipcode;
            url = share_url;
        } else {
            //超级演说家
            tvMiddel.setText("超级演说家");
            share_url = URLConfig.getBaseUrl() + "/web/speecher/index_en.html?vipcode=" + vipcode;
            // The loaded speech page adds user_id and phoneSystem=android, while share_url keeps
            // only vipcode.
            url = URLConfig.getBaseUrl() + "/web/speecher/index_en.html?user_id=" + ConstansString.USER_ID_new
                    + "&vipcode=" + vipcode + "&phoneSystem=android";
        }
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back icon behaves like the back key: it steps back through page history
                // first and closes the activity only when there is none.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_right://分享
                UMWeb web = new UMWeb(share_url);
                // Uses "第一课堂" when the page has not supplied a title yet.
                web.setTitle(TextUtils.isEmpty(tvMiddel.getText()) ? "第一课堂" : tvMiddel.getText().toString());
                web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                // Only QQ, WeChat and WeChat Moments are offered, and the outcome is reported to
                // umShareListener.
                new ShareAction(WebActivity.this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener).open();
                break;
        }
    }

    /**
     * 友盟分享监听：分享到微信得积分
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showLong("分享成功了");
            // Only a plain WeChat share earns points. QQ and Moments shares show the toast but
            // send no request.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                userProvider.integration(INTERGRATION, URLs.INTEGRATION, "1", "6");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showLong("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showLong("分享取消了");
        }
    };

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(INTERGRATION)) {
            IntegrationBean ib = (IntegrationBean) data;
            // A code of "1" shows the granted points, and any other code is ignored without a
            // message.
            if ("1".equals(ib.getCode())) {
                ToastUtils.showLong("您已成功获得" + ib.getData() + "积分");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to UMShareAPI so the share flow can report back to umShareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while page history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent and stopped before destroy, and the field is
            // nulled so the null checks in the back handlers hold afterwards.
            webLl.removeView(webView);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
