/*
 * Shows the signed-in user's membership page, with the cached nickname, a four-column grid of
 * membership authorities, and a background and label picked by user type, and lets the user share
 * an invite link. initView sets up the full-screen layout, initData starts the membership request,
 * and initListener wires the back, record and invite controls. Network replies come back through
 * handleActionSuccess, which tells requests apart by their action tag strings. The invite button
 * builds one popup the first time it is tapped. The popup's confirm button opens a share panel,
 * and a successful share to SHARE_MEDIA.WEIXIN sends an integration request whose reply also lands
 * in handleActionSuccess.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.HuiyuanAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.MyHuiyuanBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class HuiYuanActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.my_head)
    SimpleDraweeView myHead;
    @BindView(R.id.luck_zhuanpan)
    TextView luckZhuanpan;

    @BindView(R.id.my_nickname)
    TextView myNickname;
    @BindView(R.id.my_sign)
    TextView mySign;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.jinjie)
    TextView jinjie;
    @BindView(R.id.jinjie_num)
    TextView jinjieNum;
    @BindView(R.id.jinjie_rl)
    RelativeLayout jinjieRl;
    @BindView(R.id.jinka)
    TextView jinka;
    @BindView(R.id.jinka_num)
    TextView jinkaNum;
    @BindView(R.id.jinka_rl)
    RelativeLayout jinkaRl;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.ll_photo)
    RelativeLayout llPhoto;
    private HuiyuanAdapter adapter;
    /**
     * Action tag sent with the membership request and matched in handleActionSuccess to route its
     * reply, so both uses must keep the same value or the reply is ignored.
     */
    private String GET_MYHUIYUAN = "get_myhuiyuan";
    /**
     * Action tag for the reward request sent after a successful share, matched in
     * handleActionSuccess.
     */
    private String INTERGRATION = "integration";
    private UserProvider provider;
    private Context mContext;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.huiyuan_yaoqing)
    RelativeLayout huiyuanYaoqing;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    /**
     * Built by getPopwindow on the first invite click and reused afterwards, so its views and
     * listeners are set up only once.
     */
    private PopupWindow qidaiPop;
    private View inflate;
    private EditText editText;
    private TextView queding;
    private TextView cancle;
    /**
     * Window attributes captured when the popup is built; the dismiss listener writes alpha back
     * through this same object.
     */
    private WindowManager.LayoutParams lp;
    private UserProvider userProvider;


    @Override
    public void initView() {

        // Hides the status bar for this activity's window, set before the content view is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hui_yuan);
        ButterKnife.bind(this);
        mContext = HuiYuanActivity.this;
        tvMiddel.setText("我的会员");
        tvMiddel.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);


        // The nickname comes from the app-wide cache under the key "name"; when it is absent the
        // label keeps the text the layout gives it.
        String nickname = BaseApplication.getACache().getAsString("name");


        if (nickname != null) {
            myNickname.setText(nickname);

        }
        provider = new UserProvider(this, this);
        // Starts the membership request; its reply arrives in handleActionSuccess under
        // GET_MYHUIYUAN and fills the adapter created below.
        provider.getMyHuiyuan(GET_MYHUIYUAN, URLs.GET_MYHUIYUAN);
        adapter = new HuiyuanAdapter(this);
        // Four columns per row, so eight authorities fill two rows.
        recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        luckZhuanpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the membership record list.
                JumperUtils.JumpTo(mContext, HuiyuanRecordActivity.class);
            }
        });
        huiyuanYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the popup once it exists; on the first click getPopwindow both builds and
                // shows it, so no separate show call is needed here.
                if (qidaiPop != null) {
                    qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                } else {
                    getPopwindow();
                }
            }
        });


    }

    /**
     * Inflates the share layout, wires its confirm and cancel buttons, builds qidaiPop centred
     * over allLayout and shows it at once.
     */
    private void getPopwindow() {
        inflate = LayoutInflater.from(this).inflate(R.layout.item_share, null);

        editText = inflate.findViewById(R.id.edit_share);
        queding = inflate.findViewById(R.id.confid);
        cancle = inflate.findViewById(R.id.cancle);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the popup closes even when the checks below stop the share.
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                String vip_code = BaseApplication.getACache().getAsString("vip_code");
                String user_id = BaseApplication.getACache().getAsString("user_id");
                // Sharing needs a non-empty cached vip_code and a non-null cached name; if either
                // is missing, the click only closes the popup.
                if (!TextUtils.isEmpty(vip_code)) {
                    // The cached code goes into the vipcode query parameter, so each user's shared
                    // link carries their own code.
                    String url = URLConfig.getBaseUrl() + "/web/speecher/Newshare?vipcode=" + BaseApplication.getACache().getAsString("vip_code");

                    UMWeb web = new UMWeb(url);
                    String name = BaseApplication.getACache().getAsString("name");
                    if (name != null) {
                        // Text typed in the field becomes the link title, and an empty field falls
                        // back to a fixed default title.
                        if (!TextUtils.isEmpty(editText.getText())) {

                            web.setTitle(editText.getText().toString());//标题
                        } else {
                            web.setTitle("家庭教育倡导者");

                        }

                        web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");//描述
                        web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                        // Opens the share panel limited to QQ, WEIXIN and WEIXIN_CIRCLE; the
                        // outcome is reported to umShareListener.
                        new ShareAction(HuiYuanActivity.this).withText("hello")
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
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
        WindowManager wm = getWindowManager();
        // Screen size in pixels; the popup is this width minus 80, so 1080 gives 1000, and its
        // height wraps its content.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();


        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的width
        // 参数3：height 指定PopupWindow的height
        qidaiPop = new PopupWindow(inflate, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //给PopupWindow设置一个背景
        qidaiPop.setBackgroundDrawable(new ColorDrawable());


        // 设置PopupWindow是否能响应点击事件
        qidaiPop.setTouchable(true);
        // 设置PopupWindow是否能响应点击事件外部
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);
        // Writes the attributes back unchanged and keeps them in lp, so the dismiss listener sets
        // alpha on this same object.
        lp = getWindow().getAttributes();

        getWindow().setAttributes(lp);

        qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        // When the popup is dismissed, the activity window goes back to full opacity.
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;//设置窗口的透明度，0.0全透明，1.0不透明
                getWindow().setAttributes(lp);

            }
        });

    }

    /**
     * Receives the outcome of the share panel opened from the popup; every outcome except start
     * shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.showLong("分享成功了");

            // Only a share to SHARE_MEDIA.WEIXIN sends the integration request, whose reply is
            // handled under INTERGRATION; QQ and WEIXIN_CIRCLE successes only show the toast.
            if (platform == SHARE_MEDIA.WEIXIN) {
                userProvider.integration(INTERGRATION, URLs.INTEGRATION, "1", "6");
            }

        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showLong("分享失败了");
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享取消了");
        }
    };

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String statusCode, Exception e, Object message) {
        super.handleActionError(action, statusCode, e, message);
    }

    /**
     * Routes each reply by its action tag; any other tag does nothing after the base call.
     */
    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GET_MYHUIYUAN)) {
            MyHuiyuanBean myHuiyuanBean = (MyHuiyuanBean) result;
            // Only a resCode of "1111" updates the page; any other code leaves the grid and labels
            // as they were.
            if (myHuiyuanBean.getResCode().equals("1111")) {
                List<MyHuiyuanBean.AllAuthorityBean> all_authority = myHuiyuanBean.getAllAuthority();
                String userAuthorityId = myHuiyuanBean.getUserAuthorityId();
                // The adapter gets both the full authority list and the user's own authority id.
                adapter.upDate(all_authority, userAuthorityId);
                // User types 1 to 4 each set their own background and label; any other value keeps
                // the layout defaults.
                if (myHuiyuanBean.getUserType() == 1) {
                    mySign.setText("合伙人");
                    llPhoto.setBackgroundResource(R.mipmap.rongyao_partner);

                } else if (myHuiyuanBean.getUserType()==2) {
                    llPhoto.setBackgroundResource(R.mipmap.term_huiyuan_bg);

                    mySign.setText("普通会员");
                } else if (myHuiyuanBean.getUserType()==3) {
                    llPhoto.setBackgroundResource(R.mipmap.school_huiyuan_bg);
                    mySign.setText("高级会员");
                } else if (myHuiyuanBean.getUserType()==4) {
                    mySign.setText("游客");
                    llPhoto.setBackgroundResource(R.mipmap.no_huiyuan_bg);

                }
            }

        } else if (action.equals(INTERGRATION)) {
            IntegrationBean integrationBean = (IntegrationBean) result;
            // A code of "1" shows the points from getData in a toast; any other code is only
            // logged, with an empty tag.
            if (integrationBean.getCode().equals("1")) {
                ToastUtils.showLong("您已成功获得" + integrationBean.getData() + "积分");
            } else {
                Log.e("", integrationBean.getCode());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views against the content view that is present once super.onCreate
        // returns.
        ButterKnife.bind(this);
    }

}
