/*
 * Runs one live room for either side, with isFlag choosing which. Every server call goes through
 * LivePlayProvider with an action key, and handleActionSuccess dispatches on that key. liveId is
 * confirmed by the START_LIVE or USER_SHOW_LIVE reply, and only then do userListReady and the
 * refresh loop start. The anchor pushes through lsMediaCapture to the URL the server returned,
 * while the viewer plays the returned pull URL in NEVideoView and polls the status. exit handles
 * the server side of leaving; onDestroy always stops the handler, the capture and the player.
 */
package com.torleren.diyiketang.livestream;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveGiftAdapter;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.adapter.LiveToChatWithAdapter;
import com.torleren.diyiketang.adapter.LiveUserAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.CommonBean;
import com.torleren.diyiketang.bean.LiveGiftBean;
import com.torleren.diyiketang.bean.LiveUserBean;
import com.torleren.diyiketang.bean.LiveUserShowBean;
import com.torleren.diyiketang.bean.StartLiveBean;
import com.torleren.diyiketang.bean.ToChatWithBean;
import com.torleren.diyiketang.media.NEVideoView;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.LogUtils;

import java.util.Collections;

/**
 * 直播间，主播和观众共用：
 * 主播（isFlag=true，extra name、image、data=PublishParam，预约的直播还有 reserved_id）先 START_LIVE 拿到推流地址，
 * 再用 lsMediaCapture 推流，关闭时 CLOSE_LIVE；
 * 观众（isFlag=false，extra live_id，可能还有 roomId、anchor_id、type、userName）用 USER_SHOW_LIVE 取拉流地址，
 * 用 NEVideoView 播放，定时查 LIVE_STATUS 看直播是否结束，可送礼物（LIVE_GIFT、BUY_GIFT_ORDER），离开时 LIVE_DELEteINFO。
 * 两边都能看在线观众（LIVE_USER，主播可以把观众移出直播间）和聊天（消息只显示在本机）。
 */
public class LiveVideoActivity extends BaseActivity {

    private static final String START_LIVE = "START_LIVE";
    private static final String CLOSE_LIVE = "CLOSE_LIVE";
    private static final String USER_SHOW_LIVE = "USER_SHOW_LIVE";
    private static final String LIVE_STATUS = "LIVE_STATUS";
    private static final String LIVE_USER = "LIVE_USER";
    private static final String LIVE_GIFT = "LIVE_GIFT";
    private static final String BUY_GIFT_ORDER = "BUY_GIFT_ORDER";
    private static final String LIVE_DELETE_INFO = "LIVE_DELETE_INFO";
    /**
     * KICK_USER and LIVE_DELETE_INFO call the same endpoint, but their separate keys let a kick
     * reply be told apart from a viewer leaving.
     */
    private static final String KICK_USER = "KICK_USER";
    /**
     * 直播状态、在线观众的刷新间隔
     */
    private static final long REFRESH_INTERVAL = 10 * 1000;

    private ImageView liveCover;
    private NEVideoView liveVideoView;
    private LinearLayout liveBuffer;
    private TextView liveName;
    private TextView liveAnchor;
    private TextView liveViewing;
    private TextView liveClose;
    private TextView liveStatus;
    private RecyclerView liveChatList;
    private LinearLayout liveGiftPanel;
    private RecyclerView liveGiftList;
    private LinearLayout liveUserPanel;
    private RecyclerView liveUserList;
    private EditText liveChatInput;
    private TextView liveChatSend;
    private TextView liveGiftBtn;
    private TextView liveUserBtn;

    private LivePlayProvider livePlayProvider;
    private LiveToChatWithAdapter chatAdapter;
    private LiveGiftAdapter giftAdapter;
    private LiveUserAdapter userAdapter;
    private lsMediaCapture mediaCapture;
    private LiveStartStreamActivity.PublishParam publishParam;
    /**
     * Bound to the thread that creates the activity, so refresh runs there and may touch views;
     * refresh runs every 10 * 1000 ms, which is 10 s.
     */
    private Handler handler = new Handler();

