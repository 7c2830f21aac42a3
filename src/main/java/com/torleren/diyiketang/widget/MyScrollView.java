/*
 * A ScrollView that passes every scroll change on to one listener, with the same four offsets as
 * onScrollChanged. The class does not detect the bottom itself. The listener receives every
 * movement, with t as the new vertical offset, and must work out the bottom itself.
 */
package com.torleren.diyiketang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 每次滚动都通知监听，由监听判断是否滚到底部（加载下一页）
 */
public class MyScrollView extends ScrollView {

    private OnScrollBottomListener onScrollBottomListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        // A later registration replaces the earlier one. Passing null stops the callbacks.
        this.onScrollBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollBottomListener != null) {
            onScrollBottomListener.srollToBottom2(l, t, oldl, oldt);
        }
    }

    /**
     * 滚动监听（参数同 onScrollChanged）
     */
    public interface OnScrollBottomListener {
        void srollToBottom2(int l, int t, int oldl, int oldt);
    }
}
