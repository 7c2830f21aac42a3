/*
 * Lists reading material entries, each with a name and an upload time. A tap passes the row view,
 * its position and the bound bean to the listener. setData swaps in the caller's list by reference
 * and redraws.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.IsVipStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:阅读全部教材Adapter
 */
public class ReadTextBookAdapter extends RecyclerView.Adapter<ReadTextBookAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so no rows show before setData.
     */
    private List<IsVipStatus.YueduBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ReadTextBookAdapter(Context ctx){
        this.mContext = ctx;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_book, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // Kept final so the click handler reports the bean that was bound to this row.
        final IsVipStatus.YueduBean dataBean = mData.get(position);
        // Empty fields are cleared, so a recycled row does not keep text from an earlier item.
        if (!TextUtils.isEmpty(dataBean.getName())) {
            viewHolder.tvName.setText(dataBean.getName());
        } else {
            viewHolder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getCreate_time())) {
            // A create time T is shown as "上传时间：" followed by T.
            viewHolder.tvTime.setText("上传时间："+dataBean.getCreate_time());
        } else {
            viewHolder.tvTime.setText("");
        }

        // The listener is attached only if one was set before this row was bound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onReadTextClickListener(viewHolder.itemView,position,dataBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //提供给外部的接口
    public void setData(List<IsVipStatus.YueduBean> list) {
        // A null list keeps the current data, and the rows are still redrawn.
        if (list != null) {
            mData = list;
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Runs the generated MyViewHolder_ViewBinding, which fills tvName and tvTime.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onReadTextClickListener(View itemView,int position,IsVipStatus.YueduBean bean);
    }
}
