/*
 * A FrameLayout that wraps a scrollable TabLayout created in code. Callers add text tabs with
 * addTab. setupWithViewPager only connects the listeners in both directions, unlike TabLayout's
 * own method. The tabs already added therefore stay as they are, and tab index N is paired with
 * page index N.
 */
package com.torleren.diyiketang.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 标签栏：包一个 TabLayout，用 addTab(String) 加标签，setupWithViewPager 与 ViewPager 联动
 * （保留已加的标签，不用适配器的页标题替换它们）
 */
public class EnhanceTabLayout extends FrameLayout {

    private TabLayout mTabLayout;

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The TabLayout is the only child. It spans the full width and wraps its own height.
        addView(mTabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * 添加一个文字标签
     */
    public void addTab(String title) {
        mTabLayout.addTab(mTabLayout.newTab().setText(title));
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * 翻页时选中对应标签，点标签时翻到对应页
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        // The two listeners pair pages and tabs by index only. If the tab count and the page count
        // differ, some tabs or pages have no partner.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
