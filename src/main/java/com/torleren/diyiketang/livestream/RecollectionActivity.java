/*
 * Plays a recorded broadcast and lists further past broadcasts under the player. initView reads
 * liveId from the intent and sets the paging state and switchType. initData sends two requests
 * through LivePlayProvider: the broadcast's info and one page of history rows. Results return
 * through handleActionSuccess, keyed by the action strings, which fill the header texts, start
 * playback and load list rows. Tapping a row replaces liveId, resets paging and reissues both
 * requests. initView must run before initData and initListener, because they use the provider and
 * adapter it creates.
 */
package com.torleren.diyiketang.livestream;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.AnchorHistoryLiveAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.AnchorHistoryLiveBean;
import com.torleren.diyiketang.bean.LiveInfoBean;
import com.torleren.diyiketang.media.NEMediaController;
import com.torleren.diyiketang.media.NEVideoView;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.DensityUtil;
import com.torleren.diyiketang.utils.LogUtils;

public class RecollectionActivity extends BaseActivity implements NEMediaController.OnUseGuankanquanListener {

    /**
     * Action keys that tag each provider request; handleActionSuccess and handleActionError
     * compare against them to tell the two responses apart.
     */
    private static final String LIVE_INFO = "LIVE_INFO";
    private static final String ANCHOR_HISTORY_LIVE = "ANCHOR_HISTORY_LIVE";

    @BindView(R.id.video_view)
    NEVideoView mVideoView;
    @BindView(R.id.player_exit)
    ImageView quitImage;
    @BindView(R.id.live_linear_layout)
    LinearLayout liveLinearLayout;
    @BindView(R.id.recollection_relative_layout)
    RelativeLayout recollectionRelativeLayout;
    private Context mContext;
    @BindView(R.id.play_toolbar)
    RelativeLayout mPlayToolbar;
    @BindView(R.id.xiangdui)
    TextView xiangdui;
    @BindView(R.id.progressBar_ll)
    LinearLayout mBuffer;
    private NEMediaController mMediaController;
    /**
     * True while the player sits in its small 220dp layout with the list visible; each
     * onChangeWindow call flips it.
     */
    private boolean isFlag = true;
    @BindView(R.id.recollection_title)
    TextView recollectionTitle;
    @BindView(R.id.recollection_room_num)
    TextView recollectionRoomNum;
    @BindView(R.id.recollection_name)
    TextView recollectionName;
    @BindView(R.id.my_live_history_recycler)
    XRecyclerView myLiveRecycler;
    private AnchorHistoryLiveAdapter anchorHistoryLiveAdapter;
    private LivePlayProvider livePlayProvider;
    private String liveId;
    /**
     * page is the 1-based history page to request next and limit is rows per page; initView and a
     * row tap both reset them to 1 and 10.
     */
    private int page, limit;
    /**
     * Taken from each successful history response and used by onLoadMore as the upper bound for
     * page; it stays 0 until the first such response.
     */
    private int last_page;
    @BindView(R.id.recollection_share)
    ImageView recollectionShare;
    /**
     * 1 for the broadcast named in the intent, 2 once a list row has been picked;
     * handleActionSuccess uses it to choose setVideoPath or setmUri.
     */
    private int switchType;

    @Override
    public void initView() {
        setContentView(R.layout.activity_recollection);
        mContext = this;
        //亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Window brightness is a 0 to 1 fraction, so this sets this window to 70% and leaves the
        // system setting alone.
        attributes.screenBrightness = 0.7f;
        getWindow().setAttributes(attributes);

        // Both requests carry this id, and a row tap replaces it.
        liveId = getIntent().getStringExtra("liveId");
        page = 1;
        limit = 10;
        switchType = 1;
        livePlayProvider = new LivePlayProvider(mContext, this);
        anchorHistoryLiveAdapter = new AnchorHistoryLiveAdapter(mContext);
    }

