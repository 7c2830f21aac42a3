/*
 * Lists the user's academies as cards showing a name, an English name, a styled label, two counts
 * and a background image loaded through Fresco. updateData appends a page and clearDate removes
 * every row, and each is followed by a full redraw. A tap on a card reports its position through
 * the optional JumpterListener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.MySchoolBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学院列表适配器
 */

public class MySchoolAdapter extends RecyclerView.Adapter<MySchoolAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Created empty at construction and then only added to or cleared, never replaced.
     */
    private List<MySchoolBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private JumpterListener jumpterListener;
    public MySchoolAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the parent's layout params, and the RecyclerView
        // does the attaching.
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_myschool,parent,false);
        return new MyViewHolder(view);    }

    /**
     * Appends to the current rows; a null argument throws inside addAll.
     */
    public void updateData(List<MySchoolBean.DataBeanX.DataBean> date) {
       if (null!=mList){
           mList.addAll(date);
       }
        notifyDataSetChanged();
    }
    /**
     * Removes all rows; call it before updateData to replace the contents instead of adding to
     * them.
     */
    public void clearDate() {
        if (null != mList) {
            mList.clear();
        }
        notifyDataSetChanged();
    }
    public void setJumpterListener(JumpterListener jumpterListener) {
        this.jumpterListener = jumpterListener;
    }
    /**
     * Receives the adapter position of the tapped card.
     */
    public interface JumpterListener{
        void jump(int position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.name.setText(mList.get(position).getName());
        holder.englishname.setText(mList.get(position).getEnglish_name());
        // Two specific label texts, matched exactly, each get their own text colour and bordered
        // background.
        if (!TextUtils.isEmpty(mList.get(position).getLabel())&&mList.get(position).getLabel().equals("课程更新")){
            holder.description.setText(mList.get(position).getLabel());
            holder.description.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.description.setBackgroundResource(R.drawable.luse);
        }else if (!TextUtils.isEmpty(mList.get(position).getLabel())&&mList.get(position).getLabel().equals("最新学院")){
            holder.description.setText(mList.get(position).getLabel());
            holder.description.setTextColor(mContext.getResources().getColor(R.color.warn_color));
            holder.description.setBackgroundResource(R.drawable.hongbian);
        }else {
            // Other labels, or none, use the colour and background the row was inflated with.
            holder.description.setText(mList.get(position).getLabel());
            // Restoring the colours and background saved in the holder constructor undoes styling
            // that a recycled row may still carry from one of the two labels above.
            holder.description.setTextColor(holder.descriptionColors);
            holder.description.setBackgroundDrawable(holder.descriptionBg);

        }
        // Both counts are appended to fixed label prefixes exactly as the bean returns them, with
        // no formatting.
        holder.time.setText("我的成就 ：  "+mList.get(position).getMy_academy_lighten_number());
        holder.vipcount.setText("我的收益："+"   "+mList.get(position).getMy_academy_earning_num());
        // The bean's image path is appended to a fixed media host to form the full URL, so a path
        // of /a.jpg yields the host followed by /a.jpg.
        FrescoUtils.loadImage("http://media.example"+mList.get(position).getBackground_img(), holder.school_bg);
        // The handler is set on every bind and checks the listener only when tapped, so a listener
        // set after binding still receives taps.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=jumpterListener)
                    jumpterListener.jump(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns the list size, or zero when the list is null.
        return mList != null && mList.size() != 0 ? mList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView school_bg;
        private TextView description, name, time, into, englishname,vipcount;
        private RelativeLayout relativeLayout;
        /**
         * These hold the label's default colours and background, read at creation before any bind
         * changes them.
         */
        private ColorStateList descriptionColors;
        private Drawable descriptionBg;
        public MyViewHolder(View itemView) {
            super(itemView);
            school_bg = (SimpleDraweeView) itemView.findViewById(R.id.school_bg);
            description = (TextView) itemView.findViewById(R.id.school_description);
            descriptionColors = description.getTextColors();
            descriptionBg = description.getBackground();
            name = (TextView) itemView.findViewById(R.id.school_name);
            englishname=(TextView) itemView.findViewById(R.id.school_englishname);
            into = (TextView) itemView.findViewById(R.id.school_into);
            time = (TextView) itemView.findViewById(R.id.school_time);
            vipcount=(TextView) itemView.findViewById(R.id.school_vipcount);
            relativeLayout=(RelativeLayout)itemView.findViewById(R.id.relat_myschool);
        }
    }
}
