/*
 * Shows a list of records, each with a title, a term name, a creation time and a price in yuan.
 * upDate appends each new batch to the held list and refreshes, so the list only grows and nothing
 * here clears it. The title is 合伙人 only when both academy and term ids are "0", and a non-empty
 * academy name replaces any title set before it.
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
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.HuiYuanRecordBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class HuiRecordAdapter extends RecyclerView.Adapter<HuiRecordAdapter.MyHolder> {
    /**
     * Never reassigned, so it stays non-null and upDate changes it in place.
     */
    private List<HuiYuanRecordBean.DataBeanX.DataBean> mList=new ArrayList<>();
    private Context mContext;

    public HuiRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Appends rather than replaces, so passing the same batch twice shows each record twice; a
     * null argument throws from addAll.
     */
    public void upDate(List<HuiYuanRecordBean.DataBeanX.DataBean> mlist){
        if (mList != null) {
            mList.addAll(mlist);
        }
        notifyDataSetChanged();
    };

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_huiyuan_jilu, null);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        HuiYuanRecordBean.DataBeanX.DataBean goods = mList.get(position);
        // Cleared first so a recycled holder does not keep the previous row's title when nothing
        // below sets one.
        holder.title.setText("");
        if(goods.getAcademy_id()!=null){
            // Example: academy_id "0" and term_id "0" give 合伙人; academy_id "0" with term_id "3"
            // leaves the title empty unless an academy name follows.
            if(goods.getAcademy_id().equals("0")&&goods.getTerm_id()!=null){
                if(goods.getTerm_id().equals("0")){
                    holder.title.setText("合伙人");
                }
            }
        }

       if(!TextUtils.isEmpty(goods.getAcademy_name())){
            holder.title.setText(goods.getAcademy_name());
        }
        if(!TextUtils.isEmpty(goods.getTerm_name())){
            holder.titleStute.setText(goods.getTerm_name());
        }else {
            holder.titleStute.setText("");
        }
        if(!TextUtils.isEmpty(goods.getCreate_time())){
            holder.time.setText(goods.getCreate_time());
        }else {
            holder.time.setText("");
        }
        // Guarded by coin and order_amount; a non-numeric order_amount leaves the amount empty.
        holder.jine.setText("");
        // Coin is only checked for being non-empty; the number shown comes from order_amount
        // alone, passed through DateUtil.round after the yuan sign.
        if(!TextUtils.isEmpty(goods.getCoin())&&!TextUtils.isEmpty(goods.getOrder_amount())){
            try {
                double order_amount = Double.parseDouble(goods.getOrder_amount());
                holder.jine.setText("¥"+DateUtil.round(order_amount));
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList!=null&&mList.size()>0?mList.size():0;
    }
    /**
     * Caches the four text views of a record row.
     */
    class MyHolder extends BaseRcvHolder {
        TextView title,time,jine,titleStute;
        public MyHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            time=itemView.findViewById(R.id.time);
            jine=itemView.findViewById(R.id.jine);
            titleStute=itemView.findViewById(R.id.title_stute);
        }
    }

}
