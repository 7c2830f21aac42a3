/*
 * Draws adapter items as a vertical wheel and turns drags, flings and taps into changes of
 * currentItem. Touch handling and the animationFrame runnable both feed pixel deltas into
 * doScroll, which moves scrollingOffset and shifts currentItem once per whole row. When motion
 * stops, justify animates the remainder to a row boundary and finishScrolling zeroes the offset.
 * The flags scrollingPerformed and justifying are shared by the touch handler and the frame loop.
 * They decide whether a finished Scroller leads to justify or to the finished callback. Listeners
 * hear only the start and the end of each scroll.
 */
package com.torleren.diyiketang.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.torleren.diyiketang.widget.wheelview.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直排列显示适配器的各项，中间两条线之间的是当前项；
 * 上下拖动、快速滑动或点上下的项来选择，停下时对齐到某一项并通知滚动监听
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 16;
    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFF999999;
    private static final int COLOR_LINE = 0xFFDDDDDD;
    /**
     * Length in milliseconds of the snap and tap-to-item animations passed to
     * Scroller.startScroll.
     */
    private static final int JUSTIFY_DURATION = 300;

    private ArrayWheelAdapter<?> adapter;
    /**
     * Index of the item drawn at the centre; it stays within 0..count-1 while the adapter has
     * items, and is 0 when it has none.
     */
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Row height in pixels, 40dp rounded at construction; every offset, snap distance and measured
     * size is a multiple or fraction of it.
     */
    private int itemHeight;
    /**
     * 内容相对当前项的偏移（像素，向下为正）
     */
    private int scrollingOffset;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downY;
    private float lastY;
    /**
     * Last Scroller y read by animationFrame; it is reset to 0 before every fling or startScroll
     * because both start from y 0, so each frame passes only the change since the previous frame.
     */
    private int lastScrollY;
    /**
     * 正在滚动（拖动、惯性或对齐中）
     */
    private boolean scrollingPerformed;
    /**
     * True while the Scroller runs a snap rather than a fling; it makes animationFrame end with
     * finishScrolling instead of justifying again, and keeps a snap running when doScroll reports
     * an end block.
     */
    private boolean justifying;

    private final Runnable animationFrame = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset advances the Scroller to the current time; more becomes false
            // once the animation has reached its end.
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                // A fling blocked at an end is stopped so it can snap back from the half-row
                // overshoot at once; a blocked snap keeps running.
                if (!doScroll(delta) && !justifying) {
                    // 惯性滚到了两端
                    scroller.forceFinished(true);
                    more = false;
                }
            }
            // The end of a fling leads to justify, which starts a snap, and the end of that snap
            // leads to finishScrolling.
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else if (!justifying) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 40 × 2.75 = 110.0 gives 110.
        itemHeight = (int) (ITEM_HEIGHT_DP * density + 0.5f);
        textPaint.setTextSize(TEXT_SIZE_SP * scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(COLOR_LINE);
        // Lines are at least one pixel wide on low-density screens.
        linePaint.setStrokeWidth(Math.max(1f, density));
        // One Scroller serves both the fling from ACTION_UP and the startScroll from justify and
        // taps; only one of them runs at a time.
        scroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.adapter = viewAdapter;
        // Any scroll in progress is dropped without callbacks, since its offset refers to the old
        // items.
        stopScrolling();
        int count = getItemsCount();
        // Keeps currentItem inside the new data; with an empty adapter it becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    /**
     * 可见的行数（控件高度 = 行数 × 行高）
     */
    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 直接选中第 index 项（不触发滚动监听）
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With no items the call is ignored and any running scroll continues.
        if (count == 0) {
            return;
        }
        stopScrolling();
        // Out-of-range indexes are clamped, e.g. 9 with 5 items selects 4.
        currentItem = Math.max(0, Math.min(count - 1, index));
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // The width fits the widest item text plus one row height of margin and the padding;
            // measuring it reads the text of every item in the adapter.
            float maxText = 0;
            for (int i = 0; i < getItemsCount(); i++) {
                CharSequence text = adapter.getItemText(i);
                if (text != null) {
                    maxText = Math.max(maxText, textPaint.measureText(text, 0, text.length()));
                }
            }
            width = (int) maxText + itemHeight + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // The height shows visibleItems whole rows, e.g. 5 rows of 110px plus the padding.
            height = visibleItems * itemHeight + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float centerY = height / 2f;
        // Horizontal centre of the area inside the padding.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        // 选中区域的上下两条线
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the text's vertical middle falls on y; ascent is negative, so
        // ascent -30 and descent 8 give a shift of 11.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // Rows drawn on each side of the current one are half the visible rows plus two spare to
        // cover scrollingOffset, e.g. height 550 and row 110 give 550/110/2+2 = 4.
        int half = height / itemHeight / 2 + 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = adapter.getItemText(index);
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            // A positive offset moves every row down by the same amount.
            float y = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.abs(y - centerY);
            // Rows lying more than one row beyond the edge are skipped.
            if (distance > height / 2f + itemHeight) {
                continue;
            }
            // The row within half a row of the centre is drawn bold and dark, so the highlight
            // moves to the next item before currentItem itself changes.
            boolean selected = distance < itemHeight / 2f;
            textPaint.setColor(selected ? COLOR_CURRENT : COLOR_OTHER);
            textPaint.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // 离中间越远越淡
            float alpha = 1f - Math.min(1f, distance / (height / 2f + itemHeight / 2f)) * 0.7f;
            textPaint.setAlpha((int) (255 * alpha));
            // Text longer than the width inside the padding is cut with an ellipsis at its end.
            String str = TextUtils.ellipsize(text, new android.text.TextPaint(textPaint),
                    getWidth() - getPaddingLeft() - getPaddingRight(), TextUtils.TruncateAt.END).toString();
            canvas.drawText(str, centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on a disabled or empty wheel lets the touch go to the views below.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        // One tracker serves a whole gesture: it is obtained on the first event and recycled on up
        // or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (!scroller.isFinished()) {
                    // 按住时停下惯性滚动，从当前位置继续拖动
                    scroller.forceFinished(true);
                    removeCallbacks(animationFrame);
                    // scrollingPerformed stays true here, so the next move drags at once without
                    // passing the touch slop again.
                    justifying = false;
                }
                downY = event.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Dragging starts only after the finger moves beyond the touch slop; lastY is
                // reset so the slop distance is not applied as a jump.
                if (!scrollingPerformed && Math.abs(y - downY) > touchSlop) {
                    startScrolling();
                    lastY = y;
                }
                if (scrollingPerformed) {
                    // The delta is truncated to whole pixels and lastY advances only when it is
                    // non-zero, so slow moves below one pixel add up.
                    int delta = (int) (y - lastY);
                    if (delta != 0) {
                        doScroll(delta);
                        lastY = y;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollingPerformed) {
                    // Velocity is in pixels per second, capped at the system's maximum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        lastScrollY = 0;
                        justifying = false;
                        // The Scroller is given no real bounds; doScroll stops the fling at the
                        // ends instead.
                        scroller.fling(0, 0, 0, velocity, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                        postOnAnimation(animationFrame);
                    } else {
                        justify();
                    }
                } else {
                    // 点上面或下面的项：滚到那一项
                    int items = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int target = currentItem + items;
                    if (items != 0 && target >= 0 && target < getItemsCount()) {
                        startScrolling();
                        // Marked as a snap so the end of this animation calls finishScrolling
                        // directly.
                        justifying = true;
                        lastScrollY = 0;
                        // Moving the content up by two rows (−220 px) brings the item two below to
                        // the centre.
                        scroller.startScroll(0, 0, 0, -items * itemHeight, JUSTIFY_DURATION);
                        postOnAnimation(animationFrame);
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still snaps to an item, so the offset does not stay between
                // rows.
                if (scrollingPerformed) {
                    justify();
                }
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 把内容移动 delta 像素，越过半行时换当前项；到两端时最多越出半行。返回 false 表示被两端挡住
     */
    private boolean doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return false;
        }
        scrollingOffset += delta;
        // Counts the whole rows passed; division truncates toward zero, so the item changes only
        // after a full row: with row 110, offset 250 gives 2 rows and leaves 30.
        int items = scrollingOffset / itemHeight;
        int pos = currentItem - items;
        boolean moved = true;
        // Past the first or last item, only the rows that exist are consumed and the rest stays in
        // the offset.
        if (pos < 0) {
            items = currentItem;
            pos = 0;
        } else if (pos >= count) {
            items = currentItem - count + 1;
            pos = count - 1;
        }
        scrollingOffset -= items * itemHeight;
        currentItem = pos;
        // At either end the leftover offset is clamped to half a row: with row 110, currentItem 1
        // and offset 300, pos would be −1, so one row is consumed, 190 remains, it is cut to 55
        // and false is returned.
        int limit = itemHeight / 2;
        if (currentItem == 0 && scrollingOffset > limit) {
            scrollingOffset = limit;
            moved = false;
        } else if (currentItem == count - 1 && scrollingOffset < -limit) {
            scrollingOffset = -limit;
            moved = false;
        }
        invalidate();
        return moved;
    }

    /**
     * 对齐到最近的一项
     */
    private void justify() {
        int offset = scrollingOffset;
        int count = getItemsCount();
        // The default is to move back to the current row; past half a row the snap goes on to the
        // neighbour instead, if one exists.
        int distance = -offset;
        if (offset > itemHeight / 2 && currentItem > 0) {
            // With row 110 and offset 70, distance is 40, so the content moves down until doScroll
            // switches to the previous item with offset 0.
            distance = itemHeight - offset;
        } else if (offset < -itemHeight / 2 && currentItem < count - 1) {
            distance = -itemHeight - offset;
        }
        // A distance of one pixel or less ends the scroll at once, as finishScrolling zeroes the
        // offset.
        if (Math.abs(distance) <= 1) {
            finishScrolling();
            return;
        }
        justifying = true;
        lastScrollY = 0;
        // Snaps start from y 0, and lastScrollY is reset so animationFrame measures its deltas
        // from there.
        scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        postOnAnimation(animationFrame);
    }

    private void startScrolling() {
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            // Listeners are iterated over a copy, so a callback may add listeners without breaking
            // the loop; the flag check makes the started call fire once per scroll.
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        justifying = false;
        // Zeroing the offset drops any pixel left by integer rounding, so the item ends exactly
        // centred.
        scrollingOffset = 0;
        invalidate();
        // Only a scroll that sent onScrollingStarted gets the finished call.
        if (scrollingPerformed) {
            scrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /**
     * 停止正在进行的滚动（不通知监听）
     */
    private void stopScrolling() {
        // Clears every piece of scroll state at once and leaves currentItem as it is.
        scroller.forceFinished(true);
        removeCallbacks(animationFrame);
        justifying = false;
        scrollingPerformed = false;
        scrollingOffset = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending frame is removed so the animation loop does not keep running on a detached
        // view.
        removeCallbacks(animationFrame);
        super.onDetachedFromWindow();
    }
}
