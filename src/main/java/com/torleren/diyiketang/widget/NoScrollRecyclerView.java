/*
 * A RecyclerView that measures tall enough to show every item, for use inside an outer scrolling
 * container. When setNoTochEvent(true) is called, it neither intercepts nor consumes touch events
 * and turns off nested scrolling. Drags then move the parent, while the item views still receive
 * their own clicks.
 */
package com.torleren.diyiketang.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放在ScrollView里的RecyclerView：测量时展开全部条目；setNoTochEvent(true) 后自己不处理滑动，交给外层滚动
 */
public class NoScrollRecyclerView extends RecyclerView {

    /**
     * false by default, so the view scrolls normally until setNoTochEvent(true) is called.
     */
    private boolean noTouchEvent;

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * true：不拦截也不消费滑动事件，关闭嵌套滑动；点击条目仍然有效
     */
    public void setNoTochEvent(boolean noTouchEvent) {
        this.noTouchEvent = noTouchEvent;
        setNestedScrollingEnabled(!noTouchEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false passes the gesture on to the children and parents instead of letting the
        // RecyclerView take it as a scroll.
        return !noTouchEvent && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !noTouchEvent && super.onTouchEvent(e);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The AT_MOST bound is shifted right by 2 so the size fits beside the mode bits. All items
        // are laid out at full height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
