/*
 * Shows server web pages in a WebView and connects them to native order, payment, photo-upload and
 * share features. initView copies non-empty intent extras into fields and calls initWebview, which
 * configures the WebView, installs its clients and picks the start page from xieyi_type, then url,
 * then notice. initData creates the photo popup and the UserProvider, which the JavaScript bridge
 * and the share listener need before they run. Page titles drive the top bar and decide whether
 * the right-hand button shows and which share_url it carries. File-chooser results come back
 * through onActivityResult to the pending ValueCallback, and server responses come back through
 * handleActionSuccess keyed by action name.
 */
package com.torleren.diyiketang.activity.my;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ActivityBean;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.OrderBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.imageutils.GetImagePathUtil;
import com.torleren.diyiketang.widget.pop.PopupPhotoList;
import com.torleren.diyiketang.wxapi.WxPay;

import java.io.File;

public class CoustermActivity extends BaseActivity implements PopupPhotoList.OnSelectPhoto {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    /**
     * Start URL from the "url" extra; the myShare branch of initWebview overwrites it, and the
     * right-button click tests it for "WVactivity".
     */
    private String url;
    private String notice;
    /**
     * Set by the bridge method myShare and read after an "Order" response with code "5" to build
     * the certificate page URL.
     */
    private String activity_id;
    /**
     * Action name passed with the points request and matched again in handleActionSuccess, so both
     * sites must use this same value.
     */
    private String INTERGRATION = "integration";
    /**
     * Multi-file callback from onShowFileChooser; it stays pending until onActivityResult answers
     * it for REQUEST_SELECT_FILE.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * onActivityResult routes on these codes: 100 for the framework chooser, 2 for the older image
     * picker, 101 for the crop step that follows it.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    public static final int CROP_REQUEST = 101;
    private PopupPhotoList mPopupWindow;
    private final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * Single-Uri callback stored by the openFileChooser overloads and answered only after the crop
     * result arrives.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri> uploadMsgCallback;
    private ValueCallback<Uri[]> mUploadCallback;
    private Context mContext;
    /**
     * Selects the start page in initWebview and the right-button action; onReceivedTitle can
     * change it to "myShare" after loading.
     */
    private String xieyi_type;
    private String vipcode;
    private UserProvider userProvider;
    private String share_title;
    private String share_message;
    private String academy_id;
    private String local_url;
    private String term_id;
    private String is_pin;
    private String school_news_id;
    /**
     * Second "&"-separated segment of the last followed speaker-centre link, appended to share_url
     * in onReceivedTitle.
     */
    private String thing;
    /**
     * Set by onReceivedTitle for certain pages; getPopwindow reads it only to pick a default share
     * title.
     */
    private String share_url;

