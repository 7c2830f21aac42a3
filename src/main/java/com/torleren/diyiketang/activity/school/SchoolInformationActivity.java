/*
 * Shows one academy's details, read by an id from the app cache, and lets the user follow it,
 * share a link, or open the membership screen. initData asks SchoolProvider for the details under
 * the GETSCHOOLLISTDETAiLS action key. Replies come back through handleActionSuccess, which checks
 * the key and fills the header, counts, description and list adapter. Tapping follow sends a FOCUS
 * request; its success flips the local focus flag and label and also fetches the details again.
 * The share button builds a popup once and reuses it; a WEIXIN share that succeeds posts an
 * INTERGRATION request, and that reply reports the points earned.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.HuiYuanCenterActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.SchoolInformationAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.NoScrollListView;

/*
* 学院信息
* */

public class SchoolInformationActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.imageView_tuxiang)
    SimpleDraweeView iv_tupian;
    @BindView(R.id.textView_name)
    TextView tv_name;
    @BindView(R.id.textView_number)
    TextView tv_number;
    @BindView(R.id.textView_focus)
    TextView tv_focus;
    @BindView(R.id.school_into)
    TextView tv_into;
    @BindView(R.id.texTView_school_information)
    TextView tv_information;
    @BindView(R.id.noscrool_listview)
    NoScrollListView sl_list;
    @BindView(R.id.linearLayout_all)
    ConstraintLayout allLayout;
    @BindView(R.id.member_pay_look_video_tv)
    TextView memberPayLookVideoTv;

    private Context mContext;
    private SchoolProvider schoolProvider;
    private UserProvider userProvider;
    /**
     * Action keys sent with each provider request and compared in handleActionSuccess to tell the
     * replies apart, so they must stay distinct from one another.
     */
    private String GETSCHOOLLISTDETAiLS = "getschoollistdetails";
    private String FOCUS = "school_focus";
    private String INTERGRATION = "integration";

    private SchoolListDeatilBean listBean;
    private SchoolInformationAdapter informationAdapter;
    /**
     * Created on the first share tap and kept for later taps, so the popup's views and listeners
     * are built only once.
     */
    private PopupWindow qidaiPop;
    private View inflate;
    private WindowManager.LayoutParams lp;
    private EditText editText;
    private TextView queding, cancle;

    //分享
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功了");
            // Only a WEIXIN share earns points; QQ and WEIXIN_CIRCLE shares just show the toast.
            // The points reply arrives in handleActionSuccess under INTERGRATION.
            if (platform == SHARE_MEDIA.WEIXIN) {//积分
                userProvider.integration(INTERGRATION, URLs.INTEGRATION, "1", "6");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showLong("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享取消了");
        }
    };
    /**
     * Read from the cache in initData and reused for the details request sent again after a follow
     * change.
     */
    private String academy_id;


    @Override
    public void initView() {
        setContentView(R.layout.activity_school_information_new);
        mContext = this;
    }

    @Override
    public void initData() {
        // Both providers are given this activity as their callback, which is why all their replies
        // land in handleActionSuccess.
        schoolProvider = new SchoolProvider(mContext, this);
        userProvider = new UserProvider(this, this);

        // SchoolListFragment.jump writes this key just before it starts this screen.
        academy_id = BaseApplication.getACache().getAsString("academy_id");

        //详情
        schoolProvider.getschoolList(GETSCHOOLLISTDETAiLS, URLs.SCHOOLINFORMATION, academy_id);
        tvMiddel.setTextColor(getResources().getColor(R.color.white));
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_fenxiang);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.textView_focus,R.id.member_pay_look_video_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Later taps reuse the popup built on the first tap; getPopwindow both builds and
                // shows it, so the first tap needs no separate show call.
                if (qidaiPop != null) {
                    qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                } else {
                    getPopwindow();
                }

                break;
            case R.id.textView_focus:
                // listBean is set only once the details reply has arrived; tapping follow before
                // then, or after a reply without details, does nothing.
                if (listBean == null || listBean.getData() == null
                        || listBean.getData().getAcademy_info() == null) {
                    break;
                }
                schoolProvider.focusSchool(FOCUS, URLs.FOCUS_SCHOOL, listBean.getData().getAcademy_info().getId());
                break;
            case R.id.member_pay_look_video_tv:
                JumperUtils.JumpTo(mContext,HuiYuanCenterActivity.class);
                break;
        }
    }

    //弹出分享框
    private void getPopwindow() {
        //加载弹出框的布局
        inflate = LayoutInflater.from(this).inflate(R.layout.item_share, null);

        //初始化控件
        editText = inflate.findViewById(R.id.edit_share);
        queding = inflate.findViewById(R.id.confid);
        cancle = inflate.findViewById(R.id.cancle);

        //确定
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                // The share link carries the cached vip_code, and nothing is shared when no
                // user_id is cached.
                String vipcode = BaseApplication.getACache().getAsString("vip_code");
                String user_id = BaseApplication.getACache().getAsString("user_id");
                if (!TextUtils.isEmpty(user_id)) {

                    String shareurl = URLConfig.getBaseUrl()+"/web/speecher/Newshare?vipcode=" + vipcode;
                    UMWeb web = new UMWeb(shareurl);
                    String name = BaseApplication.getACache().getAsString("name");
                    // When no name is cached, the dialog closes without opening the share panel.
                    if (name != null) {
                        name = BaseApplication.getACache().getAsString("name");
                        // Text typed into the dialog becomes the share title; an empty field falls
                        // back to the default title.
                        if (!TextUtils.isEmpty(editText.getText())) {
                            web.setTitle(editText.getText().toString());
                        } else {
                            web.setTitle("家庭教育倡导者");
                        }

                        web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");//描述
                        web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                        // Opens the share panel with QQ, WEIXIN and WEIXIN_CIRCLE as targets; the
                        // outcome is reported to umShareListener.
                        new ShareAction(SchoolInformationActivity.this).withText("hello")
                                .withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener).open();
                    }
                }
            }
        });

        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
            }
        });

        //获取屏幕的高和宽
        WindowManager manager = getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();

        //弹出框
        qidaiPop = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);

        // Keeps the window attributes object so the dismiss listener can set alpha back to 1 on
        // that same object.
        lp =



                getWindow().getAttributes();
        getWindow().setAttributes(lp);
        qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);

        // 关闭时恢复窗口不透明
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


    }

    @Override
    public void initListener() {


    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Each reply is routed by the action key it was requested with.
        if (action.equals(GETSCHOOLLISTDETAiLS)) {
            listBean = (SchoolListDeatilBean) result;
            // Only code "1111" fills the screen; any other code shows the server's message and
            // leaves the views as they were.
            if ((listBean.getCode()).equals("1111")) {

                // is_role 0 makes the pay-to-watch button visible; any other value leaves it as
                // the layout set it.
                is_role=listBean.getIs_role();//0非会员

                if(is_role==0){
                    memberPayLookVideoTv.setVisibility(View.VISIBLE);
                }

                tvMiddel.setText(listBean.getData().getAcademy_info().getName());
                FrescoUtils.loadImage("http://images.example" + listBean.getData().getAcademy_info().getMaster_map(),
                        iv_tupian);
                tv_name.setText(listBean.getData().getAcademy_info().getName());
                // Builds one line from the video count and the fan count. For example, 12 videos
                // and 340 fans give the class_number text, "12", the jie text, seven spaces, the
                // fans_number text, then "340".
                tv_number.setText(getResources().getString(R.string.class_number) +
                        listBean.getData().getAcademy_info().getAcademy_video_number() +
                        getResources().getString(R.string.jie) + "       " +
                        getResources().getString(R.string.fans_number) +
                        listBean.getData().getAcademy_info().getAcademy_user_total());
                tv_information.setText(listBean.getData().getAcademy_info().getDescription());
                tv_into.setText(listBean.getData().getAcademy_info().getSee_ing() +
                        getResources().getString(R.string.see_ing));
                // A new adapter is made on every details reply, including the reply to the request
                // sent again after a follow change.
                informationAdapter = new SchoolInformationAdapter(this, listBean);
                sl_list.setAdapter(informationAdapter);

                //获取关注的状态0没有关注，1已经关注
                if (listBean.getData().getAcademy_info().getIs_attention() == 0) {
                    focus = 0;
                    tv_focus.setText(getResources().getString(R.string.zhibo_attention));
                    tv_focus.setBackgroundResource(R.drawable.bg_green_5);
                } else if (listBean.getData().getAcademy_info().getIs_attention() == 1) {
                    focus = 1;
                    tv_focus.setText(getResources().getString(R.string.attention_already));
                    tv_focus.setBackgroundResource(R.drawable.bg_red_5);
                }
            } else {
                ToastUtils.showLong(listBean.getMessage());
            }
        } else if (action.equals(FOCUS)) {
            BaseBeanRes focuesBean = (BaseBeanRes) result;
            if (focuesBean.getCode().equals("1111")) {
                // When the reply to this new details request arrives, it sets focus and the label
                // again from the server's is_attention. The local flip below covers only the time
                // until then.
                schoolProvider.getschoolList(GETSCHOOLLISTDETAiLS, URLs.SCHOOLINFORMATION, academy_id);
                if (focus == 0) {
                    focus = 1;
                    tv_focus.setText(getResources().getString(R.string.attention_already));
                    tv_focus.setBackgroundResource(R.drawable.bg_red_5);
                } else if (focus == 1) {
                    focus = 0;
                    tv_focus.setText(getResources().getString(R.string.zhibo_attention));
                    tv_focus.setBackgroundResource(R.drawable.bg_green_5);
                }
            } else {
                ToastUtils.showLong(listBean.getMessage());
            }
        } else if (action.equals(INTERGRATION)) {//积分
            IntegrationBean data = (IntegrationBean) result;
            // This reply uses code "1" as its success code, not the "1111" checked for the other
            // two actions; the toast shows the number of points from getData.
            if (data.getCode().equals("1")) {
                ToastUtils.showLong("您已成功获得" + data.getData() + "积分");
            } else {
                ToastUtils.showLong(data.getMessage());
            }
        }
    }

    /**
     * Follow state: 0 means not followed and 1 means followed. It is set by each details reply and
     * flipped by each successful FOCUS reply.
     */
    private int focus = 0;
    private int is_role;
}
