/*
 * Shows a list of dated entries in a RecyclerView, each with a signed count. The owner passes rows
 * in through getData, which swaps the backing list and asks the view to redraw. RecyclerView then
 * calls getItemCount, creates rows from the item_watch_page layout and binds each one by position
 * to its time and count.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.WatchPageDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WatchPageDetailAdapter extends RecyclerView.Adapter <WatchPageDetailAdapter.MyHolder>{

    private Context mContext;
    private List<WatchPageDetailBean.DataBean.ListBean> mList = new ArrayList <>();

    public WatchPageDetailAdapter(Context context) {

        this.mContext = context;
    }


    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up at the
     * next redraw. A null list keeps the current rows but still triggers a full refresh.
     */
    public void getData(List<WatchPageDetailBean.DataBean.ListBean> list) {
        if (list != null) {
            this.mList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the view itself,
        // while the item keeps the layout parameters resolved from that parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_page, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        WatchPageDetailBean.DataBean.ListBean bean = mList.get(position);
        holder.dataTime.setText(bean.getCreate_time());
        String status = bean.getStatus();
        // Status "1" shows as a gain and "2" as a loss, e.g. num 3 gives "+3张" or "-3张". Any other
        // status leaves the count empty.
        holder.watchPageNum.setText("");
        if (status.equals("1")) {
            holder.watchPageNum.setText("+" + bean.getNum() + "张");
        } else if (status.equals("2")) {
            holder.watchPageNum.setText("-" + bean.getNum() + "张");
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class MyHolder extends RecyclerView.ViewHolder{
        TextView dataTime;
        TextView watchPageNum;
        RelativeLayout llSubscribe;
        public MyHolder(View itemView) {
            super(itemView);
            dataTime = (TextView) itemView.findViewById(R.id.data_time);
            watchPageNum = (TextView) itemView.findViewById(R.id.watch_page_num);
            llSubscribe = (RelativeLayout) itemView.findViewById(R.id.ll_subscribe);

        }
    }



}
