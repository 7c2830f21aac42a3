/*
 * Lists detail entries in the same item_watch_page row layout, with the jiantou image hidden, a
 * type description as the label and a signed number. getData swaps in the caller's list and
 * refreshes, and a null argument keeps the current list.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.IntegralDetailBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailAdapter extends RecyclerView.Adapter<IntegralDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<IntegralDetailBean.DataBean> mList=new ArrayList<>();
    public IntegralDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item's layout_* attributes from
        // XML take effect.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_watch_page, parent, false);
        MyViewHolder watchPageHolder=new MyViewHolder(view);
        return watchPageHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        IntegralDetailBean.DataBean dataBean = mList.get(position);
        // Hidden on every bind, so no recycled holder shows the jiantou image this layout
        // provides.
        holder.jiantou.setVisibility(View.GONE);

        holder.dataTime.setText(dataBean.getType_desc());
        int status = dataBean.getStatus();
        // Status 1 is shown as a gain with "+" and status 2 as a loss with "-"; e.g. 2 and 30 show
        // "-30". Other statuses show no number.
        holder.watchPageNum.setText("");
        if(status==1){
            holder.watchPageNum.setText("+"+dataBean.getNumber());
        }else if(status==2){
            holder.watchPageNum.setText("-"+dataBean.getNumber());
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * The parameter shadows the field; a non-null list is held directly, so the caller's later
     * changes to it show after the next refresh.
     */
    public void getData(List<IntegralDetailBean.DataBean> mList){
        if(mList!=null){
            this.mList=mList;
        }
        notifyDataSetChanged();
    }
    /**
     * Looks up the shared row's views; only jiantou, dataTime and watchPageNum are changed during
     * binding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView jiantou;
        TextView dataTime;
        TextView watchPageNum;
        RelativeLayout llSubscribe;
        public MyViewHolder(View itemView) {
            super(itemView);
            jiantou=itemView.findViewById(R.id.jiantou);
            dataTime=itemView.findViewById(R.id.data_time);
            watchPageNum=itemView.findViewById(R.id.watch_page_num);
            llSubscribe=itemView.findViewById(R.id.ll_subscribe);
        }

    }
}
