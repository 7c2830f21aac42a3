/*
 * Lists featured videos in a RecyclerView, with a section header at positions 0 and 5. setData
 * swaps in the list and refreshes. onBindViewHolder picks the header and the image layout from the
 * position alone, fills the play count, title and images, and wires both image views to the same
 * click action. A click opens the video detail screen when the app cache holds a non-empty
 * user_id, otherwise the login screen. clearDate empties the current list in place.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.HomeBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class FeaturedRecommendAdapter extends RecyclerView.Adapter<FeaturedRecommendAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount and onBindViewHolder work before setData; after setData it is
     * the very list passed in.
     */
    private List<HomeBean.DataBeanX.VideoListBean.DataBean> allAcademy = new ArrayList<>();
    private OnItemClickListener mOnItemClickLitener;

    public FeaturedRecommendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_new, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        HomeBean.DataBeanX.VideoListBean.DataBean dataBean = allAcademy.get(position);
        // Only positions 0 and 5 show a header, each with its own text and icon; every other
        // position hides it, which also resets a recycled holder.
        if (position == 0) {
            holder.rl_title.setVisibility(View.VISIBLE);
            holder.school_name.setText("明星课程");
            holder.iv_title.setImageResource(R.mipmap.star_ic);
        } else if (position == 5) {
            holder.rl_title.setVisibility(View.VISIBLE);
            holder.school_name.setText("精彩现场");
            holder.iv_title.setImageResource(R.mipmap.tiyan_shouye);
        } else {
            holder.rl_title.setVisibility(View.GONE);
        }

        // Every fifth position (0, 5, 10, ...) shows iv_two and hides imageView, and the rest do
        // the reverse, so both header rows, at 0 and 5, use iv_two.
        if (position % 5 == 0) {
            holder.iv_two.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.iv_two.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        }

        holder.person_num.setText(dataBean.getPlay_count() + "人次播放");

        // Null name or image clears what a recycled holder showed before.
        if (dataBean.getName() != null) {
            holder.title.setText(dataBean.getName());
        } else {
            holder.title.setText("");
        }
        if (dataBean.getImage() != null) {
            // Both views load the same address, so whichever one this position made visible shows
            // the image.
            FrescoUtils.loadImage("http://media-host.example" + dataBean.getImage(), holder.imageView);
            FrescoUtils.loadImage("http://media-host.example" + dataBean.getImage(), holder.iv_two);
        } else {
            holder.imageView.setImageURI((Uri) null);
            holder.iv_two.setImageURI((Uri) null);
        }
        // The position is the one bound here; the item is looked up in allAcademy only when the
        // click happens.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty cached user_id counts as signed in; the video id and page go into
                // the bundle as strings, with the raw image path as icon.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    int VideoId = allAcademy.get(position).getVideo_id();
                    int page = allAcademy.get(position).getPage();
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", "" + VideoId);
                    bundle.putString("page", "" + page);
                    bundle.putString("icon", allAcademy.get(position).getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);

                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }

            }
        });
        // Same action as imageView, so the click works in either image layout.
        holder.iv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    int VideoId = allAcademy.get(position).getVideo_id();
                    int page = allAcademy.get(position).getPage();
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", "" + VideoId);
                    bundle.putString("page", "" + page);
                    bundle.putString("icon", allAcademy.get(position).getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return allAcademy.size();
    }

    /**
     * A null list keeps the current one, but the view is refreshed either way; a non-null list is
     * held by reference rather than copied.
     */
    public void setData(List<HomeBean.DataBeanX.VideoListBean.DataBean> allAcademy) {
        if (allAcademy != null) {
            this.allAcademy = allAcademy;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the held list itself, so after setData it also empties the caller's list; the null
     * check never fails, since the field starts non-null and setData skips null.
     */
    public void clearDate() {
        if (allAcademy != null) {
            allAcademy.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up all seven views once, when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView imageView;
        private SimpleDraweeView iv_two;
        private ImageView iv_title;
        private TextView person_num;
        private TextView title;
        private TextView school_name;
        private RelativeLayout rl_title;

        public MyViewHolder(View view) {
            super(view);
            person_num = (TextView) view.findViewById(R.id.person_num);
            title = (TextView) view.findViewById(R.id.title);
            imageView = (SimpleDraweeView) view.findViewById(R.id.img);
            school_name = (TextView) view.findViewById(R.id.tv_school_name);
            iv_title = (ImageView) view.findViewById(R.id.imageView_title);
            rl_title = (RelativeLayout) view.findViewById(R.id.relativeLayout_item);
            iv_two = (SimpleDraweeView) view.findViewById(R.id.img_two);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(String edition);
    }
}
