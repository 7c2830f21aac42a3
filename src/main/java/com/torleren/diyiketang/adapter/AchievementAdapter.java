/*
 * Shows one row per term entry with the term name, a lit-video count after a fixed label, and a
 * nested five-column grid of that entry's videos filled by a separate Icon_AchievementAdapter.
 * Data arrives through GetData, which appends to the held list rather than replacing it, then
 * redraws every row.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.AchievementBean;

import java.util.ArrayList;
import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.MyViewHolder> {

    private List<AchievementBean.DataBean> mList=new ArrayList<>();
    private Context mContext;

    public AchievementAdapter(Context context) {
        this.mContext=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters of the row's root element are not
        // applied from the RecyclerView.
        View inflate = View.inflate(parent.getContext(), R.layout.activity_item_achievement, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.achievement.setText(mList.get(position).getTerm_info().getTerm_name());
        holder.flash.setText("已点亮："+mList.get(position).getTerm_info().getVideos_lighten_number());
        // A new inner adapter and grid manager are built on every bind, so a recycled row's grid
        // never keeps the previous entry's videos.
        Icon_AchievementAdapter iconAdapter=new Icon_AchievementAdapter(mContext);
        holder.icon_recy.setLayoutManager(new GridLayoutManager(mContext,5));
        holder.icon_recy.setAdapter(iconAdapter);
        iconAdapter.GetData(mList.get(position).getVideo());
    }

    @Override
    public int getItemCount() {
        if (mList!=null&&mList.size()!=0){
            return mList.size();
        }else {
            return 0;
        }
    }

    /**
     * Calling this twice with the same list shows each entry twice; a null list only triggers a
     * redraw.
     */
    public void GetData(List<AchievementBean.DataBean> data) {
        if (data!=null){
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView achievement,flash;
        private RecyclerView icon_recy;
        public MyViewHolder(View itemView) {
            super(itemView);
            achievement=itemView.findViewById(R.id.text_achievement);
            flash=itemView.findViewById(R.id.text_flash);
            icon_recy=itemView.findViewById(R.id.icon_recyclerview);
        }
    }
}
