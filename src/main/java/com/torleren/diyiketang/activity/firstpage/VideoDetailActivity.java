/*
 * Shows one episode's detail page and plays it. initView reads the extras, and initData sets up
 * the player and lists and then requests the detail and the recommendations. Every reply is routed
 * by action key in handleActionSuccess, and a successful detail goes to showDetail, which either
 * pauses behind a purchase prompt or calls play. play checks purchase, the URL and mobile-network
 * consent, then opens or switches the stream, records which episode started and schedules any
 * resume seek. Switching episodes, reaching the end, or finishing calls recordPlay first, so the
 * old episode's position is reported before video_id, page or the activity change.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.adapter.CommentAdapter;
import com.torleren.diyiketang.adapter.HotRecommendVideoAdapter;
import com.torleren.diyiketang.adapter.XuanjiAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.BuyLiveOrderBean;
import com.torleren.diyiketang.bean.DeleteSuccessfulBean;
import com.torleren.diyiketang.bean.RecommendVideoBean;
import com.torleren.diyiketang.bean.VideoDetailBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.media.NEMediaController;
import com.torleren.diyiketang.media.NEVideoView;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DensityUtil;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.LogUtils;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;
import com.torleren.diyiketang.wxapi.WxPay;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情：播放视频（extra video_id、page 集数、icon 封面，播放记录进来时还有 video_play_time 秒），
 * 视频信息、选集、推荐视频、评论（可发表）、点赞、收藏、分享、成就；付费视频购买后才能播放（BUYVIDEO，
 * 微信或奖学金支付）；移动网络下先提示再播放；退出或换集时用 EXIT_VIDEO 记录看到的位置。
 */
public class VideoDetailActivity extends BaseActivity implements NEMediaController.OnUseGuankanquanListener {

