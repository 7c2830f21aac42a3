/*
 * Lists course videos in a RecyclerView, each row showing a cover image, title, duration and a
 * viewer/anchor line. getData appends a page and clearDate empties the list, and both redraw
 * everything. Item taps go to an OnItemClickLitener with the row view and position, but only to
 * one that was set before the row was bound.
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
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.CourseBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Created empty and never reassigned, so getItemCount is just its size.
     */
    private List<CourseBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public CourseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void clearDate() {

        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is not attached to the list here.
        View pa = LayoutInflater.from(mContext).inflate(R.layout.item_video_list, null);
        return new MyViewHolder(pa);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myHolder, final int position) {
        // The image path is appended to the base URL from URLConfig.
        FrescoUtils.loadImage(URLConfig.getBaseUrl() + mList.get(position).getImage(), myHolder.video_img);
        // For example, 30 plays and anchor A give 30人观看 /  A / ; the spacing around the slashes is
        // part of the text.
        myHolder.video_info.setText(mList.get(position).getPlay_count() + "人观看 /  " + mList.get(position).getAnchor() + " / ");
        myHolder.video_time.setText(mList.get(position).getDuration());
        // Concatenating with an empty string turns a null name into the text null.
        myHolder.video_title.setText("" + mList.get(position).getName());
        // The handler is attached only when a listener exists at bind time, and it passes the
        // bound position.
        if (mOnItemClickLitener != null) {
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(myHolder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public void getData(List<CourseBean.DataBeanX.DataBean> data) {
        // A null page is skipped, but the list still redraws.
        if (data != null) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView video_title, video_info, video_time;
        private SimpleDraweeView video_img;
        private RelativeLayout relat;

        public MyViewHolder(View itemView) {
            super(itemView);
            video_img = (SimpleDraweeView) itemView.findViewById(R.id.Image_icon);
            video_title = (TextView) itemView.findViewById(R.id.Text_top);
            video_info = (TextView) itemView.findViewById(R.id.Text_count);
            video_time = (TextView) itemView.findViewById(R.id.Text_time);
            relat = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }
}