    @Override
    public void initData() {
        // Sends the info request first, then the history request for the current page.
        getData();
        getDate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myLiveRecycler.setLayoutManager(linearLayoutManager);
        myLiveRecycler.setAdapter(anchorHistoryLiveAdapter);
        myLiveRecycler.setPullRefreshEnabled(false);

        mMediaController = new NEMediaController(getApplicationContext(), "video");
        mMediaController.isShow("1");
        mVideoView.setView(xiangdui);
        mVideoView.setBufferStrategy(3);
        mVideoView.setMediaType("videoondemand");
        mVideoView.setHardwareDecoder(false); //设置解码模式
        mVideoView.setEnableBackgroundPlay(true);
        // 注册监听器
        mVideoView.setBufferingIndicator(mBuffer);
        // The controller has to be attached before the show and hide listeners below are
        // registered on it.
        mVideoView.setMediaController(mMediaController, "v");

        mVideoView.setVideoScalingMode(3);

        mMediaController.setOnShownListener(mOnShowListener);
        mMediaController.setOnHiddenListener(mOnHiddenListener);

        // Toggles the player between full height and a 220dp strip; the list above the player area
        // is hidden while it is full height.
        mMediaController.setChangeWindowListener(new NEMediaController.ChangeWindowListener() {
            @Override
            public void changeBar(long current) {

            }

            @Override
            public void onChangeWindow() {
                // The controller is hidden on every toggle in either direction, so it only
                // reappears when it is next shown.
                mMediaController.setVisibility(View.INVISIBLE);
                if (isFlag == true) {
                    mVideoView.setVideoScalingMode(3);
                    isFlag = false;
                    //播放界面放大
                    liveLinearLayout.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = recollectionRelativeLayout.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    recollectionRelativeLayout.setLayoutParams(params);
                } else {
                    isFlag = true;
                    //播放界面缩小
                    liveLinearLayout.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = recollectionRelativeLayout.getLayoutParams();
                    // 220dp is converted to pixels by DensityUtil, so the strip keeps the same
                    // physical size across screen densities.
                    params.height = DensityUtil.dip2px(mContext, 220);
                    recollectionRelativeLayout.setLayoutParams(params);
                }
            }
        });

    }


