/*
 * Shows the course list of one academy and lets the user share a link from a popup. initView binds
 * the views, reads the college and academy_id extras and creates the SchoolProvider. initData runs
 * afterwards; it requests the list and sets up the title, the adapter and the click handlers.
 * Results come back through handleActionSuccess, told apart by action key: the list result fills
 * the adapter, and the integration result shows a toast. Item clicks open VideoListActivity. A
 * share click, or the right title text, opens the share popup, whose confirm button starts a
 * ShareAction reported to umShareListener.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.MySchoolListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

/**
 * 课程目录
 */

public class MySchoolListActivity extends BaseActivity {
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
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private MySchoolListAdapter schoolAdapter;
    private Context mContext;
    private Context mContent;
    /**
     * Stays null until a non-empty list arrives, and item clicks index into it by adapter
     * position.
     */
    private List<SchoolListDeatilBean.DataBeanX.DataBean> data;
    private SchoolProvider schoolProvider;
    private String college;
    private String academy_id;
    /**
     * Action keys passed to the providers; handleActionSuccess compares action against these same
     * strings, so each must stay distinct and unchanged on both sides.
     */
    private String GETSCHOOLLISTDETAiLS = "getschoollistdetails";
    private String INTERGRATION="integration";
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    /**
     * Built lazily by the first share request, then reused and shown again on later ones.
     */
    private PopupWindow qidaiPop;
    /**
     * Window attributes; the dismiss listener sets their alpha back to 1.0.
     */
    private WindowManager.LayoutParams lp;
    private View inflate;
    private EditText editText;
    private TextView queding;
    private TextView cancle;
    /**
     * Id of the course whose share button was tapped last, set in onshareClick.
     */
    private String term_id;
    private UserProvider userProvider;

    @Override
    public void initView() {
        setContentView(R.layout.activity_myschoollist);
        ButterKnife.bind(this);
        mContent = this;
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so the title text and the list
        // request may both get null.
        college = intent.getStringExtra("college");
        academy_id = intent.getStringExtra("academy_id");
        schoolProvider = new SchoolProvider(this, this);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        userProvider=new UserProvider(mContext,this);
        // Sends the list request under GETSCHOOLLISTDETAiLS, the key handleActionSuccess checks to
        // recognize its result.
        getData();
        tvRight.setText("分享赚钱");
        tvMiddel.setText(college);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Once the popup exists it is only shown again; otherwise getPopwindow builds it,
               // and building also shows it.
               if (qidaiPop != null) {
                    qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                }else {
                    getPopwindow("1");
                }
            }
        });
        // The adapter is created here, and handleActionSuccess calls schoolAdapter.GetDate, so a
        // list result must not arrive before initData has run.
        schoolAdapter = new MySchoolListAdapter(mContent);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(schoolAdapter);
        schoolAdapter.setOnItemClickLitener(new MySchoolListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes into data, so a tap on row 2 sends data.get(2)'s term name and
                // id; the keys, spelled "academu_id" and "academu_name", must match what the
                // receiving activity reads.
                bundle.putString("name", data.get(position).getTerm_name());
                bundle.putString("term_id", data.get(position).getId() + "");
                bundle.putString("academu_id", academy_id);
                bundle.putString("academu_name",college);
                // The lecturer travels through the application cache under "lecturer", not in the
                // bundle.
                BaseApplication.getACache().put("lecturer", data.get(position).getLecturer());
                JumperUtils.JumpTo(mContent, VideoListActivity.class, bundle);
            }

            @Override
            public void onshareClick(View view, int position) {
                term_id=data.get(position).getId();
                if (qidaiPop != null) {
                    qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                }else {
                    getPopwindow("2");
                }

            }
        });
    }

    /**
     * Inflates item_share, wires its confirm and cancel buttons, and shows the result as a
     * focusable popup centered over allLayout.
     */
    private void getPopwindow(String tag) {
        inflate = LayoutInflater.from(this).inflate(R.layout.item_share, null);
        editText = inflate.findViewById(R.id.edit_share);
        queding = (TextView) inflate.findViewById(R.id.confid);
        cancle = (TextView) inflate.findViewById(R.id.cancle);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before any share step, so the share board does not open under
                // it.
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                BaseApplication.getACache().getAsString("vip_code");
                String user_id = BaseApplication.getACache().getAsString("user_id");
                // Sharing needs a cached user_id and a non-null cached "name"; without them,
                // confirm only closes the popup.
                if (!TextUtils.isEmpty(user_id)) {
                    String url = "http://share.example/web/speecher/Newshare?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                    UMWeb web = new UMWeb(url);
                    if (BaseApplication.getACache().getAsString("name") != null) {
                        // Typed text becomes the link title; an empty field falls back to the
                        // fixed default title.
                        if (!TextUtils.isEmpty(editText.getText())) {
                            web.setTitle(editText.getText().toString());
                        } else {
                            web.setTitle("家庭教育倡导者");
                        }
                        web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                        web.setThumb(new UMImage(mContent, R.mipmap.fang_logo));
                        // Opens the share board limited to QQ, WEIXIN and WEIXIN_CIRCLE; the
                        // outcome goes to umShareListener.
                        new ShareAction(MySchoolListActivity.this)
                                .withText("hello")
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .open();
                    }
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
            }
        });
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Screen width less 80 pixels, so a 1080-pixel-wide display gives a 1000-pixel popup with
        // wrapped height; focusable lets the EditText take keyboard input.
        qidaiPop = new PopupWindow(inflate, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        // Touches outside the popup do not dismiss it, so it is closed through its confirm or
        // cancel button.
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);
        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Alpha 1.0 leaves the activity window fully opaque once the popup closes.
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }
        });
    }

    /**
     * 友盟分享的监听
     */

    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Only a share to WEIXIN, not WEIXIN_CIRCLE or QQ, sends the integration request, whose
        // result handleActionSuccess gets under the INTERGRATION key.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showLong("分享成功了");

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

    private void getData() {
        schoolProvider.getMySchoolListDetails(GETSCHOOLLISTDETAiLS, URLs.GetMYSHOOLLISTDETAIL, academy_id);
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        // The base class handles the result first; this override then acts only on its own two
        // keys.
        super.handleActionSuccess(action, obj);
        if(action.equals(GETSCHOOLLISTDETAiLS)){
            SchoolListDeatilBean listBean = (SchoolListDeatilBean) obj;
            // The list is replaced only when non-null and non-empty, so an empty response keeps
            // the rows already shown.
            if (listBean.getData().getData() != null) {
                if (listBean.getData().getData().size() > 0) {
                    data = listBean.getData().getData();
                    schoolAdapter.GetDate(data);
                }
            }
        }else if (action.equals(INTERGRATION)){
            IntegrationBean bean= (IntegrationBean) obj;
            // Code "1" shows the returned points value in a toast; any other code is only logged.
            if (bean.getCode().equals("1")) {
                ToastUtils.showLong("您已成功获得"+bean.getData()+"积分");
            }
            else {
                Log.e("",bean.getCode());
            }
        }
    }

    /**
     * Clicks come through the binding's debounced listeners; iv_left closes the screen, and
     * iv_right is accepted but does nothing.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                break;
        }
    }
}
