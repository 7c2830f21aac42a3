/*
 * Lists rows that each show a days value and a total, and passes row taps to an optional listener.
 * getData replaces the list with the caller's list object and refreshes, and a null argument keeps
 * the current one. The handler looks up the listener when tapped, so a listener set after rows
 * were bound still gets their taps.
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
import com.torleren.diyiketang.bean.integralListBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.myViewHolder> {
    private Context mContext ;
    private List<integralListBean.DataBeanX.ListBean.DataBean> mList=new ArrayList<>();
    public IntegralAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item's layout_* attributes from
        // XML take effect.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_watch_page, parent, false);
        myViewHolder watchPageHolder=new myViewHolder(view);
        return watchPageHolder;
    }
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        // Both texts are overwritten on every bind, so a recycled row never keeps the previous
        // row's values.
        holder.dataTime.setText(mList.get(position).getDays());
        holder.watchPageNum.setText(mList.get(position).getTotal());
        // 点击时若设置了回调，则通知回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null)
                    {
                        // position is the value captured when this row was bound.
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                }
         });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class myViewHolder extends RecyclerView.ViewHolder{
        TextView dataTime;
        TextView watchPageNum;
        RelativeLayout llSubscribe;
        ImageView jiantou;
        public myViewHolder(View itemView) {
            super(itemView);
            dataTime=itemView.findViewById(R.id.data_time);
            watchPageNum=itemView.findViewById(R.id.watch_page_num);
            llSubscribe=itemView.findViewById(R.id.ll_subscribe);
            jiantou=itemView.findViewById(R.id.jiantou);
        }
    }
    /**
     * A non-null list is held directly, so later changes to it show after the next refresh.
     */
    public void getData(List<integralListBean.DataBeanX.ListBean.DataBean> data){
        if(data!=null){
            this.mList=data;
        }
        notifyDataSetChanged();
    }
}
