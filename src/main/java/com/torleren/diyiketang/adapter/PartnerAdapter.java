/*
 * Shows partner records in a RecyclerView, one row each with name, time, avatar and partner count.
 * Callers pass a list to GetData, which stores the caller's list itself rather than a copy and
 * redraws every row. Later edits the caller makes to that list appear the next time rows are
 * bound.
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
import com.torleren.diyiketang.bean.PartnerBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.Myholder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until GetData supplies a list.
     */
    private List<PartnerBean.PartnerInfoBean> mList = new ArrayList<>();

    public PartnerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_partner, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, int position) {
        myholder.caipinName.setText(mList.get(position).getUsername());
        myholder.caipintime.setText(mList.get(position).getLast_create_time());
        FrescoUtils.loadImage(mList.get(position).getAvatar(), myholder.headImg);
        // The count follows a fixed prefix: a number of 3 shows as "合伙人×3".
        myholder.partner_num.setText("合伙人×" + mList.get(position).getNumber());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding a recycled row skips
     * findViewById.
     */
    class Myholder extends RecyclerView.ViewHolder {

        TextView caipinName;
        TextView caipintime;
        TextView partner_num;
        SimpleDraweeView headImg;

        public Myholder(View itemView) {
            super(itemView);
            caipinName = (TextView) itemView.findViewById(R.id.caipin_name);
            caipintime = (TextView) itemView.findViewById(R.id.caipin_time);
            partner_num = (TextView) itemView.findViewById(R.id.partner_num);
            headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
        }
    }

    //提供给外部的接口
    public void GetData(List<PartnerBean.PartnerInfoBean> list) {

        // A null list keeps the current list, but the refresh below still runs.
        if (list != null) {
            mList = list;
        }
        notifyDataSetChanged();
    }

}
