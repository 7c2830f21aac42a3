package com.torleren.diyiketang.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.neliveplayer.sdk.NELivePlayer;

import java.util.Locale;

/**
 * 播放器视图：在 NELivePlayer 上播放点播/直播地址，配合 NEMediaController 控制播放。
 * setVideoPath 新建播放器打开地址，setmUri 在已有播放器上换地址；start 在准备好后开始播放；
 * 缓冲提示在准备期间显示；setView 给的文字控件显示播放时间；播放到结尾时通知 EndListener。
 */
public class NEVideoView extends SurfaceView {

    /** 播放结束 */
    public interface EndListener {
        void endPlay();
    }

    /** 直播类型（没有总时长，不能拖动） */
    public static final String MEDIA_TYPE_LIVE = "livestream";

    private NELivePlayer mPlayer;
    private String mPath;
    private String mMediaType = "videoondemand";
    private int mBufferStrategy;
    private boolean mHardwareDecoder;
    private boolean mEnableBackgroundPlay;
    private int mVideoScalingMode;
    private View mBufferingIndicator;
    private TextView mTimeView;
    private NEMediaController mMediaController;
    private NELivePlayer.OnErrorListener mOnErrorListener;
    private NELivePlayer.OnInfoListener mOnInfoListener;
    private EndListener mEndListener;
    private boolean mStartWhenPrepared;
    private boolean mPausedInBackground;

    private final Runnable mTimeUpdater = new Runnable() {
        @Override
        public void run() {
            updateTimeView();
            if (isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public NEVideoView(Context context) {
        super(context);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NEVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 显示播放时间的文字控件 */
    public void setView(TextView timeView) {
        mTimeView = timeView;
        updateTimeView();
    }

    public void setBufferStrategy(int bufferStrategy) {
        mBufferStrategy = bufferStrategy;
    }

    /** "videoondemand" 点播，"livestream" 直播 */
    public void setMediaType(String mediaType) {
        mMediaType = mediaType;
    }

    public boolean isLive() {
        return MEDIA_TYPE_LIVE.equals(mMediaType);
    }

    public void setHardwareDecoder(boolean hardwareDecoder) {
        mHardwareDecoder = hardwareDecoder;
    }

    /** false：界面不可见时暂停，回到前台时继续 */
    public void setEnableBackgroundPlay(boolean enableBackgroundPlay) {
        mEnableBackgroundPlay = enableBackgroundPlay;
    }

    /** 准备播放期间显示的缓冲提示 */
    public void setBufferingIndicator(View bufferingIndicator) {
        mBufferingIndicator = bufferingIndicator;
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(GONE);
        }
    }

    /**
     * 绑定控制条，并把它放到本视图所在的布局里（视图下方/底部）。
     *
     * @param tag 调用方对播放器的称呼，不影响播放
     */
    public void setMediaController(NEMediaController controller, String tag) {
        if (mMediaController != null && mMediaController != controller) {
            ViewParent oldParent = mMediaController.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(mMediaController);
            }
        }
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            attachController();
        }
    }

    private void attachController() {
        if (mMediaController == null || mMediaController.getParent() != null) {
            return;
        }
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        if (group instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (getId() != NO_ID) {
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, getId());
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            group.addView(mMediaController, lp);
        } else if (group instanceof FrameLayout) {
            group.addView(mMediaController, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else if (group instanceof LinearLayout) {
            group.addView(mMediaController, group.indexOfChild(this) + 1, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            group.addView(mMediaController);
        }
    }

    public void setVideoScalingMode(int videoScalingMode) {
        mVideoScalingMode = videoScalingMode;
    }

    public void setOnErrorListener(NELivePlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(NELivePlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
        if (mPlayer != null) {
            mPlayer.setOnInfoListener(listener);
        }
    }

    public void setendPlay(EndListener endListener) {
        mEndListener = endListener;
    }

    /** 新建播放器打开地址 */
    public void setVideoPath(String path) {
        releasePlayer();
        mPath = path;
        openVideo();
    }

    /** 在现有播放器上切换地址 */
    public void setmUri(String path) {
        mPath = path;
        if (mPlayer != null) {
            mPlayer.reset();
        }
        openVideo();
    }

    private void openVideo() {
        removeCallbacks(mTimeUpdater);
        if (mPlayer == null) {
            mPlayer = new NELivePlayer();
            mPlayer.setOnPreparedListener(new NELivePlayer.OnPreparedListener() {
                @Override
                public void onPrepared(NELivePlayer mp) {
                    showBuffering(false);
                    if (mStartWhenPrepared) {
                        mStartWhenPrepared = false;
                        mp.start();
                        post(mTimeUpdater);
                    }
                    updateTimeView();
                    if (mMediaController != null) {
                        mMediaController.onPlayerStateChanged();
                    }
                }
            });
            mPlayer.setOnErrorListener(new NELivePlayer.OnErrorListener() {
                @Override
                public boolean onError(NELivePlayer mp, int what, int extra) {
                    showBuffering(false);
                    mStartWhenPrepared = false;
                    if (mMediaController != null) {
                        mMediaController.onPlayerStateChanged();
                    }
                    return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
                }
            });
            mPlayer.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
                @Override
                public void onCompletion(NELivePlayer mp) {
                    updateTimeView();
                    if (mMediaController != null) {
                        mMediaController.onPlayerStateChanged();
                    }
                    if (mEndListener != null) {
                        mEndListener.endPlay();
                    }
                }
            });
        }
        mPlayer.setOnInfoListener(mOnInfoListener);
        mPlayer.setDataSource(mPath);
        showBuffering(true);
        mPlayer.prepareAsync();
    }

    private void showBuffering(boolean show) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void start() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPrepared()) {
            mPlayer.start();
            removeCallbacks(mTimeUpdater);
            post(mTimeUpdater);
            if (mMediaController != null) {
                mMediaController.onPlayerStateChanged();
            }
        } else {
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            updateTimeView();
            if (mMediaController != null) {
                mMediaController.onPlayerStateChanged();
            }
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    /** 0：未知（直播或尚未准备好） */
    public long getDuration() {
        return mPlayer == null || isLive() ? 0 : mPlayer.getDuration();
    }

    public void seekTo(long msec) {
        if (mPlayer != null && !isLive()) {
            mPlayer.seekTo(msec);
            updateTimeView();
        }
    }

    /** 释放播放器 */
    public void destroy() {
        releasePlayer();
        mPath = null;
        if (mMediaController != null) {
            mMediaController.onPlayerStateChanged();
        }
    }

    private void releasePlayer() {
        removeCallbacks(mTimeUpdater);
        mStartWhenPrepared = false;
        mPausedInBackground = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        showBuffering(false);
    }

    private void updateTimeView() {
        if (mTimeView == null) {
            return;
        }
        if (mPlayer == null || !mPlayer.isPrepared()) {
            mTimeView.setText("");
            return;
        }
        long duration = getDuration();
        String text = formatTime(getCurrentPosition());
        if (duration > 0) {
            text += "/" + formatTime(duration);
        }
        mTimeView.setText(text);
    }

    static String formatTime(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // 点击画面显示/隐藏控制条
            if (mMediaController != null) {
                mMediaController.toggle();
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachController();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (mEnableBackgroundPlay) {
            return;
        }
        if (visibility != VISIBLE && (isPlaying() || mStartWhenPrepared)) {
            pause();
            mPausedInBackground = true;
        } else if (visibility == VISIBLE && mPausedInBackground) {
            mPausedInBackground = false;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTimeUpdater);
        super.onDetachedFromWindow();
    }
}
