// Stand-in for the pull-to-refresh library com.library.pulltorefresh (not served by any registry): PullToRefreshLayout, written for this app from its call sites.
package com.library.pulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the pull-to-refresh library's PullToRefreshLayout: a FrameLayout around scrolling
 * content. Pulling down while the content is at its top calls the listener's refresh(); pulling up
 * while it is at its end calls loadMore(). Each runs once until finishRefresh / finishLoadMore.
 * refresh() and loadMore() start the same work from code (or a test).
 */
public class PullToRefreshLayout extends FrameLayout {

    /** 拖动超过这个距离(dp)松手才触发 */
    private static final int PULL_DISTANCE_DP = 60;

    private BaseRefreshListener mRefreshListener;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private float mDownY = -1;
    private final Paint mStatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStatePaint.setColor(Color.GRAY);
        mStatePaint.setTextAlign(Paint.Align.CENTER);
        mStatePaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Starts a refresh as a pull-down would. Returns whether the listener's refresh() was called.
     */
    public boolean refresh() {
        if (mRefreshListener == null || isRefreshing) {
            return false;
        }
        isRefreshing = true;
        invalidate();
        mRefreshListener.refresh();
        return true;
    }

    /**
     * Starts loading more as a pull-up at the end would. Returns whether loadMore() was called.
     */
    public boolean loadMore() {
        if (mRefreshListener == null || isLoadingMore || isRefreshing) {
            return false;
        }
        isLoadingMore = true;
        invalidate();
        mRefreshListener.loadMore();
        return true;
    }

    public void finishRefresh() {
        isRefreshing = false;
        invalidate();
    }

    public void finishLoadMore() {
        isLoadingMore = false;
        invalidate();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean contentAtTop() {
        View v = content();
        return v == null || !v.canScrollVertically(-1);
    }

    private boolean contentAtEnd() {
        View v = content();
        return v == null || !v.canScrollVertically(1);
    }

    private float pullDistance() {
        return PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mDownY;
                // 内容已到顶部还在下拉，或已到底部还在上拉：手势交给本布局
                if ((dy > 0 && contentAtTop()) || (dy < 0 && contentAtEnd())) {
                    return Math.abs(dy) > 8 * getResources().getDisplayMetrics().density;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getRawY() - mDownY;
                mDownY = -1;
                if (dy > pullDistance() && contentAtTop()) {
                    refresh();
                } else if (-dy > pullDistance() && contentAtEnd()) {
                    loadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float x = getWidth() / 2f;
        if (isRefreshing) {
            canvas.drawText("正在刷新...", x, mStatePaint.getTextSize() * 1.5f, mStatePaint);
        }
        if (isLoadingMore) {
            canvas.drawText("正在加载...", x, getHeight() - mStatePaint.getTextSize() * 0.5f, mStatePaint);
        }
    }
}
