/*
 * A banner that shows a list of image URLs as pages of a ViewPager, with a row of dots at the
 * bottom. setImageResources builds one ImageView and one dot per URL and asks the listener to load
 * each image. It then resets to page 0 and starts the timer. A Runnable posted on the view moves
 * to the next page every 3 seconds. The timer runs only while the view is attached, there is more
 * than one image, and no finger is down. The page-change listener keeps the dot colours in step
 * with the current page.
 */
package com.torleren.diyiketang.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 显示每张图片（图片由监听的 displayImage 加载），底部圆点指示当前页，
 * 多于一张时每 3 秒自动翻到下一张，循环播放；点击图片回调 onImageClick
 */
public class ImageCycleView extends FrameLayout {

    private static final long CYCLE_DELAY = 3000;
    /**
     * 没有给定高度时，高度 = 宽度 × 该比例
     */
    private static final float HEIGHT_RATIO = 0.4f;

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private final List<ImageView> imageViews = new ArrayList<>();
    private final List<View> indicators = new ArrayList<>();
    /**
     * This is always a private copy of the caller's list, and it is never null.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ImageCycleViewListener listener;
    private boolean attached;
    /**
     * Set between ACTION_DOWN and ACTION_UP/CANCEL. While it is true, the timer still fires but
     * does not turn the page.
     */
    private boolean touching;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1 && !touching) {
                // Wrapping to the first page jumps without animation. For example, with 3 images,
                // page 2 goes to page 0 directly, and any other step scrolls smoothly.
                int next = (viewPager.getCurrentItem() + 1) % imageUrls.size();
                viewPager.setCurrentItem(next, next != 0);
            }
            // The task always reschedules itself, so the cycle continues until scheduleCycle stops
            // posting.
            scheduleCycle();
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        lp.bottomMargin = dp(8);
        addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    /**
     * 设置要轮播的图片地址和监听
     */
    public void setImageResources(ArrayList<String> imageUrlList, ImageCycleViewListener imageCycleViewListener) {
        this.listener = imageCycleViewListener;
        // The old views and dots are discarded before new ones are built, so calling this again
        // replaces the banner instead of adding to it.
        this.imageUrls = imageUrlList == null ? new ArrayList<String>() : new ArrayList<>(imageUrlList);
        imageViews.clear();
        indicators.clear();
        indicatorLayout.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            // The index is captured per image so each click reports the position of its own image.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(position, v);
                    }
                }
            });
            imageViews.add(imageView);
            // Images are loaded once, here, when the list is set. If the listener is null, the
            // ImageViews stay empty.
            if (listener != null) {
                listener.displayImage(imageUrls.get(i), imageView);
            }

            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(7), dp(7));
            dotParams.leftMargin = dp(3);
            dotParams.rightMargin = dp(3);
            indicatorLayout.addView(dot, dotParams);
            indicators.add(dot);
        }
        // With one image or none, the dots are hidden and scheduleCycle posts no timer.
        indicatorLayout.setVisibility(imageUrls.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new CyclePagerAdapter());
        viewPager.setCurrentItem(0, false);
        updateIndicators(0);
        scheduleCycle();
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the others are translucent white. A new
            // drawable is made for each dot on every call.
            circle.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicators.get(i).setBackgroundDrawable(circle);
        }
    }

    private void scheduleCycle() {
        // Any pending post is removed first, so repeated calls (attach, touch up, new images, the
        // task itself) never stack several timers. Each call restarts the full delay.
        removeCallbacks(cycleTask);
        if (attached && imageUrls.size() > 1) {
            postDelayed(cycleTask, CYCLE_DELAY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动翻页
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            scheduleCycle();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // attached is cleared before the post is removed. A run already in progress then
        // reschedules nothing.
        attached = false;
        removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent does not fix the height, it is set from the width. For example, a width
        // of 1080 px gives a height of 432 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * HEIGHT_RATIO), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel. For example, 7 dp at density 1.5 is 10.5, which
        // becomes 11 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each page reuses the prebuilt ImageView at its index. destroyItem detaches it so it can be
     * added again when the page comes back.
     */
    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = imageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 轮播图监听：displayImage 加载图片，onImageClick 点击第 position 张
     */
    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }
}