    /**
     * true 主播推流，false 观众观看
     */
    private boolean isFlag;
    private String liveId;
    private String userName;
    private String name;
    private String image;
    private String reservedId;
    /**
     * Set once by showEnded; it stops status polling and any repeat end handling.
     */
    private boolean liveEnded;
    /**
     * False until the server has returned the live record, so getLiveUser sends nothing before
     * liveId is confirmed and the anchor has been set on the adapter.
     */
    private boolean userListReady;
    /**
     * 主播把所有观众禁言
     */
    private boolean isMute;
    /**
     * Row positions saved when a request goes out, because the later reply does not say which row
     * it was about.
     */
    private int kickPosition;
    private int giftPosition;

    @Override
    public void initView() {
        setContentView(R.layout.activity_live_video);
        // Keeps the screen awake for the whole session, whether pushing or watching.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveCover = (ImageView) findViewById(R.id.live_cover);
        liveVideoView = (NEVideoView) findViewById(R.id.live_video_view);
        liveBuffer = (LinearLayout) findViewById(R.id.live_buffer);
        liveName = (TextView) findViewById(R.id.live_name);
        liveAnchor = (TextView) findViewById(R.id.live_anchor);
        liveViewing = (TextView) findViewById(R.id.live_viewing);
        liveClose = (TextView) findViewById(R.id.live_close);
        liveStatus = (TextView) findViewById(R.id.live_status);
        liveChatList = (RecyclerView) findViewById(R.id.live_chat_list);
        liveGiftPanel = (LinearLayout) findViewById(R.id.live_gift_panel);
        liveGiftList = (RecyclerView) findViewById(R.id.live_gift_list);
        liveUserPanel = (LinearLayout) findViewById(R.id.live_user_panel);
        liveUserList = (RecyclerView) findViewById(R.id.live_user_list);
        liveChatInput = (EditText) findViewById(R.id.live_chat_input);
        liveChatSend = (TextView) findViewById(R.id.live_chat_send);
        liveGiftBtn = (TextView) findViewById(R.id.live_gift_btn);
        liveUserBtn = (TextView) findViewById(R.id.live_user_btn);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle becomes an empty one so the getters return defaults; isFlag then
        // stays false and the screen opens as a viewer.
        if (bundle == null) {
            bundle = new Bundle();
        }
        isFlag = bundle.getBoolean("isFlag", false);
        name = bundle.getString("name");
        image = bundle.getString("image");
        reservedId = bundle.getString("reserved_id");
        liveId = bundle.getString("live_id");
        publishParam = (LiveStartStreamActivity.PublishParam) bundle.getSerializable("data");
        userName = bundle.getString("userName");
        // Display name comes from the extra, then the cached name, then a fixed fallback, so chat
        // lines always have an author.
        if (TextUtils.isEmpty(userName)) {
            userName = BaseApplication.getACache().getAsString("name");
        }
        if (TextUtils.isEmpty(userName)) {
            userName = "我";
        }

        livePlayProvider = new LivePlayProvider(mContext, this);
        chatAdapter = new LiveToChatWithAdapter(mContext);
        liveChatList.setLayoutManager(new LinearLayoutManager(mContext));
        liveChatList.setAdapter(chatAdapter);
        giftAdapter = new LiveGiftAdapter(mContext);
        liveGiftList.setLayoutManager(new GridLayoutManager(mContext, 4));
        liveGiftList.setAdapter(giftAdapter);
        userAdapter = new LiveUserAdapter(mContext);
        userAdapter.setIsFlag(isFlag);
        liveUserList.setLayoutManager(new LinearLayoutManager(mContext));
        liveUserList.setAdapter(userAdapter);

        if (isFlag) {
            //主播：显示封面，开始直播
            liveVideoView.setVisibility(View.GONE);
            liveGiftBtn.setVisibility(View.GONE);
            liveName.setText(name);
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mContext).load("http://media.example" + image).into(liveCover);
            }
            // Makes sure a PublishParam exists, because startPublish writes pushUrl into it.
            if (publishParam == null) {
                publishParam = new LiveStartStreamActivity.PublishParam();
            }
            // Streaming does not start here; it waits for the reply to supply liveId and the push
            // URL.
            livePlayProvider.startLive(START_LIVE, URLs.START_LIVE, name, image, reservedId);
        } else {
            //观众：进入直播间
            liveVideoView.setBufferStrategy(0);
            liveVideoView.setMediaType("livestream");
            liveVideoView.setHardwareDecoder(false);
            liveVideoView.setEnableBackgroundPlay(false);
            liveVideoView.setBufferingIndicator(liveBuffer);
            liveVideoView.setVideoScalingMode(3);
            // Gifts load alongside the room request, and no video plays until USER_SHOW_LIVE
            // returns a pull URL.
            livePlayProvider.userShowLive(USER_SHOW_LIVE, URLs.USER_SHOW_LIVE, liveId);
            livePlayProvider.getLiveGift(LIVE_GIFT, URLs.LIVE_GIFT);
        }
    }

    @Override
    public void initListener() {
        liveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        liveChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = liveChatInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("请输入内容");
                    return;
                }
                // The message goes only into the local adapter and no provider call is made, so
                // other clients never see it.
                addChat(new ToChatWithBean(userName, content, true, isFlag));
                liveChatInput.setText("");
            }
        });
        liveGiftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveUserPanel.setVisibility(View.GONE);
                // Opening either panel always hides the other one first.
                liveGiftPanel.setVisibility(liveGiftPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        liveUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveGiftPanel.setVisibility(View.GONE);
                if (liveUserPanel.getVisibility() == View.VISIBLE) {
                    liveUserPanel.setVisibility(View.GONE);
                } else {
                    liveUserPanel.setVisibility(View.VISIBLE);
                    // The list is fetched each time the panel opens, on top of the timed refresh.
                    getLiveUser();
                }
            }
        });
        /*送礼物*/
        giftAdapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int pos) {
                // No order can be placed before liveId is known.
                if (TextUtils.isEmpty(liveId)) {
                    return;
                }
                giftPosition = pos;
                livePlayProvider.buyGiftOrder(BUY_GIFT_ORDER, URLs.BUY_GIFT_ORDER, liveId, giftAdapter.getDataBean(pos).getId());
            }
        });
        /*主播：禁言、移出观众*/
        userAdapter.setOnClickListener(new LiveUserAdapter.OnClickListener() {
            @Override
            public void onAnExcuseClickListener(View view, int pos) {
                // Muting is one room-wide toggle: pos is ignored, no request is sent, and only a
                // local chat line announces it.
                isMute = !isMute;
                userAdapter.setIsMute(isMute);
                addChat(new ToChatWithBean(userName, isMute ? "开启了全员禁言" : "解除了全员禁言", true, true));
            }

            @Override
            public void onKickingClickListener(View view, int pos) {
                kickPosition = pos;
                // The user id is read from the adapter now, and kickPosition lets the reply remove
                // that same row.
                livePlayProvider.deleteUserInfo(KICK_USER, URLs.LIVE_DELEteINFO, liveId,
                        userAdapter.getDataBean(pos).getUser_id());
            }
        });
        liveVideoView.setOnErrorListener(new NELivePlayer.OnErrorListener() {
            @Override
            public boolean onError(NELivePlayer neLivePlayer, int errorCode, int extraCode) {
                LogUtils.i("liveVideoView>>Error>>" + errorCode + ">>>>" + extraCode);
                // Only a toast is shown; playback is not retried here.
                ToastUtils.showLong("直播加载失败");
                return true;
            }
        });
        liveVideoView.setendPlay(new NEVideoView.EndListener() {
            @Override
            public void endPlay() {
                // Playback ending and a LIVE_STATUS status of 2 both lead to showEnded, which
                // ignores repeats.
                showEnded();
            }
        });
    }

    private void addChat(ToChatWithBean bean) {
        // Each message is passed as a one-item list, then the list scrolls to its last position so
        // the newest line is visible.
        chatAdapter.setDate(Collections.singletonList(bean));
        liveChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private void getLiveUser() {
        // Both conditions are needed: userListReady waits for the live record, and the liveId
        // check covers a reply that set the flag without an id.
        if (userListReady && !TextUtils.isEmpty(liveId)) {
            livePlayProvider.getLiveUser(LIVE_USER, URLs.LIVE_USER, liveId, 1, 50);
        }
    }

    /**
     * 定时刷新在线观众；观众还要查直播是否已经结束
     */
    private Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Only viewers poll the status, and they stop once the live has ended; both roles keep
            // refreshing the user list.
            if (!isFlag && !liveEnded) {
                livePlayProvider.getLiveStatus(LIVE_STATUS, URLs.LIVE_STATUS, liveId);
            }
            getLiveUser();
            // Posts itself again, so the loop only stops when onDestroy removes every handler
            // callback.
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    private void showEnded() {
        // Guard so that the end listener and status polling together show the ended state only
        // once.
        if (liveEnded) {
            return;
        }
        liveEnded = true;
        liveStatus.setText("直播已结束");
        liveStatus.setVisibility(View.VISIBLE);
        // Paused rather than released, so the player stays until onDestroy destroys it.
        liveVideoView.pause();
    }

    /**
     * 主播结束直播要先确认；观众直接离开直播间
     */
    private void exit() {
        if (isFlag) {
            // The anchor must confirm; "取消" just dismisses, and only "结束" stops the stream.
            new AlertDialog.Builder(mContext)
                    .setMessage("确定要结束直播吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("结束", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // capture is null if START_LIVE never succeeded, so there is nothing
                            // to stop.
                            if (mediaCapture != null) {
                                mediaCapture.stopLiveStreaming();
                            }
                            if (!TextUtils.isEmpty(liveId)) {
                                // finish waits for the CLOSE_LIVE reply; without a liveId there is
                                // no live to close, so the screen closes at once.
                                livePlayProvider.closeLive(CLOSE_LIVE, URLs.CLOSE_LIVE, liveId);
                            } else {
                                finish();
                            }
                        }
                    })
                    .show();
        } else {
            if (!TextUtils.isEmpty(liveId)) {
                // The leave request carries no user id, and finish follows without waiting, so its
                // reply hits the isFinishing check and is dropped.
                livePlayProvider.deleteUserInfo(LIVE_DELETE_INFO, URLs.LIVE_DELEteINFO, liveId, null);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same exit path, so the anchor also gets the confirm dialog.
        exit();
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Replies that arrive after finish has been called are ignored, so adapters and views are
        // not touched during teardown.
        if (isFinishing()) {
            return;
        }
        if (START_LIVE.equals(action)) {
            StartLiveBean bean = (StartLiveBean) result;
            if ("1".equals(bean.getCode()) && bean.getData() != null && bean.getData().getLive() != null) {
                StartLiveBean.DataBean.LiveBean live = bean.getData().getLive();
                liveId = live.getId();
                //本机是主播
                BaseApplication.getACache().put("anchor_id", live.getAnchor_id());
                userAdapter.setAnchor(live);
                // From here on the user list can load, and both the refresh loop and the panel
                // button will fetch it.
                userListReady = true;
                // Order matters: pushUrl must be set before startPublish reads it, and liveId
                // before refresh starts polling with it.
                publishParam.pushUrl = live.getPushUrl();
                startPublish();
                handler.post(refresh);
            } else {
                // A failed start ends the activity, using a fallback text when the server sends no
                // message.
                ToastUtils.showLong(TextUtils.isEmpty(bean.getMessage()) ? "开播失败" : bean.getMessage());
                finish();
            }
        } else if (CLOSE_LIVE.equals(action)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToastUtils.showLong(bean.getMessage());
            }
            // Finishes whatever the reply's code says, since streaming was already stopped before
            // the request.
            finish();
        } else if (USER_SHOW_LIVE.equals(action)) {
            LiveUserShowBean bean = (LiveUserShowBean) result;
            if ("1".equals(bean.getCode()) && bean.getData() != null && bean.getData().getLive() != null) {
                LiveUserShowBean.DataBean.LiveBean live = bean.getData().getLive();
                // Keeps the liveId from the extra when the reply leaves it empty.
                if (!TextUtils.isEmpty(live.getId())) {
                    liveId = live.getId();
                }
                liveName.setText(live.getName());
                liveAnchor.setText(live.getTrue_name());
                if (!TextUtils.isEmpty(live.getImage())) {
                    Glide.with(mContext).load("http://media.example" + live.getImage()).into(liveCover);
                }
                userAdapter.setShowAnchor(live);
                userListReady = true;
                addChat(new ToChatWithBean(userName, "进入了直播间", true, false));
                // The view is loaded and started only after the pull URL arrives; the refresh loop
                // begins right after.
                liveVideoView.setVideoPath(live.getPullUrl());
                liveVideoView.requestFocus();
                liveVideoView.start();
                handler.post(refresh);
            } else {
                ToastUtils.showLong(TextUtils.isEmpty(bean.getMessage()) ? "直播不存在" : bean.getMessage());
                finish();
            }
        } else if (LIVE_STATUS.equals(action)) {
            CommonBean bean = (CommonBean) result;
            // Status 2 is the only value treated as ended; any other value keeps playback running.
            if ("1".equals(bean.getCode()) && bean.getData() != null && bean.getData().getStatus() == 2) {
                showEnded();
            }
        } else if (LIVE_USER.equals(action)) {
            LiveUserBean bean = (LiveUserBean) result;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                liveViewing.setText("在线" + bean.getData().getTotal() + "人");
                // Cleared before filling so each refresh replaces the list; a reply with a null
                // list leaves it empty.
                userAdapter.clearData();
                if (bean.getData().getData() != null) {
                    userAdapter.setData(bean.getData().getData());
                }
            }
        } else if (LIVE_GIFT.equals(action)) {
            LiveGiftBean bean = (LiveGiftBean) result;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                giftAdapter.clearData();
                giftAdapter.setDate(bean.getData());
            }
        } else if (BUY_GIFT_ORDER.equals(action)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            if ("1".equals(bean.getCode())) {
                // The gift name is read at giftPosition, the row saved when the order was sent.
                addChat(new ToChatWithBean(userName, "送出了" + giftAdapter.getDataBean(giftPosition).getName(), false));
                liveGiftPanel.setVisibility(View.GONE);
            } else {
                // A failed order keeps the panel open so the user can choose again.
                ToastUtils.showLong(TextUtils.isEmpty(bean.getMessage()) ? "金币不足" : bean.getMessage());
            }
        } else if (KICK_USER.equals(action)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            if ("1".equals(bean.getCode())) {
                // The list may have been refreshed between request and reply, so the saved
                // position is checked against the current size before removing.
                if (kickPosition < userAdapter.getItemCount()) {
                    userAdapter.removeItem(kickPosition);
                }
                ToastUtils.showLong("已移出直播间");
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }

    /**
     * 主播推流（推流地址来自 START_LIVE）
     */
    private void startPublish() {
        // Built with the application context, and only after START_LIVE succeeds, so mediaCapture
        // stays null until then.
        mediaCapture = new lsMediaCapture(getApplicationContext());
        mediaCapture.setStateListener(new lsMediaCapture.StateListener() {
            @Override
            public void onStreamingStateChanged(boolean streaming) {
                liveStatus.setText(streaming ? "直播中" : "直播已停止");
                liveStatus.setVisibility(streaming ? View.GONE : View.VISIBLE);
                liveViewing.setText(streaming ? "直播中" : "");
            }
        });
        // The boolean result is the only start failure checked here; on false the status line asks
        // the anchor to start again.
        boolean started = mediaCapture.startLiveStreaming(publishParam.pushUrl, publishParam.streamType,
                publishParam.formatType, publishParam.videoQuality);
        if (!started) {
            liveStatus.setText("推流失败，请检查网络后重新开播");
            liveStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks ends the refresh loop; stopping capture and destroying the player
        // release the media whichever way the screen is leaving.
        handler.removeCallbacksAndMessages(null);
        if (mediaCapture != null) {
            mediaCapture.stopLiveStreaming();
        }
        liveVideoView.destroy();
        super.onDestroy();
    }
}