    @Override
    public void initListener() {
        recollectionShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a share board limited to three platforms; the outcome is reported by the
                // toasts in shareListener.
                ShareAction shareAction = new ShareAction(RecollectionActivity.this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener);
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("\u2014分享给好友\u2014");
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                shareAction.open(config);
            }
        });

        anchorHistoryLiveAdapter.setOnClickListener(new AnchorHistoryLiveAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int position) {
                // Switches playback to the tapped row: its id becomes liveId, paging restarts at
                // page 1, and switchType 2 makes the next info result go through setmUri.
                AnchorHistoryLiveBean.DataBeanX.DataBean dataBean = anchorHistoryLiveAdapter.getDataBean(position);
                liveId = String.valueOf(dataBean.getId());
                switchType = 2;
                page = 1;
                limit = 10;
                getData();
                getDate();
            }
        });

        quitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mVideoView.setOnErrorListener(new NELivePlayer.OnErrorListener() {
            @Override
            public boolean onError(NELivePlayer neLivePlayer, int errorCode, int extraCode) {
                // Only logs both codes; returning false leaves handling of the error to the
                // player.
                LogUtils.i("mVideoView>>Error>>" + errorCode + ">>>>" + extraCode);
                return false;
            }
        });

        // 注册监听器
        mVideoView.setOnInfoListener(new NELivePlayer.OnInfoListener() {

            @Override
            public boolean onInfo(NELivePlayer mp, int what, int extra) {
                // Returns true only for 701, after showing a buffering toast; for 702 it restarts
                // playback and returns false, and it returns false for any other code.
                if (what == 701) {
                    // 开始buffering
                    ToastUtils.showLong("正在缓冲....");
                    return true;
                } else if (what == 702) {
                    // 结束buffering
                    mVideoView.start();
                    return false;
                }

                return false;
            }
        });

        // Playing through to the end closes this screen.
        mVideoView.setendPlay(new NEVideoView.EndListener() {
            @Override
            public void endPlay() {
                finish();
            }
        });

        myLiveRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = 1;
                // The old rows are cleared before page 1 is requested again, and the refresh
                // indicator is stopped as soon as the request is sent.
                anchorHistoryLiveAdapter.clearData();
                getDate();
                myLiveRecycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                //加载更多
                page = page + 1;
                // Example: with last_page 3 and page 3, page becomes 4, is set back to 3, and a
                // toast is shown without any request being sent.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showLong("加载完成");
                    myLiveRecycler.loadMoreComplete();
                } else {
                    getDate();
                    myLiveRecycler.loadMoreComplete();
                }
            }
        });
    }

    private void getData() {
        // Requests info for the current liveId; the response arrives under LIVE_INFO.
        livePlayProvider.getLiveInfo(LIVE_INFO, URLs.LIVE_INFO, liveId);
    }

    private void getDate() {
        // Requests one page of history for the current liveId, page and limit; the response
        // arrives under ANCHOR_HISTORY_LIVE.
        livePlayProvider.getAnchorHistoryLive(ANCHOR_HISTORY_LIVE, URLs.ANCHOR_HISTORY_LIVE, liveId, page, limit);
    }

    /**
     * Shows a toast for success, failure (with the throwable's message) and cancel; starting a
     * share does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(RecollectionActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(RecollectionActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(RecollectionActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Shows the toolbar and the controller and forces a relayout and redraw so both appear over
     * the video.
     */
    NEMediaController.OnShownListener mOnShowListener = new NEMediaController.OnShownListener() {
        @Override
        public void onShown() {
            mPlayToolbar.setVisibility(View.VISIBLE);
            mPlayToolbar.requestLayout();
            mMediaController.setVisibility(View.VISIBLE);
            mMediaController.requestLayout();
            mVideoView.invalidate();
            mPlayToolbar.postInvalidate();
            mMediaController.postInvalidate();
        }
    };

    /**
     * Hides the toolbar, the xiangdui text view and the controller together once the controller
     * hides.
     */
    NEMediaController.OnHiddenListener mOnHiddenListener = new NEMediaController.OnHiddenListener() {
        @Override
        public void onHidden() {
            recollectionRelativeLayout.invalidate();
            mVideoView.postInvalidate();
            mPlayToolbar.setVisibility(View.INVISIBLE);
            xiangdui.setVisibility(View.INVISIBLE);
            mMediaController.setVisibility(View.INVISIBLE);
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
    public void handleActionError(String action, String error, Exception e, Object extra) {
        super.handleActionError(action, error, e, extra);
        // A failed page is requested again on the next load more.
        if (ANCHOR_HISTORY_LIVE.equals(action) && page > 1) {
            // Example: a failed page 3 lowers page to 2, so the next onLoadMore asks for 3 again;
            // page never drops below 1.
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(LIVE_INFO)) {
            LiveInfoBean liveInfoBean = (LiveInfoBean) data;
            // Only code "1" is handled; any other code leaves the header and player unchanged.
            if (liveInfoBean.getCode().equals("1")) {
                LiveInfoBean.DataBean dataBean = liveInfoBean.getData();
                String videoOnDemanOrigUrl = dataBean.getOrigUrl();
                String true_name = dataBean.getTrue_name();
                recollectionName.setText(true_name);
                String name = dataBean.getName();
                recollectionTitle.setText(name);
                String haveSeesTotal = String.valueOf(dataBean.getHistorical());
                recollectionRoomNum.setText("观看数：" + haveSeesTotal);

                // The first broadcast is loaded through setVideoPath, and a broadcast picked from
                // the list is loaded through setmUri.
                if (switchType == 1) {
                    mVideoView.setVideoPath(videoOnDemanOrigUrl);
                } else {
                    mVideoView.setmUri(videoOnDemanOrigUrl);
                }
                mVideoView.requestFocus();
                mVideoView.start();

            }
        } else if (ANCHOR_HISTORY_LIVE.equals(action)) {
            AnchorHistoryLiveBean historyLiveBean = (AnchorHistoryLiveBean) data;
            if (historyLiveBean.getCode().equals("1")) {
                // last_page is refreshed on every successful page, so onLoadMore always bounds
                // against the latest value.
                last_page = historyLiveBean.getData().getLast_page();
                // On page 1 the old rows are cleared first, so a refresh or a switch to another
                // broadcast replaces the list instead of adding to it.
                if (page == 1) {
                    if (anchorHistoryLiveAdapter != null) {
                        anchorHistoryLiveAdapter.clearData();
                    }
                }
                anchorHistoryLiveAdapter.setDate(historyLiveBean.getData().getData());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the activity down.
        mVideoView.destroy();
        super.onDestroy();
    }

    /**
     * Required by OnUseGuankanquanListener; this screen takes no action on it.
     */
    @Override
    public void onUseden() {
    }
}
