/*
 * Shows teaching videos as items half the screen wide, each with a cover image, a title and a view
 * count. setData installs the caller's list and refreshes. getItemCount treats a missing list as
 * empty, so the adapter can be attached before data arrives. onCreateViewHolder sizes each item
 * and its cover once, and onBindViewHolder fills them from the entry at that position. A tap
 * reports the item view, its position and its entry to the registered OnItemClickListener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.IsVipStatus;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.ScreenUtil;

import java.util.List;

public class TeachingVideoAdapter extends RecyclerView.Adapter<TeachingVideoAdapter.ViewHolder> {
    public interface OnItemClickListener {
        /**
         * 选择列表的监听事件回调
         * @param view
         * @param position
         */
        void onTeachingVideoClickListener(View view, int position, IsVipStatus.VideoBean videoBean);
    }

    private Context mContext;
    List<IsVipStatus.VideoBean> data;
    /**
     * Holds the most recently bound entry; each bind overwrites it.
     */
    IsVipStatus.VideoBean dataBean;


    public  TeachingVideoAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_teaching_video,parent,false);

        // Each item is half the screen width, e.g. 540 px on a screen 1080 px wide; its height
        // wraps the content.
        view.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext)/2, LinearLayout.LayoutParams.WRAP_CONTENT));

        ViewHolder holder = new ViewHolder(view);

        // The cover is half the screen width wide and a third of the screen width high, e.g. 540 ×
        // 360 px on a 1080 px screen. It is set once per holder, since every cover has the same
        // size.
        LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext)/2, ScreenUtil.getScreenWidth(mContext)/3);
        holder.headImg.setLayoutParams(linearParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        dataBean = data.get(position);
        // Only null counts as missing here; an empty image path still gets the host prefix.
        if(dataBean.getImage() != null){
            FrescoUtils.loadImage("http://api.example"+dataBean.getImage(), holder.headImg);
        }else {
            holder.headImg.setImageURI((Uri) null);
        }
        // String.valueOf shows "null" for a missing name instead of throwing.
        holder.teacherTitle.setText(String.valueOf(dataBean.getName()));
        // The play count is followed by the "人观看" suffix, e.g. 12 gives "12人观看".
        holder.seeNumber.setText(dataBean.getPlay_count()+"人观看");

        if(mOnItemClickListener != null){
            // The click handler keeps its own final reference, because later binds replace
            // dataBean.
            final IsVipStatus.VideoBean videoBean = dataBean;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTeachingVideoClickListener(holder.itemView,position,videoBean);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        SimpleDraweeView headImg;
        @BindView(R.id.teacher_title)
        TextView teacherTitle;
        @BindView(R.id.see_number)
        TextView seeNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the caller's list itself; null is accepted and shows nothing.
     */
    public void  setData(List<IsVipStatus.VideoBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onClickListener){
        this.mOnItemClickListener =  onClickListener;
    }




}
