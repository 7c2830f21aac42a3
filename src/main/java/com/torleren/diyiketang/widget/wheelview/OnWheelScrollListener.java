/*
 * Callbacks a WheelView sends when its scrolling starts and when it settles.
 */
package com.torleren.diyiketang.widget.wheelview;

/**
 * 滚轮滚动监听：开始滚动、停止滚动（停在某一项上）
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
