/*
 * Shows a paged list of videos for one academy and term, and offers a share popup. Each resume and
 * each pull-to-refresh clears the list and asks SchoolProvider for page one, and scrolling to the
 * bottom asks for the next page. Each request carries an action tag, and the provider's answer
 * comes back through handleActionSuccess or handleActionError, which branch on that tag.
 * Successful pages are appended to data1, and the whole list is handed to VideoListAdapter. The
 * popup is built on the first tap and reused after that; a finished WeChat share sends an
 * integration request whose reply arrives through the same success handler.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.VideoListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity {

    private static final String TAG = "VideoListActivity";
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
     * Sent with academy_id in every list request; it stays null when the intent has no "term_id"
     * extra.
     */
    private String term_id;
    @BindView(R.id.Recycle_Scool_VideoList)
    RecyclerView RecycleScoolVideoList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private VideoListAdapter adapter;
    /**
     * Action tags: the provider hands the tag back to the handle methods, which compare against
     * these strings, so each tag must stay distinct.
     */
    private String VIDEOLIST = "videolist";
    private String VIDEONOLEARN = "videonolearn";
    private SchoolProvider provider;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set before each list request and cleared on a code "1" reply or on any error, so the scroll
     * listener does not send a second page request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Item count reported by the server; it stays 0 until the first successful reply.
     */
    private int total;
    private String academy_id;
    /**
     * data1 holds every page loaded so far, and item click positions index into it; data holds
     * only the most recent page.
     */
    private List<SchoolVideoListBean.DataBeanX.DataBean> data1 = new ArrayList<>();
    private List<SchoolVideoListBean.DataBeanX.DataBean> data;
    private Context mContext;
    /**
     * Every request in this class is sent after onResume has set this to 15.
     */
    private int size = 10;
    private String academu_name = "";
    private String name="";
    private boolean isshow=false;
    /**
     * One-based page index for the next or current list request.
     */
    private int page_num = 1;
    private UserProvider userProvider;
    private String INTERGRATION = "integration";
    private PopupWindow qidaiPop;
    /**
     * Window attributes captured when the popup is built; the dismiss listener sets alpha back to
     * 1.0 on this same object.
     */
    private WindowManager.LayoutParams lp;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    private View inflate;
    private EditText editText;
    private TextView queding;
    private TextView cancle;

    @Override
    public void initView() {
        setContentView(R.layout.activity_video_list);
        mContext = this;
        ButterKnife.bind(this);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_fenxiang);
        Intent intent = getIntent();
        // Missing extras leave the defaults in place (null term_id, empty academu_name, isshow
        // false).
        if (intent.getStringExtra("term_id") != null) {
            term_id = intent.getStringExtra("term_id");
        }
        if (intent.getStringExtra("academu_name") != null)
            academu_name = intent.getStringExtra("academu_name");
        isshow=intent.getBooleanExtra("isshow",false);

    }


    @Override
    public void initData() {
        userProvider=new UserProvider(this,this);
        // The intent extra wins; the cached academy_id is used only when the extra is absent.
        if (getIntent().getStringExtra("academu_id") != null) {
            academy_id = getIntent().getStringExtra("academu_id");
        } else {
            academy_id = BaseApplication.getACache().getAsString("academy_id");
        }
        provider = new SchoolProvider(mContext, this);
        adapter = new VideoListAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        RecycleScoolVideoList.setLayoutManager(mLinearLayoutManager);
        adapter.setJumpGoListener(new VideoListAdapter.JumpGoListener() {
            @Override
            public void jump(int postion) {
                // The guard skips the click when the list was just cleared by a resume or refresh.
                if (data1!=null&&data1.size()>0){
                    SchoolVideoListBean.DataBeanX.DataBean dataBean = data1.get(postion);
                    String video_id = dataBean.getVideo_id();
                    String page = dataBean.getPage();
                    Bundle bundle=new Bundle();
                    // video_id, page and icon from the tapped item go to VideoDetailActivity in
                    // the bundle.
                    bundle.putString("video_id", "" + video_id);
                    bundle.putString("page", page);
                    bundle.putString("icon",data1.get(postion).getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
                }
            }
        });
        RecycleScoolVideoList.setAdapter(adapter);
    }

    private void getVideoList() {
        // The reply comes back asynchronously through handleActionSuccess or handleActionError
        // under the VIDEOLIST tag.
        isLoading = true;
        provider.GetSchoolVideoList(VIDEOLIST, URLs.SCHOOLVIDEO, academy_id, term_id, "", page_num, size);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the adapter and both lists and restarts at page one, so coming back from the
        // detail screen reloads the list from the server.
        if (adapter!=null){
            adapter.clearDate();
        }
        if (data!=null){
            data.clear();
        }
        if (data1!=null){
            data1.clear();
        }
        page_num = 1;
        size = 15;
        getVideoList();
    }

    @Override
    public void handleActionError(String action, String type, Exception e, Object o) {
        super.handleActionError(action, type, e, o);
        // Rolls back the page that failed so the next scroll asks for it again: a failed page 3
        // sets page_num back to 2, and the next scroll raises it to 3 again.
        if (VIDEOLIST.equals(action) && page_num > 1) {
            page_num -= 1;
        }
        isLoading = false;
    }

    @Override
    public void handleActionSuccess(String action, Object object) {
        super.handleActionSuccess(action, object);
        if (action.equals(VIDEOLIST)) {
            SchoolVideoListBean videoListBean = (SchoolVideoListBean) object;
            // The title bar takes the term name from the reply whenever the reply carries one.
            if (!TextUtils.isEmpty(videoListBean.getTerm_name())) {
                tvMiddel.setText(videoListBean.getTerm_name());
            }
            if (videoListBean.getCode().equals("1")) {
                isLoading = false;
                total = videoListBean.getData().getTotal();
                data = videoListBean.getData().getData();
                // Pages accumulate: two replies of 15 items leave data1 with 30, and the adapter
                // gets the whole list each time.
                data1.addAll(data);
                adapter.getData(data1,isshow);
            } else {
                Log.e(TAG, "videoListBean: 错误码" + videoListBean.getCode() + "错误信息：" + videoListBean.getMessage());
            }

        }else if (VIDEONOLEARN.equals(action)){
            // The latest page from this reply goes to the adapter's not-learned list; data1 is
            // left untouched.
            SchoolVideoListBean videoListBean = (SchoolVideoListBean) object;
            if (videoListBean.getCode().equals("1")) {

                data = videoListBean.getData().getData();
                adapter.getOnLearnList(data);
            } else {
                Log.e(TAG, "videoListBean: 错误码" + videoListBean.getCode() + "错误信息：" + videoListBean.getMessage());
                ToastUtils.showLong(videoListBean.getMessage());
            }
        }else if (action.equals(INTERGRATION)) {
            IntegrationBean bean = (IntegrationBean) object;
            // On code "1" the points awarded for a share are shown in a toast.
            if (bean.getCode().equals("1")) {
                ToastUtils.showLong("您已成功获得" + bean.getData() + "积分");
            } else {
                Log.e("", bean.getCode());
            }
        }
    }

    @Override
    public void initListener() {
        //刷新listview   下拉刷新
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the page and list but keeps total; the spinner is stopped at once rather
                // than when the reply arrives.
                page_num = 1;
                adapter.clearDate();
                data1.clear();
                getVideoList();
                swipe.setRefreshing(false);
            }
        });
        RecycleScoolVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑到最后一项并且已停止滚动时加载下一页
                if (mLinearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This point is reached only when the list is idle and the last item is
                    // visible, for example last visible index 14 with 15 items (14 + 1 == 15).
                    if (isLoading) {
                        return;
                    }
                    // page_num goes up only when a request for the next page is sent.
                    // A total of 0 means the count is not yet known, so loading carries on; once
                    // data1 reaches total only a toast appears.
                    if (total != 0 && data1.size() >= total) {
                        ToastUtils.showLong("已经没有数据了");
                    }else {
                        page_num += 1;
                        getVideoList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //暂时不用实现此方法
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the screen; the right title text opens the share popup.
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // The popup is built once by getPopwindow and shown again on later taps.
                if (qidaiPop != null) {
                    qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                } else {
                    getPopwindow();
                }
                break;
        }
    }

    private void getPopwindow() {
        // Inflates the share layout, wires its confirm and cancel buttons, wraps it in a
        // full-screen focusable popup and shows it over allLayout.
        inflate = LayoutInflater.from(this).inflate(R.layout.item_share, null);
        editText = (EditText) inflate.findViewById(R.id.edit_share);
        queding = (TextView) inflate.findViewById(R.id.confid);
        cancle = (TextView) inflate.findViewById(R.id.cancle);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup first, and only then starts the share flow.
                if (qidaiPop!=null){
                    qidaiPop.dismiss();
                }
                //踏上分享之路
                String vip_code = BaseApplication.getACache().getAsString("vip_code");
                // Sharing goes ahead only when a user_id is cached; the link ends with the cached
                // vip_code.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                String url = URLConfig.getBaseUrl()+"/web/speecher/Newshare?vipcode=";
                 String share_url=url+vip_code;
                UMWeb web = new UMWeb(share_url);
                if (BaseApplication.getACache().getAsString("name")!=null){
                // The text typed in the popup becomes the share title; a fixed title is used when
                // the field is empty.
                if (!TextUtils.isEmpty(editText.getText())) {
                    web.setTitle(editText.getText().toString());//标题
                } else {
                    web.setTitle("家庭教育倡导者");//标题
                }
                web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");//描述
                UMImage umimage = new UMImage(mContext, R.mipmap.fang_logo);
                web.setThumb(umimage);  //缩略图
                // The share panel is limited to QQ, WeChat and WeChat Moments, and the outcome
                // goes to umShareListener.
                new ShareAction(VideoListActivity.this).withText("hello")
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)

                        .setCallback(umShareListener)
                        .open();
            }
            }
            }
        });
        //弹窗的取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
            }
        });
        WindowManager wm = this.getWindowManager();
        int Width = wm.getDefaultDisplay().getWidth();
        int Height = wm.getDefaultDisplay().getHeight();
        // The popup fills the screen and takes focus, so touches stay inside it until confirm or
        // cancel dismisses it.
        qidaiPop= new PopupWindow(inflate,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        qidaiPop.setBackgroundDrawable(new ColorDrawable());
        qidaiPop.setTouchable(true);
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);
        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        qidaiPop.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the window alpha back to full opacity whenever the popup closes by either
                // button.
                lp.alpha=1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功了");
            if (platform == SHARE_MEDIA.WEIXIN) {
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI, so the share SDK receives what the platform app it
        // opened sends back.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

    }

}
