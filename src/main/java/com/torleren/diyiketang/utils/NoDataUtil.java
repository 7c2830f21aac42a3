/*
 * Switches between a list or grid view and one shared empty-state view by toggling their
 * visibility. Every call sets both views, so the two are never visible at the same time. The grid
 * methods only delegate to the list methods.
 */
package com.torleren.diyiketang.utils;

import android.content.Context;
import android.view.View;

/**
 * 列表无数据时显示空页面（emptyView），有数据时显示列表
 */
public class NoDataUtil {

    private Context context;
    private View emptyView;

    public NoDataUtil(Context context, View emptyView) {
        this.context = context;
        this.emptyView = emptyView;
    }

    /**
     * 隐藏列表，显示空页面；imageId 为 -1 时保留布局里的图片
     */
    public void ListViewEmpty(View listView, String title, String content, int imageId) {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void ListViewNoEmpty(View listView) {
        listView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void GridViewEmpty(View gridView, String title, String content, int imageId) {
        ListViewEmpty(gridView, title, content, imageId);
    }

    public void GridViewNoEmpty(View gridView) {
        ListViewNoEmpty(gridView);
    }
}