    @BindView(R.id.video_view)
    NEVideoView mVideoView;
    @BindView(R.id.xiangdui)
    TextView xiangdui;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.progressBar_pro)
    ProgressBar progressBarPro;
    @BindView(R.id.progressBar_ll)
    LinearLayout progressBarLl;
    @BindView(R.id.video_view_rl)
    RelativeLayout videoViewRl;
    @BindView(R.id.video_instruction)
    TextView videoInstruction;
    @BindView(R.id.video_createDate)
    TextView videoCreateDate;
    @BindView(R.id.pingfen)
    TextView pingfen;
    @BindView(R.id.video_info)
    TextView videoInfo;
    @BindView(R.id.xuanji_ll)
    LinearLayout xuanjiLl;
    @BindView(R.id.xuanji_num)
    RecyclerView xuanjiNum;
    @BindView(R.id.tuijian_recy)
    RecyclerView tuijianRecy;
    @BindView(R.id.pinglun_ll)
    LinearLayout pinglunLl;
    @BindView(R.id.pinglun_et)
    EditText pinglunEt;
    @BindView(R.id.pinglun_et_rl)
    RelativeLayout pinglunEtRl;
    @BindView(R.id.pinglun_num)
    TextView pinglunNum;
    @BindView(R.id.bofangliang)
    TextView bofangliang;
    @BindView(R.id.pinglun_tv)
    RelativeLayout pinglunTv;
    @BindView(R.id.zan)
    TextView zan;
    @BindView(R.id.fenxiang)
    TextView fenxiang;
    @BindView(R.id.fenxiang_ll)
    LinearLayout fenxiangLl;
    @BindView(R.id.detail_shoucang)
    TextView detailShoucang;
    @BindView(R.id.shoucang_ll)
    LinearLayout shoucangLl;
    @BindView(R.id.manage_layout)
    LinearLayout manageLayout;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.send_pinglun)
    TextView sendPinglun;
    @BindView(R.id.zan_ll)
    LinearLayout zanLl;
    @BindView(R.id.inner)
    LinearLayout inner;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.comment_list)
    NoScrollRecyclerView commentList;
    @BindView(R.id.detail_scroll)
    MyScrollView detailScroll;
    @BindView(R.id.chengjiu)
    TextView chengjiu;
    @BindView(R.id.rl_video_bg)
    RelativeLayout rlVideoBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_need_video)
    LinearLayout llNeedVideo;
    @BindView(R.id.tv_is_4g)
    TextView tvIs4g;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_video)
    TextView tvVideo;

    /**
     * Each request is tagged with one of these keys, and handleActionSuccess compares them to
     * route replies, so they must stay distinct.
     */
    private static final String VIDEODETAIL = "video_detail";
    private static final String COMMENTLIST = "comment_list";
    private static final String SENDCOMMENT = "send_comment";
    private static final String ZAN = "zan";
    private static final String COLLECT = "collect";
    private static final String DELCOLLECT = "del_collect";
    private static final String RECOMMEND = "recommend";
    private static final String BUYVIDEO = "buy_video";
    private static final String PAY_XUEFEN = "pay_xuefen";
    private static final String EXITVIDEO = "exit_video";
    private static final String INTEGRATION = "integration";

    private SchoolProvider schoolProvider;
    private NEMediaController mMediaController;
    private CommentAdapter commentAdapter;
    private XuanjiAdapter xuanjiAdapter;
    private HotRecommendVideoAdapter recommendAdapter;
    /**
     * This is replaced by every successful detail, and the same list is handed to xuanjiAdapter,
     * so adapter positions index straight into it in the episode callback.
     */
    private List<VideoDetailBean.VideoAllBean.AllPageBean> pages = new ArrayList<>();
    /**
     * Kept index-aligned with recommendAdapter, since the item click reads
     * recommends.get(position).
     */
    private List<RecommendVideoBean.DataBean> recommends = new ArrayList<>();
    /**
     * Looked up by hand in initData rather than bound. It shows the price prompt while needBuy is
     * true.
     */
    private TextView tvBuyTip;

    /**
     * Starts as the extra and is overwritten by the id of whichever episode a detail reply
     * returns. Comments, likes, favorites and purchases all use the current value.
     */
    private String video_id;
    /**
     * Episode number held as a string. initView defaults it to "1", so later page.equals calls
     * never see null.
     */
    private String page;
    private String icon;
    /**
     * Stays null until the first successful detail. Click handlers and needBuy check it so nothing
     * acts on a page that hasn't loaded.
     */
    private VideoDetailBean.VideoBean video;
    /**
     * 从播放记录进来时接着上次的位置播放（毫秒），播放开始后清零
     */
    private long seekPosition;
    /**
     * 当前播放的是哪一集（播放开始时记下），退出或换集时据此记录观看位置
     */
    private String playingVideoId;
    /**
     * Set together with playingVideoId in play. It can differ from page once the user has switched
     * episodes but the old one hasn't been recorded yet.
     */
    private String playingPage;
    /**
     * 移动网络下用户已同意继续播放
     */
    private boolean allowMobile;
    /**
     * The first play opens the stream with setVideoPath, and later plays only call setmUri on the
     * already opened view.
     */
    private boolean playerOpened;
    private boolean isFullScreen;
    /**
     * Last comment page actually shown. Each detail reply resets it to 1 because the detail
     * carries the first page of comments.
     */
    private int commentPage = 1;
    /**
     * 正在请求的评论页
     */
    private int commentRequestPage = 1;
    private int commentSize = 10;
    /**
     * Taken from the server's last_page with a floor of 1. Scroll loading stops once commentPage
     * reaches it.
     */
    private int commentLastPage = 1;
    /**
     * Set when a comment request goes out and cleared by the reply, so repeated scroll-to-bottom
     * events can't send the same next page twice.
     */
    private boolean commentLoading;
    /**
     * 购买时的支付方式：1 微信 3 奖学金
     */
    private int payType = 1;
    /**
     * A new dialog is built on every showBuyDialog call, and the pay button dismisses it.
     */
    private Dialog buyDialog;
    /**
     * Runs seekWhenPlaying on the main thread. onDestroy removes everything still queued on it.
     */
    private Handler handler = new Handler();

    @Override
    public void initView() {
        setContentView(R.layout.activity_video_detail);
        //看视频时不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            video_id = bundle.getString("video_id");
            page = bundle.getString("page");
            icon = bundle.getString("icon");
            // Only an all-digit seconds string is used, converted to milliseconds. For example,
            // "95" becomes 95000, while "1.5", "-3" or nothing leave seekPosition at 0 and
            // playback starts from the beginning.
            String playTime = bundle.getString("video_play_time");
            if (!TextUtils.isEmpty(playTime) && TextUtils.isDigitsOnly(playTime)) {
                seekPosition = Long.parseLong(playTime) * 1000;
            }
        }
        if (TextUtils.isEmpty(page)) {
            page = "1";
        }
    }

    @Override
    public void initData() {
        // Loaded before any detail arrives so the prompt stays hidden until needBuy is known.
        tvBuyTip = (TextView) findViewById(R.id.tv_buy_tip);
        tvBuyTip.setVisibility(View.GONE);
        // The extra cover appears at once, and showDetail replaces it with the video's own image
        // once the reply arrives.
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(mContext).load("http://media.example" + icon).into(ivLogo);
        }
        schoolProvider = new SchoolProvider(mContext, this);

        mMediaController = new NEMediaController(getApplicationContext(), "video");
        mMediaController.isShow("1");
        mVideoView.setView(xiangdui);
        mVideoView.setBufferStrategy(3);
        mVideoView.setMediaType("videoondemand");
        mVideoView.setHardwareDecoder(false);
        mVideoView.setEnableBackgroundPlay(false);
        mVideoView.setBufferingIndicator(progressBarLl);
        mVideoView.setMediaController(mMediaController, "v");
        mVideoView.setVideoScalingMode(3);

        xuanjiAdapter = new XuanjiAdapter(mContext);
        LinearLayoutManager xuanjiManager = new LinearLayoutManager(mContext);
        xuanjiManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xuanjiNum.setLayoutManager(xuanjiManager);
        xuanjiNum.setAdapter(xuanjiAdapter);

        recommendAdapter = new HotRecommendVideoAdapter(mContext);
        tuijianRecy.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the recommendation list moves with the outer scroll
        // view instead of scrolling on its own.
        tuijianRecy.setNestedScrollingEnabled(false);
        tuijianRecy.setAdapter(recommendAdapter);

        commentAdapter = new CommentAdapter(mContext);
        commentList.setLayoutManager(new LinearLayoutManager(mContext));
        commentList.setNoTochEvent(true);
        commentList.setAdapter(commentAdapter);

        // The detail drives everything else, including episodes, comments and playback.
        // Recommendations are requested independently and may arrive in either order.
        getDetail();
        schoolProvider.GetRecommendVideo(RECOMMEND, URLs.RECOMMENDVIDEO, "5");
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In full screen the back button first restores the normal layout, and only a
                // press outside full screen finishes the activity.
                if (isFullScreen) {
                    changeWindow();
                } else {
                    finish();
                }
            }
        });
        rlVideoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cover goes through play, so purchase, URL and network checks run
                // again each time.
                play();
            }
        });
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right away rather than when the reply arrives. showDetail
                // later avoids restarting an episode that is already playing.
                getDetail();
                swipeView.setRefreshing(false);
            }
        });
        /*选集*/
        xuanjiAdapter.XuanjiListener(new XuanjiAdapter.XuanjiListener() {
            @Override
            public void xuanjiNew(int position) {
                // Tapping the episode already selected does nothing. Otherwise the old episode's
                // position is reported before page changes, and play starts from showDetail with
                // no resume seek.
                String newPage = pages.get(position).getPage();
                if (newPage != null && !newPage.equals(page)) {
                    recordPlay();
                    page = newPage;
                    seekPosition = 0;
                    getDetail();
                }
            }
        });
        /*推荐视频：换成那个视频*/
        recommendAdapter.setOnItemClickLitener(new HotRecommendVideoAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a fresh detail page for the chosen video and finishes this one. Its
                // onPause, seeing isFinishing, records the current position.
                RecommendVideoBean.DataBean bean = recommends.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("video_id", bean.getId());
                bundle.putString("page", bean.getPage());
                bundle.putString("icon", bean.getImage());
                JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
                finish();
            }
        });
        zanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin() && video != null) {
                    // Likes and favorites go through the same call and differ only in the type
                    // argument, "1" here and "2" for favorites. The reply toggles is_zan locally.
                    schoolProvider.videoZan(ZAN, URLs.GETVIDEOZAN, video_id, "1");
                }
            }
        });
        shoucangLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin() || video == null) {
                    return;
                }
                // An empty collection_id means the video isn't a favorite yet, so it is added.
                // Otherwise that id is sent to remove it, together with the cached user id.
                if (TextUtils.isEmpty(video.getCollection_id())) {
                    schoolProvider.videoZan(COLLECT, URLs.GETVIDEOZAN, video_id, "2");
                } else {
                    schoolProvider.DeleteCollect(DELCOLLECT, URLs.GETVIDEOshoucang, video.getCollection_id(),
                            BaseApplication.getACache().getAsString("user_id"), "part");
                }
            }
        });
        fenxiangLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        chengjiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("xieyi", "chengjiu");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
            }
        });
        sendPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before content, so a logged-out user is sent to login even with
                // an empty box.
                if (!checkLogin()) {
                    return;
                }
                String content = pinglunEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("评论内容不能为空");
                    return;
                }
                schoolProvider.sendVideoComment(SENDCOMMENT, URLs.GETVIDEOpinglun, video_id, content);
            }
        });
        /*评论滑到底部加载下一页*/
        detailScroll.registerOnScrollViewScrollToBottom(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom2(int l, int t, int oldl, int oldt) {
                // The next page is requested only when nothing is loading and more pages remain.
                // For example, with commentPage 2 and commentLastPage 3 it asks for page 3, and at
                // 3 it stops.
                if (!commentLoading && commentPage < commentLastPage) {
                    getComments(commentPage + 1);
                }
            }
        });
        mMediaController.setChangeWindowListener(new NEMediaController.ChangeWindowListener() {
            @Override
            public void changeBar(long current) {

            }

            @Override
            public void onChangeWindow() {
                // The controller's full-screen button and the back button share the same toggle,
                // so isFullScreen stays consistent.
                changeWindow();
            }
        });
        mVideoView.setOnErrorListener(new NELivePlayer.OnErrorListener() {
            @Override
            public boolean onError(NELivePlayer neLivePlayer, int errorCode, int extraCode) {
                LogUtils.i("mVideoView>>Error>>" + errorCode + ">>>>" + extraCode);
                // The log line keeps both codes, and the user only sees a generic failure toast.
                ToastUtils.showLong("视频加载失败");
                return true;
            }
        });
        mVideoView.setOnInfoListener(new NELivePlayer.OnInfoListener() {
            @Override
            public boolean onInfo(NELivePlayer mp, int what, int extra) {
                // The end-of-buffering case restarts playback with start and then still returns
                // false. Every code other than the buffering start returns false as well.
                if (what == 701) {
                    // 开始buffering
                    ToastUtils.showLong("正在缓冲....");
                    return true;
                } else if (what == 702) {
                    // 结束buffering
                    mVideoView.start();
                }
                return false;
            }
        });
        /*播完一集接着播下一集*/
        mVideoView.setendPlay(new NEVideoView.EndListener() {
            @Override
            public void endPlay() {
                // The finished episode is reported first, then playback moves to the next entry in
                // pages order. On the last episode index + 1 equals the size, and a page missing
                // from the list gives -1, so in both cases nothing more loads.
                recordPlay();
                int index = indexOfPage(page);
                if (index >= 0 && index + 1 < pages.size()) {
                    page = pages.get(index + 1).getPage();
                    seekPosition = 0;
                    getDetail();
                }
            }
        });
    }

    /**
     * A user counts as logged in when user_id is cached and non-empty. Otherwise LoginActivity
     * opens and false tells the caller to stop.
     */
    private boolean checkLogin() {
        if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
            JumperUtils.JumpTo(mContext, LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * commentPage moves only when the reply succeeds, so a failed page can be requested again by
     * scrolling to the bottom once more.
     */
    private void getComments(int requestPage) {
        commentLoading = true;
        commentRequestPage = requestPage;
        schoolProvider.getVideoComment(COMMENTLIST, URLs.GETVIDEOpinglun, video_id, requestPage, commentSize);
    }

    /**
     * Always uses the current video_id and page, so callers change page before calling it. The
     * reply goes through showDetail, which may start playback.
     */
    private void getDetail() {
        schoolProvider.getVideoDetail(VIDEODETAIL, URLs.GETVIDEODETAIL, video_id, page);
    }

    /**
     * Linear search by page string. Entries with a null page never match, and -1 means not found.
     */
    private int indexOfPage(String p) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPage() != null && pages.get(i).getPage().equals(p)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 付费视频且没有购买
     */
    private boolean needBuy() {
        // False while video is null, so an unloaded page is never treated as unpaid, including in
        // onResume.
        return video != null && "1".equals(video.getIs_charge()) && !"1".equals(video.getIs_buy());
    }

    /**
     * 当前是否在用移动网络
     */
    private boolean isMobileNetwork() {
        // Only an active, connected mobile network counts. Wi-Fi, no connection or a missing
        // service returns false, and play then starts without the prompt.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 播放当前这一集：付费未购买时弹出购买框，移动网络下先提示
     */
    private void play() {
        // The checks run in this order: detail loaded, purchase, non-empty URL, mobile consent.
        // Only after all of them does the cover hide and the stream start.
        if (video == null) {
            return;
        }
        if (needBuy()) {
            showBuyDialog();
            return;
        }
        if (TextUtils.isEmpty(video.getVideo_url())) {
            ToastUtils.showLong("视频地址不存在");
            return;
        }
        // allowMobile stays true for the rest of this activity, so the data warning appears at
        // most until the user accepts it once.
        if (isMobileNetwork() && !allowMobile) {
            tvIs4g.setText("当前为移动网络，继续播放将消耗手机流量");
            llNeedVideo.setVisibility(View.VISIBLE);
            return;
        }
        llNeedVideo.setVisibility(View.GONE);
        rlVideoBg.setVisibility(View.GONE);
        if (playerOpened) {
            mVideoView.setmUri(video.getVideo_url());
        } else {
            mVideoView.setVideoPath(video.getVideo_url());
            playerOpened = true;
        }
        mVideoView.requestFocus();
        mVideoView.start();
        // The playing episode is captured right after start, so recordPlay reports this episode
        // even after video_id or page have moved on.
        playingVideoId = video_id;
        playingPage = page;
        // A resume position is applied by polling, since seeking before playback begins could be
        // lost.
        if (seekPosition > 0) {
            handler.post(seekWhenPlaying);
        }
    }

    /**
     * 播放器准备好（开始播放）后再跳到上次看到的位置
     */
    private Runnable seekWhenPlaying = new Runnable() {
        // Polls every 200 ms for up to 50 tries, about 10 seconds, until the view is playing, then
        // seeks once and clears seekPosition. If it gives up, only tries is reset and seekPosition
        // is kept, so a later play posts the poll again. A seekPosition that an episode switch has
        // zeroed ends the poll early.
        private int tries;

        @Override
        public void run() {
            if (seekPosition <= 0) {
                tries = 0;
                return;
            }
            if (mVideoView.isPlaying()) {
                mVideoView.seekTo(seekPosition);
                seekPosition = 0;
                tries = 0;
            } else if (++tries < 50) {
                handler.postDelayed(this, 200);
            } else {
                tries = 0;
            }
        }
    };

    /**
     * 记录正在播放的这一集看到的位置（秒）
     */
    private void recordPlay() {
        // Nothing is sent if no episode has started since the last report or no user is logged in.
        if (playingVideoId == null || TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
            return;
        }
        // Milliseconds are truncated to whole seconds, so 95800 becomes "95".
        long seconds = mVideoView.getCurrentPosition() / 1000;
        schoolProvider.exitVideo(EXITVIDEO, URLs.EXIT_VIDEO, playingVideoId, playingPage, String.valueOf(seconds));
        // Clearing the id makes a second call a no-op, for example when endPlay has already
        // reported and onPause follows.
        playingVideoId = null;
    }

    /**
     * 全屏 / 退出全屏：全屏时隐藏详情和评论栏
     */
    private void changeWindow() {
        // Full screen hides the detail and comment bars and stretches the player to MATCH_PARENT.
        // Leaving it restores a 220 dp height converted to pixels.
        isFullScreen = !isFullScreen;
        manageLayout.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        pinglunEtRl.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams params = videoViewRl.getLayoutParams();
        params.height = isFullScreen ? LinearLayout.LayoutParams.MATCH_PARENT : DensityUtil.dip2px(mContext, 220);
        videoViewRl.setLayoutParams(params);
    }

    @OnClick({R.id.iv_voice, R.id.tv_video})
    public void onViewClicked(View view) {
        // Both controls on the mobile-network prompt count as consent and retry play.
        switch (view.getId()) {
            //移动网络下继续播放
            case R.id.iv_voice:
            case R.id.tv_video:
                allowMobile = true;
                play();
                break;
        }
    }

    /**
     * 使用观看券（会员）观看：重新取详情，由服务器判断能否观看
     */
    @Override
    public void onUseden() {
        // The server decides whether the ticket grants access. A fresh detail that no longer needs
        // a purchase goes on to play.
        getDetail();
    }

    /**
     * 购买单个视频的支付框（微信 / 奖学金）
     */
    private void showBuyDialog() {
        // Only reached from play after video has been checked, so video is non-null here. A
        // logged-out user is sent to login instead.
        if (!checkLogin()) {
            return;
        }
        buyDialog = new Dialog(mContext, R.style.myDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_buy_video, null);
        TextView textName = (TextView) contentView.findViewById(R.id.text_name);
        textName.setText(video.getName());
        TextView textPrice = (TextView) contentView.findViewById(R.id.text_price);
        textPrice.setText("¥" + video.getPrice());
        TextView textKetangbi = (TextView) contentView.findViewById(R.id.text_ketangbi);
        textKetangbi.setText("奖学金支付");
        Button buttonPay = (Button) contentView.findViewById(R.id.button_pay);
        RelativeLayout xuefenLayout = (RelativeLayout) contentView.findViewById(R.id.xuefen_Layout);
        RelativeLayout weixinpayLayout = (RelativeLayout) contentView.findViewById(R.id.weixinpay_layout);
        RelativeLayout zhifubaoLayout = (RelativeLayout) contentView.findViewById(R.id.zhifubao_Layout);
        RelativeLayout youhuiquanLayout = (RelativeLayout) contentView.findViewById(R.id.youhuiquan_Layout);
        final ImageView xuefenCheck = (ImageView) contentView.findViewById(R.id.xuefen_check);
        final ImageView weixinCheck = (ImageView) contentView.findViewById(R.id.weixin_check);
        // Only WeChat and scholarship payment are offered. The Alipay and coupon rows and their
        // check marks are hidden.
        zhifubaoLayout.setVisibility(View.GONE);
        youhuiquanLayout.setVisibility(View.GONE);
        contentView.findViewById(R.id.zhifubao_check).setVisibility(View.GONE);
        contentView.findViewById(R.id.youhuiquan_check).setVisibility(View.GONE);
        // Each opening of the dialog starts on WeChat, whatever was chosen last time.
        payType = 1;
        weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
        xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
        weixinpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
            }
        });
        xuefenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 3;
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_yizhifu);
            }
        });
        buttonPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is created with payType as a string, "1" or "3", and the dialog closes
                // immediately. The actual payment step happens in the BUYVIDEO reply.
                schoolProvider.buyVideo(BUYVIDEO, URLs.BUYVIDEO, video_id, String.valueOf(payType), null);
                buyDialog.dismiss();
            }
        });
        // Pinned to the bottom at full width, with the decor padding removed so the sheet touches
        // the screen edges.
        Window window = buyDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimal);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        buyDialog.setContentView(contentView);
        buyDialog.show();
    }

    /**
     * 分享（带邀请码的分享页），微信好友分享成功后领积分
     */
    private void share() {
        String vip_code = BaseApplication.getACache().getAsString("vip_code");
        // A missing invite code adds an empty value rather than "null" to the share link.
        UMWeb web = new UMWeb(URLConfig.getBaseUrl() + "/web/speecher/Newshare?vipcode=" + (vip_code == null ? "" : vip_code));
        web.setTitle(video != null && !TextUtils.isEmpty(video.getName()) ? video.getName() : "家庭教育倡导者");
        web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
        web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
        new ShareAction(VideoDetailActivity.this).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功了");
            // Points are only requested for a successful share to WeChat friends by a logged-in
            // user. Moments and QQ shares just show the toast.
            if (platform == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                new UserProvider(mContext, VideoDetailActivity.this).integration(INTEGRATION, URLs.INTEGRATION, "1", "6");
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
        // The share SDK gets the result here so that umShareListener receives its callbacks after
        // the share screen returns.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示视频信息、选集和第一页评论
     */
    private void showDetail(VideoDetailBean bean) {
        video = bean.getVideo();
        // A reply without a video leaves the previous page contents as they were.
        if (video == null) {
            return;
        }
        //选集后显示的是那一集：之后的评论、点赞、收藏、购买都对这一集
        if (!TextUtils.isEmpty(video.getId())) {
            video_id = video.getId();
        }
        videoInstruction.setText(video.getName());
        videoCreateDate.setText(video.getCreate_time());
        // A missing play count is shown as 0.
        bofangliang.setText("播放" + (video.getPlay_count() == null ? "0" : video.getPlay_count()) + "次");
        pingfen.setText(TextUtils.isEmpty(video.getScore()) ? "" : "评分 " + video.getScore());
        videoInfo.setText(video.getDescription());
        showZan();
        detailShoucang.setText(TextUtils.isEmpty(video.getCollection_id()) ? "收藏" : "已收藏");
        if (!TextUtils.isEmpty(video.getImage())) {
            Glide.with(mContext).load("http://media.example" + video.getImage()).into(ivLogo);
        }
        //选集
        xuanjiAdapter.clearDate();
        // A missing episode block becomes an empty list, which hides the selector and leaves
        // indexOfPage returning -1.
        pages = bean.getVideo_all() != null && bean.getVideo_all().getAll_page() != null
                ? bean.getVideo_all().getAll_page() : new ArrayList<VideoDetailBean.VideoAllBean.AllPageBean>();
        for (VideoDetailBean.VideoAllBean.AllPageBean pageBean : pages) {
            pageBean.setCheck(page.equals(pageBean.getPage()));
        }
        // The episode selector only appears when there are at least two episodes.
        xuanjiLl.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        xuanjiAdapter.upDate(pages);
        //评论
        commentAdapter.clearData();
        showComments(bean.getComment());
        //封面：付费未购买时提示购买，否则直接播放
        rlVideoBg.setVisibility(View.VISIBLE);
        // For an unpaid episode any open stream is paused, so switching from a free episode to a
        // paid one stops the old audio.
        if (needBuy()) {
            tvBuyTip.setText("付费视频 ¥" + video.getPrice() + "，点击购买后观看");
            tvBuyTip.setVisibility(View.VISIBLE);
            if (playerOpened) {
                mVideoView.pause();
            }
        } else {
            // If this reply is the same id and page that is already playing, as after a
            // pull-to-refresh, only the cover is hidden and playback continues.
            tvBuyTip.setVisibility(View.GONE);
            //刷新时正在播的这一集不重新开始
            if (!(mVideoView.isPlaying() && TextUtils.equals(video_id, playingVideoId) && TextUtils.equals(page, playingPage))) {
                play();
            } else {
                rlVideoBg.setVisibility(View.GONE);
            }
        }
    }

    private void showZan() {
        // An empty count is shown as 0, and is_zan equal to "1" chooses the liked label.
        String count = TextUtils.isEmpty(video.getZan_count()) ? "0" : video.getZan_count();
        zan.setText(("1".equals(video.getIs_zan()) ? "已赞 " : "点赞 ") + count);
    }

    private void showComments(VideoDetailBean.CommentBean comment) {
        if (comment == null) {
            pinglunNum.setText("0条");
            return;
        }
        // Comments are appended, and callers clear the adapter first when showing page 1. A
        // last_page of 0 or less is treated as 1, which stops further loading.
        commentLastPage = comment.getLast_page() > 0 ? comment.getLast_page() : 1;
        pinglunNum.setText(comment.getTotal() + "条");
        if (comment.getData() != null) {
            commentAdapter.updateData(comment.getData());
        }
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
        // commentLoading is cleared here as well as on success, so the flag is released on any
        // path that reaches this callback.
        if (COMMENTLIST.equals(action)) {
            commentLoading = false;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Replies that arrive after finish are dropped so they don't touch views that are going
        // away.
        if (isFinishing()) {
            return;
        }
        if (VIDEODETAIL.equals(action)) {
            VideoDetailBean bean = (VideoDetailBean) result;
            // Detail replies count as successful only with code "1". The comment page is reset
            // because showDetail shows the first page again.
            if ("1".equals(bean.getCode())) {
                commentPage = 1;
                showDetail(bean);
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (COMMENTLIST.equals(action)) {
            commentLoading = false;
            VideoDetailBean bean = (VideoDetailBean) result;
            if ("1".equals(bean.getCode()) && bean.getComment() != null) {
                // The requested page is adopted only on success. Page 1, as after posting a
                // comment, replaces the list, and later pages append.
                commentPage = commentRequestPage;
                if (commentPage == 1) {
                    commentAdapter.clearData();
                }
                showComments(bean.getComment());
            }
        } else if (SENDCOMMENT.equals(action)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("评论成功");
                // The input is cleared and page 1 is refetched so the new comment appears at the
                // top of the list.
                pinglunEt.setText("");
                //重新取第一页评论
                getComments(1);
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (ZAN.equals(action)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            if ("1".equals(bean.getCode()) && video != null) {
                // The like state is flipped locally, and the count is replaced only when the
                // server returns one. Any message is toasted whether or not the call succeeded.
                video.setIs_zan("1".equals(video.getIs_zan()) ? "0" : "1");
                if (!TextUtils.isEmpty(bean.getData())) {
                    video.setZan_count(bean.getData());
                }
                showZan();
            }
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (COLLECT.equals(action)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            if ("1".equals(bean.getCode()) && video != null) {
                // When the server returns no id, video_id is stored instead, so collection_id is
                // non-empty and the next tap removes the favorite.
                video.setCollection_id(TextUtils.isEmpty(bean.getData()) ? video_id : bean.getData());
                detailShoucang.setText("已收藏");
                ToastUtils.showLong("收藏成功");
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (DELCOLLECT.equals(action)) {
            DeleteSuccessfulBean bean = (DeleteSuccessfulBean) result;
            if ("1".equals(bean.getCode()) && video != null) {
                video.setCollection_id("");
                detailShoucang.setText("收藏");
                ToastUtils.showLong("已取消收藏");
            }
        } else if (RECOMMEND.equals(action)) {
            RecommendVideoBean bean = (RecommendVideoBean) result;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                recommends = bean.getData();
                recommendAdapter.getData(recommends);
            }
        } else if (BUYVIDEO.equals(action)) {
            BuyLiveOrderBean bean = (BuyLiveOrderBean) result;
            if ("1".equals(bean.getCode())) {
                // pay_method "1" marks the pending purchase as a video in the cache and starts
                // WeChat pay. "3", "6" and "7" pay with scholarship using the returned order code.
                String pay_method = bean.getData().getPay_method();
                if ("1".equals(pay_method)) {
                    //微信支付
                    BaseApplication.getACache().put("buy_type", "video");
                    new WxPay(mContext, bean.getData().getOrder_code(), bean.getData().getCoin());
                } else if ("3".equals(pay_method) || "6".equals(pay_method) || "7".equals(pay_method)) {
                    //奖学金支付
                    schoolProvider.xuefenpay(PAY_XUEFEN, URLs.XUEFENPAY, bean.getData().getOrder_code());
                }
            } else if ("2".equals(bean.getCode())) {
                // Each known failure code gets its own toast, and any other code is ignored
                // silently.
                ToastUtils.showLong("请登录");
            } else if ("3".equals(bean.getCode())) {
                ToastUtils.showLong("您选择的视频不存在");
            } else if ("4".equals(bean.getCode())) {
                ToastUtils.showLong("您选择的优惠券不存在");
            } else if ("6".equals(bean.getCode())) {
                ToastUtils.showLong("您的奖学金不足");
            } else if ("7".equals(bean.getCode())) {
                ToastUtils.showLong("您已经购买过该视频");
            }
        } else if (PAY_XUEFEN.equals(action)) {
            XueFenPayBean bean = (XueFenPayBean) result;
            // A successful scholarship payment refetches the detail. needBuy is then false, and
            // showDetail starts playback.
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("支付成功");
                //买好后重新取详情，就可以播放了
                getDetail();
            } else {
                ToastUtils.showLong("支付失败");
            }
        }
    }

    @Override
    protected void onResume() {
        // On the first resume video is still null, so needBuy is false and no extra request is
        // made.
        super.onResume();
        //微信支付回来后刷新购买状态
        if (needBuy()) {
            // The refetched detail updates is_buy and either plays the episode or shows the prompt
            // again.
            getDetail();
        }
    }

    @Override
    protected void onPause() {
        // The position is reported only when the activity is finishing. An ordinary pause just
        // stops the player, and playingVideoId is kept.
        super.onPause();
        if (isFinishing()) {
            recordPlay();
        }
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Pending seek polls are removed before the view is destroyed, so seekWhenPlaying never
        // calls into a destroyed player.
        handler.removeCallbacksAndMessages(null);
        mVideoView.destroy();
        super.onDestroy();
    }
}
