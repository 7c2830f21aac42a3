/*
 * Exposes an array to WheelView as an item count and item texts. The constructor keeps the array
 * reference, so later changes to its elements show on the next draw.
 */
package com.torleren.diyiketang.widget.wheelview.adapters;

import android.content.Context;

/**
 * 用数组作为滚轮的数据，每项显示 toString()
 */
public class ArrayWheelAdapter<T> {

    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /**
     * 第 index 项的文字，越界或为 null 时返回 null
     */
    public CharSequence getItemText(int index) {
        // A null array, an out-of-range index and a null element all yield null, which WheelView
        // skips when drawing and measuring.
        if (items == null || index < 0 || index >= items.length || items[index] == null) {
            return null;
        }
        T item = items[index];
        if (item instanceof CharSequence) {
            return (CharSequence) item;
        }
        return item.toString();
    }
}
