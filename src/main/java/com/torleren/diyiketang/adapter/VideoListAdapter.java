/*
 * Shows a list of videos and can mark the ones not yet studied. getData replaces the adapter's
 * copy of the list and records whether marking is on. getOnLearnList reduces a second list of
 * unstudied videos to their video ids. Each bind shows the mark only when marking is on and the
 * row's video id is among those ids, and a tap reports the position through JumpGoListener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学期/分类视频列表。点击交给 JumpGoListener（宿主打开 VideoDetailActivity）。
 * isshow 为 true（家长、班主任入口）时，未学习的视频（getOnLearnList 给出的列表）标出"未学习"。
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the adapter's own copy, and jump positions index into it.
     */
    private List<SchoolVideoListBean.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * 未学习视频的 video_id
     */
    private List<String> noLearnIds = new ArrayList<>();
    /**
     * Set on every getData call. When false, every unstudied mark is hidden whatever noLearnIds
     * holds.
     */
    private boolean isshow;
    private JumpGoListener jumpGoListener;

    public VideoListAdapter(Context context) {
        this.mContext = context;
    }

    public interface JumpGoListener {
        void jump(int position);
    }

    public void setJumpGoListener(JumpGoListener jumpGoListener) {
        this.jumpGoListener = jumpGoListener;
    }

    /**
     * 设置已加载的全部视频（宿主每次传入累计的列表），替换当前数据
     */
    public void getData(List<SchoolVideoListBean.DataBeanX.DataBean> list, boolean isshow) {
        // The flag is stored before the refresh below, so the redraw already applies it.
        this.isshow = isshow;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 未学习的视频列表
     */
    public void getOnLearnList(List<SchoolVideoListBean.DataBeanX.DataBean> list) {
        // Replaces the ids. Passing null leaves none, which hides every mark.
        noLearnIds.clear();
        if (list != null) {
            for (SchoolVideoListBean.DataBeanX.DataBean bean : list) {
                // Only ids are kept, so a row counts as unstudied whenever its video_id equals one
                // stored here. A null id may be stored, but it never matches because the bind
                // checks for null first.
                noLearnIds.add(bean.getVideo_id());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the videos but keeps noLearnIds and isshow, so marks come back for matching ids once
     * new data arrives.
     */
    public void clearDate() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school_video_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SchoolVideoListBean.DataBeanX.DataBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getImage())) {
            // The image path is appended to the base URL. An empty path clears the image so
            // recycled rows do not keep an old picture.
            FrescoUtils.loadImage(URLConfig.getBaseUrl() + bean.getImage(), holder.image);
        } else {
            holder.image.setImageURI((Uri) null);
        }
        holder.name.setText(bean.getName());
        // An empty page value shows blank rather than a formatted empty value.
        holder.page.setText(TextUtils.isEmpty(bean.getPage()) ? ""
                : mContext.getString(R.string.video_page_format, bean.getPage()));
        // For example, with isshow true and noLearnIds holding "5", the row whose video_id is "5"
        // shows the mark and the others hide it. The lookup is a linear scan of the id list.
        if (isshow && bean.getVideo_id() != null && noLearnIds.contains(bean.getVideo_id())) {
            holder.learnState.setVisibility(View.VISIBLE);
        } else {
            holder.learnState.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is registered do nothing.
                if (jumpGoListener != null) {
                    jumpGoListener.jump(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView image;
        private TextView name;
        private TextView page;
        private TextView learnState;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.img_video);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            page = (TextView) itemView.findViewById(R.id.tv_page);
            learnState = (TextView) itemView.findViewById(R.id.tv_learn_state);
        }
    }
}
