/*
 * Shows an invite-friends screen: the partner count and earnings text arrive as intent extras, and
 * the invite button opens a centered pop-up where the user may type a share title. Confirming
 * builds a web link from the cached vip_code and opens the social share panel. A successful share
 * to WeChat chat sends a points request through UserProvider, and the reply comes back to
 * handleActionSuccess under the "integration" action key. The pop-up is built on the first invite
 * click and reused after that, and the share callback relies on userProvider having been created
 * in initData.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.provider.UserProvider;

public class ZhuanxianjinActivity extends BaseActivity {
    /**
     * Set to this activity in initView and used as the context for the share thumbnail.
     */
    private Context mContext;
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
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.yaoqing)
    TextView yaoqing;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_jiangxuejin)
    TextView textJiangxuejin;
    @BindView(R.id.text_2)
    TextView text2;
    /**
     * Raw intent extra shown inside the partner-count sentence; it stays null when the extra is
     * absent.
     */
    private String partnerNum;
    /**
     * Raw intent extra, shown as-is in textJiangxuejin.
     */
    private String value_earning;
    /**
     * Action key sent with the points request; handleActionSuccess matches on it to know that the
     * reply carries an IntegrationBean.
     */
    private String INTERGRATION="integration";
    /**
     * Created by getPopwindow on the first invite click and kept, so later clicks only show it
     * again.
     */
    private PopupWindow qidaiPop;
    /**
     * Callback for the share panel opened from the pop-up's confirm button; each outcome gets a
     * toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showLong("分享成功了");
            // Only the WeChat chat target earns points; WeChat Moments and QQ shares stop at the
            // toast, and the reply is routed back by the INTERGRATION key.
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

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Created in initData and used by the share callback, so it must exist before a WeChat share
     * completes.
     */
    private UserProvider userProvider;
    /**
     * Pop-up views, assigned by getPopwindow when it inflates the share layout.
     */
    private View inflate;
    private EditText editText;
    private TextView queding;
    private TextView cancle;
    /**
     * Window attributes read when the pop-up is built; the dismiss listener writes alpha 1.0 back
     * through this object to restore full window opacity.
     */
    private WindowManager.LayoutParams lp;

    @Override
    public void initView() {
        setContentView(R.layout.activity_zhuanxianjin);
        // Binding has to follow setContentView, because the bound ids are looked up in that
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        tvMiddel.setText("邀请好友赚收益");
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);
        // Each extra is optional; when it is absent, the matching view keeps the text the layout
        // gives it.
        if (getIntent().getStringExtra("partnerNum") != null) {
            partnerNum = getIntent().getStringExtra("partnerNum");
            // For example, an extra of "12" shows 已加入 12 名平台合伙人.
            personNum.setText("已加入 " + partnerNum + " 名平台合伙人");
        }

        if (getIntent().getStringExtra("value_earning") != null) {
            value_earning = getIntent().getStringExtra("value_earning");
            textJiangxuejin.setText(value_earning);
        }
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);

        // The cast below holds because the request sent with this key yields an IntegrationBean;
        // code "1" means points were granted and getData holds the amount, and any other code is
        // only logged with an empty tag.
        if (action.equals(INTERGRATION)) {
            IntegrationBean bean= (IntegrationBean) obj;

            if (bean.getCode().equals("1")){
                //获得积分，toast提示

                ToastUtils.showLong("您已成功获得"+bean.getData()+"积分");
            }else {
                Log.e("",bean.getCode());

            }
        }

    }

    @Override

    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first click builds and shows the pop-up in getPopwindow; later clicks show
                // the same instance again, centered on allLayout.
                if (qidaiPop != null) {
                    qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                } else {
                    getPopwindow();
                }
            }
        });
    }

    /**
     * Inflates the share layout, wires confirm and cancel, then creates a focusable pop-up 80
     * pixels narrower than the display and shows it centered; on a 1080-pixel-wide screen it is
     * 1000 pixels wide and as tall as its content.
     */
    private void getPopwindow() {

        inflate = LayoutInflater.from(this).inflate(R.layout.item_share, null);
        editText = (EditText) inflate.findViewById(R.id.edit_share);
        queding = (TextView) inflate.findViewById(R.id.confid);
        cancle = (TextView) inflate.findViewById(R.id.cancle);

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up closes before the share panel opens, whatever the checks below
                // decide.
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                String string = BaseApplication.getACache().getAsString("vip_code");
                String user_id = BaseApplication.getACache().getAsString("user_id");
                // With no cached vip_code, or no cached name, the click only closes the pop-up and
                // nothing is shared.
                if (!TextUtils.isEmpty(string)) {
                    // The link appends the cached vip_code as the vipcode query value on the base
                    // URL.
                    String url = URLConfig.getBaseUrl() + "/web/speecher/Newshare?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                    UMWeb web = new UMWeb(url);
                    if (BaseApplication.getACache().getAsString("name") != null) {
                        String nickname = BaseApplication.getACache().getAsString("name");
                        // A typed title wins; otherwise the fixed title is used whether or not the
                        // cached name is empty.
                        if (!TextUtils.isEmpty(editText.getText())) {

                            web.setTitle(editText.getText().toString());//标题
                        } else if (!TextUtils.isEmpty(nickname)) {
                            web.setTitle("家庭教育倡导者");//标题


                        } else {
                            web.setTitle("家庭教育倡导者");//标题
                        }

                        web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");//描述
                        //图片
                        web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                        // The panel offers QQ, WeChat and WeChat Moments, and reports its outcome
                        // to umShareListener.
                        new ShareAction(ZhuanxianjinActivity.this)
                                .withText("hello")
                                .withMedia(web).setDisplayList(
                                SHARE_MEDIA.QQ,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .open();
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

        //屏幕宽度
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        // Focusable is true, so the pop-up takes key input for its EditText.
        qidaiPop = new PopupWindow(inflate, width - 80, WindowManager.LayoutParams.WRAP_CONTENT, true);
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        // Touches outside do not dismiss it; the cancel and confirm buttons do.
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);

        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        // The listener is attached after the first show, and every dismissal afterwards resets the
        // window alpha to 1.0.
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views again after the superclass onCreate returns; ButterKnife needs
        // the content view already set, or the required views fail to resolve.
        ButterKnife.bind(this);
    }
}
