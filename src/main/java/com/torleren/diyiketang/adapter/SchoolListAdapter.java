/*
 * Shows the academy list as cards, each with a background image, name, viewer total and course
 * count. updateData keeps the caller's own list rather than a copy, so clearDate empties that same
 * list object. Card taps are not handled here: the position is forwarded to a JumpterListener, and
 * the caller maps it back to its own data.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.NewSchoolListBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.MyHolder> {
    /**
     * Starts empty, so binding and counting work before any data arrives.
     */
    private List<NewSchoolListBean.DataBeanXX.DataBeanX.DataBean> mList = new ArrayList<>();
    private JumpterListener jumpterListener;
    private Context mContext;
    public SchoolListAdapter(Context context) {
            mContext = context;
    }

    public void updateData(List<NewSchoolListBean.DataBeanXX.DataBeanX.DataBean> newlist) {
        if (newlist != null) {
            // Keeps the given list by reference. A null argument leaves the current list in place
            // but still redraws.
            mList = newlist;
        }
        notifyDataSetChanged();
    }
    public void clearDate() {
        if(mList!=null){
            mList.clear();
        }
        notifyDataSetChanged();
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.name.setText(mList.get(position).getName());
        // The viewer text is the total followed by the people_see string resource, for example 350
        // and then that text.
        holder.into.setText(mList.get(position).getAcademy_user_total()+mContext.getResources().getString(R.string.people_see));
        holder.vipcount.setText("课程数量："+mList.get(position).getAcademy_video_number()+"节");
        // The background path is appended to a fixed media host prefix before loading.
        FrescoUtils.loadImage("http://media.example"+mList.get(position).getBackground_img(),holder.school_bg);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The listener is looked up at click time, so one set after binding still receives
               // taps; with no listener set, the tap is ignored.
               if(jumpterListener!=null){
                   jumpterListener.jump(position);
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() != 0 ? mList.size() : 0;
    }

    public void setJumpterListener(JumpterListener jumpterListener) {
        this.jumpterListener = jumpterListener;
    }

    public interface  JumpterListener      {
           public void jump(int Position);
    }

    /**
     * Looks up the card's image, three texts and clickable container once per holder.
     */
    class MyHolder extends BaseRcvHolder {
        int i = 0;
        private SimpleDraweeView school_bg;
        private TextView name, description, time, englishname,into,vipcount;
        private RelativeLayout relativeLayout;
        public MyHolder(View view) {
            super(view);
            school_bg = (SimpleDraweeView) view.findViewById(R.id.school_bg);
            name = (TextView) view.findViewById(R.id.school_name);
            into = (TextView) view.findViewById(R.id.school_into);
            vipcount = (TextView) view.findViewById(R.id.school_vipcount);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relat_schoollist);
        }
    }
}
