/*
 * Shows one icon per video achievement, lit or unlit from the bean's is_lighten flag. GetData
 * appends to the held list and refreshes, so repeated calls add rows rather than replace them.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.AchievementBean;

import java.util.ArrayList;
import java.util.List;

public class Icon_AchievementAdapter extends RecyclerView.Adapter<Icon_AchievementAdapter.myViewHolder>{
    private Context mContext ;
    private List<AchievementBean.DataBean.VideoBean> mList=new ArrayList<>();
    public Icon_AchievementAdapter(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_* attributes are not resolved against
        // the RecyclerView.
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_icon_achievement,null);
        myViewHolder holder=new myViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        for (int i=0;i<mList.size();i++){
            // is_lighten 1 shows the lit image and 0 the unlit one; any other value sets neither,
            // so a recycled holder keeps its previous icon.
            if(mList.get(position).getIs_lighten()==1){
                holder.flash.setImageResource(R.mipmap.one_dianliang);
            }else if(mList.get(position).getIs_lighten()==0){
                holder.flash.setImageResource(R.mipmap.one_weidianliang);
            }
        }


    }

    @Override
    public int getItemCount() {
        return mList!=null&&mList.size()!=0?mList.size():0;
    }
    class myViewHolder extends RecyclerView.ViewHolder{
        private ImageView flash;
        public myViewHolder(View itemView) {
            super(itemView);
            flash=itemView.findViewById(R.id.image_flash);
        }
    }
    /**
     * Adds to the existing list; a null argument throws from addAll.
     */
    public void GetData(List<AchievementBean.DataBean.VideoBean> list){
        if(mList!=null){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