    @Override
    public void initView() {
        setContentView(R.layout.activity_cousterm);
        ButterKnife.bind(this);
        // The share label starts visible, but onReceivedTitle hides or shows it again for each
        // page that loads.
        tvRight.setText("分享");
        tvRight.setTextColor(Color.GREEN);
        tvRight.setVisibility(View.VISIBLE);
        mContext = CoustermActivity.this;
        // Each extra is copied only when non-empty, so a missing extra leaves its field null; the
        // null checks in initWebview depend on this.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("notice"))) {
            notice = getIntent().getStringExtra("notice");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            url = getIntent().getStringExtra("url");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("xieyi"))) {
            xieyi_type = getIntent().getStringExtra("xieyi");
            // In chat mode the right button becomes an about-us link instead of a share trigger.
            if (xieyi_type.equals("chat")) {
                tvRight.setText("关于我们");
            }
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("academy_id"))) {
            academy_id = getIntent().getStringExtra("academy_id");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("share_title"))) {
            share_title = getIntent().getStringExtra("share_title");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("share_message"))) {
            share_message = getIntent().getStringExtra("share_message");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("term_id"))) {
            term_id = getIntent().getStringExtra("term_id");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("is_pin"))) {
            is_pin = getIntent().getStringExtra("is_pin");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("school_news_id"))) {
            school_news_id = getIntent().getStringExtra("school_news_id");
        }

        // Cached code appended to the share links that onReceivedTitle builds for several pages.
        vipcode = BaseApplication.getACache().getAsString("vip_code");
        initWebview();
    }

    @Override
    public void initData() {
        // The popup reports a picked photo or a cancel back to onSelectPhoto and onBack on this
        // activity.
        mPopupWindow = new PopupPhotoList(mContext);
        mPopupWindow.setOnSelectPhoto(this);
        // The provider is given this activity as listener, so its results arrive in
        // handleActionSuccess and handleActionError.
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the hardware back key in onKeyDown: step back through page history
                // first, and finish only when none is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }

            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xieyi_type != null && xieyi_type.equals("chat")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("xieyi", "about_we");
                    // Opens a second instance of this activity whose xieyi value loads the about
                    // page.
                    JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                } else {
                    // After the first click the popup is reused, so the type chosen on that click
                    // stays fixed; a later url change does not switch between "1" and "3".
                    if (qidaiPop != null) {
                        qidaiPop.showAtLocation(allLayout,
                                Gravity.CENTER, 0, 0);
                    } else {
                        // An activity page (url containing "WVactivity") shares with the intent's
                        // share_title and share_message as type "3"; any other page uses type "1".
                        if (url != null && url.contains("WVactivity") ) {
                            getPopwindow("3");
                        } else {
                            getPopwindow("1");
                        }
                    }
                }
            }
        });
    }

    private void initWebview() {
        // Exposes the public methods of JavaScriptinterface to page scripts as the global object
        // "and".
        webView.addJavascriptInterface(new JavaScriptinterface(CoustermActivity.this), "and");
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are needed by the server pages and by the bridge; local file
        // access stays off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultFontSize(90);//设置全部字体的大小
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Uses the WebView's current URL rather than the loaded one, so redirects are
                // taken into account.
                String url_path = webView.getUrl();
                Log.e("支付地址", url_path);
                // Pages whose URL contains "from" get an empty title bar instead of the page
                // title.
                if (url_path.contains("from")) {
                    tvMiddel.setText("");
                } else {
                    if (title != null)
                        tvMiddel.setText(title);
                }
                // Activity and outcome pages always keep the share button; every other page hides
                // it first and shows it again only for the cases below.
                if (url_path.contains("WVactivity")) {
                    tvRight.setVisibility(View.VISIBLE);
                } else if (url_path.contains("outcome")) {
                    tvRight.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setVisibility(View.GONE);
                    if (url_path.contains("web/dsdh/index")) {
                        tvRight.setVisibility(View.VISIBLE);
                        share_url = "http://app.example/web/dsdh/index?vipcode=" + vipcode;
                    } else if (url_path.contains("web/dsdh/teacherinfo")) { //微信教师页面分享
                        tvRight.setVisibility(View.VISIBLE);
                        // Example: ".../web/dsdh/teacherinfo?user_id=5" splits at "user_id" into
                        // ".../web/dsdh/teacherinfo?", then "vipcode=" and the code are appended,
                        // so the shared link drops the user id.
                        String[] split = url_path.split("user_id");
                        share_url = split[0];
                        share_url = share_url + "vipcode=" + vipcode;
                    } else if (url_path.contains("web/mother/index?")) {
                        tvRight.setVisibility(View.VISIBLE);
                        share_url = "http://app.example/web/mother/share?vipcode=" + vipcode + "&user_id=" + ConstansString.USER_ID_new + "&phoneSystem=android";
                    } else if (url_path.contains("appshare")) {
                        // Only changes the mode, and the button stays hidden; the new value
                        // selects the share-phone page the next time initWebview runs, for example
                        // on resume.
                        xieyi_type = "myShare";
                    } else if (url_path.contains("web/speecher/mycon")){//我的--讲师中心----
                        tvRight.setVisibility(View.VISIBLE);
                        // thing is captured in shouldOverrideUrlLoading when a speaker-centre link
                        // is followed.
                        share_url="http://app.example/web/speecher/mycon.html?" + thing ;
                    }else if (xieyi_type != null && xieyi_type.equals("chat")) {
                        // Chat mode keeps its about-us button on pages that match no share rule.
                        tvRight.setVisibility(View.VISIBLE);
                    } else {
                        tvRight.setVisibility(View.GONE);
                    }
                }
            }

            // 扩展浏览器上传文件
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                // These overloads have no @Override because they are not part of the public
                // WebChromeClient API; older WebView versions call them by signature, and all
                // three open an image picker with FILECHOOSER_RESULTCODE.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> uploadMsg,
                    WebChromeClient.FileChooserParams params) {
                // A still-pending callback is answered with null before it is replaced, because
                // WebView opens no further chooser until each callback has been answered.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = uploadMsg;
                // Builds the picker intent from the accept types and options the page's file input
                // supplied.
                Intent intent = params.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells WebView the callback will not be invoked, so it is
                    // dropped here instead of being left pending.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 页面可调用 "and" 桥（下单、支付），所以只在本应用服务器的页面里跳转，其它链接交给手机的浏览器
                if (!url.startsWith(URLConfig.getBaseUrl() + "/")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // 没有能打开这个链接的应用：留在当前页
                    }
                    return true;
                }
                // Pages on the app's own server load in this WebView; returning true stops WebView
                // from loading the URL a second time.
                view.loadUrl(url);
                if (url.contains(URLConfig.getBaseUrl()+"/web/speecher/mycon.html?user_id=")){
                    // Expects at least one "&" after the user_id parameter; for
                    // ".../mycon.html?user_id=7&tab=2", thing becomes "tab=2".
                    String[] separated = url.split("&");
                    thing=separated[1];
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override //证书有问题的网站
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Cancelling leaves any page with a certificate error unloaded; nothing native is
                // shown to the user.
                sslErrorHandler.cancel();
            }
        });
        // The first matching xieyi_type wins. url is used only when no type matched, notice only
        // when url is also null, and the Q&A page is the final fallback.
        if (xieyi_type != null && xieyi_type.equals("zhuce")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/register");
        } else if (xieyi_type != null && xieyi_type.equals("certificate")) {
            String cer_activity_id = BaseApplication.getACache().getAsString("activity_id");
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/certificate?activity_id=" + cer_activity_id + "&uid=" + ConstansString.USER_ID_new+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
        } else if (xieyi_type != null && xieyi_type.equals("choujiang")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/turntable?user_id=" + ConstansString.USER_ID_new+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
        } else if (xieyi_type != null && xieyi_type.equals("yonghu")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/apprule");
        } else if (xieyi_type != null && xieyi_type.equals("watch_page")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/tickets");
        } else if (xieyi_type != null && xieyi_type.equals("chengjiu")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/achievement");
        } else if (xieyi_type != null && xieyi_type.equals("hangqing")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/echart?academy_id=" + academy_id + "&term_id=" + term_id+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
        } else if (xieyi_type != null && xieyi_type.equals("xueyuanshare")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/invite?academy_id=" + academy_id+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
        } else if (xieyi_type != null && xieyi_type.equals("day_lingqian")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/sign");
        } else if (xieyi_type != null && xieyi_type.equals("yongjin")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/commission");
        } else if (xieyi_type != null && xieyi_type.equals("coupon")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/coupon");
        } else if (xieyi_type != null && xieyi_type.equals("old_new")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/oldmember");
        } else if (xieyi_type != null && xieyi_type.equals("huiyuan")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/member");
        } else if (xieyi_type != null && xieyi_type.equals("about_we")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/about");
        } else if (xieyi_type != null && xieyi_type.equals("jifenjieshao")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/jfjs");
        } else if (xieyi_type != null && xieyi_type.equals("guize")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/orderrule");
        } else if (xieyi_type != null && xieyi_type.equals("xiaobao")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/xiaobao?id=" + school_news_id+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
        } else if (xieyi_type != null && xieyi_type.equals("xieyi_partner")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/partner");
        } else if (xieyi_type != null && xieyi_type.equals("myShare")) { //分享
            // The built address is also stored in url, so later checks of url see the share-phone
            // page.
            url = URLConfig.getBaseUrl() + "/web/speecher/sharephone?user_id=" + ConstansString.USER_ID_new + "&vipcode=" + BaseApplication.getACache().getAsString("vip_code") + "&phoneSystem=android";
            webView.loadUrl(url);
        } else if (xieyi_type != null && xieyi_type.equals("chat")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/readme?user_id=" + ConstansString.USER_ID_new+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
        } else if (xieyi_type != null && xieyi_type.equals("daoshidahui")) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/rule/fundIntro");
        } else if (url != null) {
            // Example: with is_pin "0", url ".../course" becomes
            // ".../course?user_id=U&vipcode=V&phoneSystem=android"; the query is added with "?",
            // so url is expected to carry none of its own.
            if (is_pin!=null&&!is_pin.equals("1")){
                webView.loadUrl(url+ "?user_id=" + ConstansString.USER_ID_new+"&vipcode="+BaseApplication.getACache().getAsString("vip_code")+"&phoneSystem=android");
            }else if (!TextUtils.isEmpty(ConstansString.USER_ID_new)) {
                // With is_pin null or "1" and a logged-in user, "WV" URLs load unchanged and all
                // others get user_id and phoneSystem only.
                if (url.contains("WV")) {
                    webView.loadUrl(url );
                } else {
                    webView.loadUrl(url + "?user_id=" + ConstansString.USER_ID_new+"&phoneSystem=android");
                }
            } else {
                // Java concatenation of a null reference writes the text "null" as the user_id
                // value.
                webView.loadUrl(url + "?user_id=" + null+"&phoneSystem=android");
            }
        } else if (notice != null) {
            webView.loadUrl(notice);
        } else {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/qa?user_id=" + BaseApplication.getACache().getAsString("user_id")+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, by page history or by finishing; every other key returns
        // false and is left unhandled.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // umeng share
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later only the framework chooser's code is handled; parseResult
            // yields null when the user cancels.
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                // Clearing the field keeps the callback from being answered twice.
                uploadMessage = null;
            }

        } else {

            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) {
                    return;
                }
                Uri result = null;
                // A cancelled or empty pick still goes to startPhotoZoom with a null Uri.
                if (data != null && resultCode == RESULT_OK) {
                    result = data.getData();
                }
                startPhotoZoom(result);
            } else if (requestCode == CROP_REQUEST) {
                Uri result = null;
                if (data != null) {
                    result = data.getData();
                }
                // The crop result's data Uri, or null when no data came back, completes the
                // pending upload.
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } else
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 判断使用哪种方式 裁剪图片
     */
    public void startPhotoZoom(Uri uri) {
        // Implicit crop action; it is handled by whatever installed app declares it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 19) {

            // From API 19, the picked Uri is resolved to a file path and rebuilt as a file Uri,
            // and the path is kept in local_url.
            local_url = GetImagePathUtil.getPath(mContext, uri);
            uri = Uri.fromFile(new File(local_url));
        }
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        // A 1:1 aspect ratio with 360 by 360 output gives a square image.
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 360);
        intent.putExtra("scale", true);
        // Asks the crop activity to return the image in the result extras.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST);
    }

    @Override
    public void onSelectPhoto(String filePath) {
        Uri result = null;
        // The picked path is wrapped as a file Uri: a one-element array for Lollipop and later, a
        // single Uri for older versions, and then the popup closes.
        result = Uri.fromFile(new File(filePath));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mUploadCallback.onReceiveValue(new Uri[]{result});
        } else
            uploadMsgCallback.onReceiveValue(result);
        mPopupWindow.dismiss();
    }

    @Override
    public void onBack() {
        // Cancel answers with an empty array on Lollipop and later and with null before it, both
        // meaning no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mUploadCallback.onReceiveValue(new Uri[]{});
        } else
            uploadMsgCallback.onReceiveValue(null);
    }

    /**
     * Created on the first share-button click and then reused; its confirm handler keeps the type
     * from that first call.
     */
    private android.widget.PopupWindow qidaiPop;
    private View inflate;
    private EditText editText;
    private TextView queding;
    private TextView cancle;
    /**
     * Window attributes whose alpha the dismiss listener sets back to fully opaque.
     */
    private WindowManager.LayoutParams lp;

    private void getPopwindow(final String type) {
        // The layout holds an optional title field plus confirm and cancel buttons.
        inflate = LayoutInflater.from(this).inflate(R.layout.item_share, null);
        editText = (EditText) inflate.findViewById(R.id.edit_share);
        queding = (TextView) inflate.findViewById(R.id.confid);
        cancle = (TextView) inflate.findViewById(R.id.cancle);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the share sheet opens so the two never overlap.
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                String vipcode = BaseApplication.getACache().getAsString("vip_code");
                String id = BaseApplication.getACache().getAsString("user_id");
                // Type "1" shares the Newshare link with the typed title or a fixed default; every
                // default branch sets the same title.
                if (type.equals("1")) { //我的---分享-----分享
                    UMWeb web = new UMWeb(URLConfig.getBaseUrl()+"/web/speecher/Newshare?vipcode="+BaseApplication.getACache().getAsString("vip_code"));
                    web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                    if (!TextUtils.isEmpty(editText.getText())) {
                        web.setTitle(editText.getText().toString());
                    } else {
                        if (share_url != null && share_url.contains("web/mother/share?")) {
                            web.setTitle("家庭教育倡导者");
                            web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                        } else if (share_url != null && share_url.contains("web/speecher/mycon.html?")){ //我的--讲师中心----分享---分享
                            web.setTitle("家庭教育倡导者");
                        } else {
                            web.setTitle("家庭教育倡导者");
                        }
                    }
                    web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                    // Opens the Umeng share board limited to the three listed platforms, and its
                    // outcome goes to umShareListener.
                    new ShareAction(CoustermActivity.this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener).open();
                } else if (type.equals("3")) {
                    // Type "3" uses the typed title or the intent's share_title, and always the
                    // intent's share_message as description.
                    String url = "http://app.example/web/speecher/Newshare?vipcode="+BaseApplication.getACache().getAsString("vip_code");
                    UMWeb web = new UMWeb(url);
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        web.setTitle(editText.getText().toString());
                    }else {
                        web.setTitle(share_title);
                    }
                    web.setDescription(share_message);
                    web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                    new ShareAction(CoustermActivity.this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener).open();
                }else if (!TextUtils.isEmpty(id)){
                    String share_url="http://app.example/web/speecher/Newshare?vipcode="+BaseApplication.getACache().getAsString("vip_code");
                        UMWeb web = new UMWeb(share_url);
                        if (BaseApplication.getACache().getAsString("name")!=null) {
                            String name = BaseApplication.getACache().getAsString("name");
                            if (!TextUtils.isEmpty(editText.getText())) {
                                web.setTitle(editText.getText().toString());
                            } else {
                                    web.setTitle("家庭教育倡导者");
                            }
                            web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                            web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                            new ShareAction(CoustermActivity.this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(umShareListener).open();
                        }
                    }
                }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
            }
        });
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // // 创建一个PopuWidow对象
        qidaiPop = new PopupWindow(inflate, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT, true);
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);
        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        qidaiPop.showAtLocation(allLayout,
                Gravity.CENTER, 0, 0);
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on every dismiss, whether by confirm, cancel or back.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 友盟share监听
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Any completed share shows success, but only the WEIXIN platform also triggers the
            // points request.
            ToastUtils.showLong("分享成功了");
            if (share_media == SHARE_MEDIA.WEIXIN) {
                // The response returns to handleActionSuccess under INTERGRATION.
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


    /**
     * 请求成功
     *
     * @param action
     * @param data
     */
    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Action names match those given to userProvider: INTERGRATION from the share listener and
        // "Order" from the bridge's myShare.
        if (action.equals(INTERGRATION)) {
            IntegrationBean ib = (IntegrationBean) data;
            // Code "1" reports the points from getData; any other code is only logged.
            if (ib.getCode().equals("1")) {
                ToastUtils.showLong("您已成功获得" + ib.getData() + "积分");
            } else {
                Log.e("", ib.getCode());
            }
        } else if (action.equals("Order")) {
            OrderBean ob = (OrderBean) data;
            if (ob.getCode().equals("1")) {
                String order_amount = ob.getData().getOrder_amount();
                String order_code = ob.getData().getOrder_code();
                // Building the WxPay object from order code and amount is the only step taken; the
                // object is not kept.
                WxPay wxPay = new WxPay(mContext, order_code, order_amount);
            } else if (ob.getCode().equals("5")) {
                ToastUtils.showLong("您已成功报名");
                // Registration succeeded, so the certificate page for the activity saved by
                // myShare is loaded in place.
                webView.loadUrl(URLConfig.getBaseUrl() + "/web/index/certificate?activity_id=" + activity_id + "&uid=" + ConstansString.USER_ID_new+"&vipcode="+BaseApplication.getACache().getAsString("vip_code"));
            } else if (ob.getCode().equals("6")) {
                // Codes other than "1", "5" and "6" produce no feedback.
                ToastUtils.showLong("名额已满，请选择其他活动");
            }
        }
    }

    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void handleActionFinish(String action) {

    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);
    }

    // 直接用 JS 设置点击事件.

    public class JavaScriptinterface {

        Context context;


        /**
         * The stored context is not read by any bridge method; they use the outer activity's
         * fields.
         */
        public JavaScriptinterface(Context c) {
            context = c;
        }

        @JavascriptInterface // 这个注解必须有
        public void myShare(String aString) {
            // Bridge methods run on a WebView-owned background thread, not the main thread; Gson
            // returns null for an empty string, which skips the order.
            ActivityBean activityBean = new Gson().fromJson(aString, ActivityBean.class);
            if (activityBean != null) {
                activity_id = activityBean.getActivity_id();
                String price = activityBean.getPrice();
                String name = activityBean.getName();
                // activity_id is also cached so that the certificate start page in initWebview can
                // read it later.
                BaseApplication.getACache().put("activity_id", activity_id);
                // The order result arrives in handleActionSuccess under "Order".
                userProvider.produceOrder("Order", URLs.ACTIVITY_ORDER, activity_id, price, name);
            }
        }

        @JavascriptInterface // 这个注解必须有
        public void ceshi(String aString,String bString) {
                // The page passes both strings straight through, in the same positions that
                // handleActionSuccess uses for order code and amount.
                WxPay wxPay = new WxPay(mContext, aString, bString);
        }

        @JavascriptInterface // 这个注解必须有
        public void getShare(String aString){
                String vipcode = BaseApplication.getACache().getAsString("vip_code");
                String id = BaseApplication.getACache().getAsString("user_id");
                    String share_url="http://app.example/web/speecher/Newshare?vipcode="+BaseApplication.getACache().getAsString("vip_code");
                        UMWeb web = new UMWeb(share_url);
                        if (BaseApplication.getACache().getAsString("name")!=null) {
                            web.setTitle("家庭教育倡导者");
                            web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                            web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                            new ShareAction(CoustermActivity.this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(umShareListener).open();
                        }

        }

        @JavascriptInterface // 这个注解必须有
        public void share(String aString){
            String vipcode = BaseApplication.getACache().getAsString("vip_code");
            String id = BaseApplication.getACache().getAsString("user_id");
            String share_url="http://app.example/web/speecher/Newshare?vipcode="+BaseApplication.getACache().getAsString("vip_code");
            UMWeb web = new UMWeb(share_url);
            if (BaseApplication.getACache().getAsString("name")!=null) {
                    web.setTitle("家庭教育倡导者");
                web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                new ShareAction(CoustermActivity.this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener).open();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before it is destroyed, then cleared and
            // stopped.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            // With JavaScript off, page scripts can no longer reach the bridge during teardown.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reinstalls the clients and bridge and reloads the start page chosen from the
        // current fields, so changes such as xieyi_type becoming "myShare" or url being rewritten
        // take effect here.
        initWebview();
    }
}
