/*
 * Lists the terms of an academy, with each row showing the term name and a summary line of three
 * counts. GetDate replaces the whole list and redraws. Rows report item taps and share taps
 * through an optional listener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学院列表适配器
 */

public class MySchoolListAdapter extends RecyclerView.Adapter<MySchoolListAdapter.myViewHolder> {
    private Context mContext;
    /**
     * GetDate swaps in the caller's own list object, so changes the caller later makes to it
     * appear here on the next redraw.
     */
    private List<SchoolListDeatilBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private MySchoolListAdapter.OnItemClickLitener mOnItemClickLitener;

    public MySchoolListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MySchoolListAdapter.myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the layout_ attributes on the row layout's root are not
        // applied.
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_myschoolist,null);
        myViewHolder myViewHolder=new myViewHolder(view);
        return myViewHolder;
    }
    /**
     * Replaces rather than appends. The null check tests the old list, not the argument, so
     * passing null makes getItemCount throw.
     */
    public void GetDate(List<SchoolListDeatilBean.DataBeanX.DataBean> date) {
       if (null!=mList){
           mList=date;

       }
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClick(View v, int position);
        /**
         * Called when a row's share view is tapped, with that row's item view and its position.
         */
        void onshareClick(View v,int position);

    }
    public void setOnItemClickLitener(MySchoolListAdapter.OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }
    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        // Concatenating with an empty string turns the value into text, and a null term name shows
        // as the text null.
        holder.top.setText(""+mList.get(position).getTerm_name());
        holder.bottom.setText("我的观看券:"+mList.get(position).getMy_term_quota_num()+" ·  推广收益: "+
                mList.get(position).getMy_term_earning_num()+" · 我的成就:"+mList.get(position).getMy_term_lighten_number());
        //设置点击事件
        if (mOnItemClickLitener!=null){
            // Both handlers are attached only when a listener is set at bind time, and both pass
            // the whole row view rather than the view that was tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });
            holder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onshareClick(holder.itemView,position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Relies on mList being non-null.
        return mList.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView view;
        private TextView top, bottom,islock,share;
        public myViewHolder(View itemView) {
            super(itemView);
            view = (SimpleDraweeView) itemView.findViewById(R.id.image_class);
            top = (TextView) itemView.findViewById(R.id.text_top);
            bottom = (TextView) itemView.findViewById(R.id.text_botton);
            islock=(TextView)itemView.findViewById(R.id.text_islock);
            share=(TextView) itemView.findViewById(R.id.text_share);
        }
    }
}
