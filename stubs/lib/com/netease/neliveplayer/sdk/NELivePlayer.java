// Stand-in for the NetEase live capture / player SDKs (com.netease, not served by any registry): NELivePlayer, written for this app from its call sites.
package com.netease.neliveplayer.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Stand-in for the NetEase player SDK's NELivePlayer (decoding and rendering are not rebuilt): it
 * keeps the player's state. setDataSource + prepareAsync check the source (a missing local file or
 * an empty path is reported to the OnErrorListener, anything else is prepared); start / pause /
 * seekTo move a play position along the clock; when the media duration is known (set with
 * setMediaDuration, e.g. by a test; 0 = unknown, plays until stopped) reaching it reports
 * completion. Listeners are called on the main thread.
 */
public class NELivePlayer {

    public interface OnErrorListener {
        boolean onError(NELivePlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(NELivePlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(NELivePlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(NELivePlayer mp);
    }

    /** onError what: the source is empty or cannot be found */
    public static final int ERROR_SOURCE = -1;
    /** onError extra: the local file does not exist */
    public static final int EXTRA_FILE_NOT_FOUND = -2;
    /** onError extra: no path was given */
    public static final int EXTRA_NO_PATH = -3;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;
    private static final int STATE_RELEASED = -2;

    private static long sMediaDurationMs;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;

    private String dataSource;
    private int state = STATE_IDLE;
    private long durationMs;
    private long positionMs;
    private long playStartedAt;

    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING && durationMs > 0 && getCurrentPosition() >= durationMs) {
                positionMs = durationMs;
                state = STATE_COMPLETED;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(NELivePlayer.this);
                }
            } else if (state == STATE_PLAYING) {
                scheduleCompletion();
            }
        }
    };

    /**
     * Duration (ms) that media prepared from now on is taken to have; 0 = unknown.
     */
    public static synchronized void setMediaDuration(long durationMs) {
        sMediaDurationMs = Math.max(0, durationMs);
    }

    private static synchronized long mediaDuration() {
        return sMediaDurationMs;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setDataSource(String path) {
        if (state == STATE_RELEASED) {
            throw new IllegalStateException("player released");
        }
        dataSource = path;
        state = STATE_IDLE;
        positionMs = 0;
        durationMs = 0;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        if (state == STATE_RELEASED) {
            throw new IllegalStateException("player released");
        }
        state = STATE_PREPARING;
        final String source = dataSource;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PREPARING || !sameSource(source)) {
                    return;
                }
                int extra = checkSource(source);
                if (extra != 0) {
                    state = STATE_ERROR;
                    if (onErrorListener != null) {
                        onErrorListener.onError(NELivePlayer.this, ERROR_SOURCE, extra);
                    }
                    return;
                }
                durationMs = mediaDuration();
                positionMs = 0;
                state = STATE_PREPARED;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(NELivePlayer.this);
                }
            }
        });
    }

    private boolean sameSource(String source) {
        return source == null ? dataSource == null : source.equals(dataSource);
    }

    private static int checkSource(String source) {
        if (source == null || source.trim().length() == 0) {
            return EXTRA_NO_PATH;
        }
        String path = source.startsWith("file://") ? source.substring("file://".length()) : source;
        if (path.startsWith("/") && !new File(path).exists()) {
            return EXTRA_FILE_NOT_FOUND;
        }
        return 0;
    }

    public void start() {
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_COMPLETED) {
            if (state == STATE_COMPLETED) {
                positionMs = 0;
            }
            playStartedAt = SystemClock.uptimeMillis();
            state = STATE_PLAYING;
            scheduleCompletion();
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            positionMs = getCurrentPosition();
            state = STATE_PAUSED;
            handler.removeCallbacks(completionCheck);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPrepared() {
        return state == STATE_PREPARED || state == STATE_PLAYING || state == STATE_PAUSED
                || state == STATE_COMPLETED;
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (state == STATE_PLAYING) {
            position += SystemClock.uptimeMillis() - playStartedAt;
        }
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    /** 0 while unknown */
    public long getDuration() {
        return durationMs;
    }

    public void seekTo(long msec) {
        if (!isPrepared()) {
            return;
        }
        long target = Math.max(0, durationMs > 0 ? Math.min(msec, durationMs) : msec);
        positionMs = target;
        if (state == STATE_PLAYING) {
            playStartedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        } else if (state == STATE_COMPLETED) {
            state = STATE_PAUSED;
        }
    }

    public void stop() {
        handler.removeCallbacks(completionCheck);
        if (state != STATE_RELEASED) {
            positionMs = 0;
            state = STATE_IDLE;
        }
    }

    public void reset() {
        stop();
        dataSource = null;
        durationMs = 0;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_RELEASED;
        onErrorListener = null;
        onInfoListener = null;
        onPreparedListener = null;
        onCompletionListener = null;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionCheck);
        if (durationMs > 0) {
            long left = durationMs - getCurrentPosition();
            handler.postDelayed(completionCheck, Math.max(0, left));
        }
    }
}
