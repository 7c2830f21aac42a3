// Stand-in for FlowLayout (com.zhy:flowlayout-lib, not served by any registry): TagAdapter, written for this app from its call sites.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the flowlayout library's TagAdapter: holds the tag items, makes one view per item
 * (getView, written by the caller) and the positions that start out selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Positions shown as selected when the adapter is set on a TagFlowLayout.
     */
    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    /**
     * Unlike the library's adapter, no onSelected or unSelected callback is made when a tag
     * toggles.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
