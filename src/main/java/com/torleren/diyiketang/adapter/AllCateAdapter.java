/*
 * Shows category names in a RecyclerView and reports taps by position. setData copies the given
 * list into the adapter's own list and redraws every row. Each bind sets the name and a click
 * listener that forwards the row view and its bound position to the registered listener, if there
 * is one.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.ReadBookCateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有分类：每格一个教材分类名，点击交给 OnItemClickLitener。
 */
public class AllCateAdapter extends RecyclerView.Adapter<AllCateAdapter.MyViewHolder> {

    /**
     * Used only to obtain a LayoutInflater for the rows.
     */
    private Context mContext;
    /**
     * Owned by the adapter: setData copies elements in rather than keeping the caller's list.
     */
    private List<ReadBookCateBean.DataBean> mList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public AllCateAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 设置分类数据，替换当前的全部分类
     */
    public void setData(List<ReadBookCateBean.DataBean> list) {
        // Passing null leaves the list empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // A full refresh rebinds every row, so the click listeners pick up the new positions.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_cate, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ReadBookCateBean.DataBean bean = mList.get(position);
        // A null or empty name shows as blank.
        holder.cateName.setText(TextUtils.isEmpty(bean.getCate_name()) ? "" : bean.getCate_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is registered are dropped.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView cateName;

        public MyViewHolder(View itemView) {
            super(itemView);
            cateName = (TextView) itemView.findViewById(R.id.tv_cate_name);
        }
    }
}
