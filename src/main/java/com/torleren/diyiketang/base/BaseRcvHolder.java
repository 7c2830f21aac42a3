/*
 * Passes the row view to RecyclerView.ViewHolder and adds nothing, giving adapters a shared holder
 * type.
 */
package com.torleren.diyiketang.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的 ViewHolder 基类
 */
public class BaseRcvHolder extends RecyclerView.ViewHolder {

    public BaseRcvHolder(View itemView) {
        super(itemView);
    }
}
