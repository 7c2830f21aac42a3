// Stand-in for the NetEase live capture / player SDKs (com.netease, not served by any registry): lsMediaCapture, written for this app from its call sites.
package com.netease.LSMediaCapture;

import android.content.Context;

/**
 * Stand-in for the NetEase live-capture SDK's lsMediaCapture (device camera capture and RTMP
 * publishing are not rebuilt): it takes the stream settings, and startLiveStreaming /
 * stopLiveStreaming change and report the streaming state (to the StateListener) without capturing
 * or sending anything.
 */
public class lsMediaCapture {

    /** 音视频 */
    public enum StreamType {
        AV
    }

    public enum FormatType {
        RTMP
    }

    public enum VideoQuality {
        MEDIUM
    }

    /** 推流状态变化 */
    public interface StateListener {
        void onStreamingStateChanged(boolean streaming);
    }

    private StateListener stateListener;
    private String pushUrl;
    private boolean streaming;

    public lsMediaCapture(Context context) {
        // 不打开摄像头，无需保存 context
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /**
     * Starts "streaming" to the push URL; false (and no state change) when the URL is empty.
     */
    public boolean startLiveStreaming(String pushUrl, StreamType streamType, FormatType formatType,
                                      VideoQuality videoQuality) {
        if (pushUrl == null || pushUrl.length() == 0 || streamType == null || formatType == null
                || videoQuality == null) {
            return false;
        }
        this.pushUrl = pushUrl;
        if (!streaming) {
            streaming = true;
            if (stateListener != null) {
                stateListener.onStreamingStateChanged(true);
            }
        }
        return true;
    }

    public void stopLiveStreaming() {
        if (streaming) {
            streaming = false;
            if (stateListener != null) {
                stateListener.onStreamingStateChanged(false);
            }
        }
    }

    public boolean isLiveStreaming() {
        return streaming;
    }

    public String getPushUrl() {
        return pushUrl;
    }
}
