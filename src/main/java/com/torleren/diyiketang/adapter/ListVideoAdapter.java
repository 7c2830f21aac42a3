/*
 * Builds one ListView row per academy. Each row shows the academy name, a banner made from its
 * first video with that video's title and play count, and a nested non-scrolling grid fed with all
 * its videos. A tap on the banner opens the video detail screen for the first video when a user_id
 * is cached, and opens the login screen otherwise. The academy list passed to the constructor is
 * the only data source; getItem gives nothing back.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.NoScrollGridView;

import java.util.List;

public class ListVideoAdapter extends BaseAdapter {
    /**
     * One entry per row; getCount reads its size directly, so it must not be null.
     */
    List<FirstPageBean.AllAcademyBean> allAcademy;
    private Context mContext;
    /**
     * Scratch fields that each row-building getView call overwrites; they hold the list and first
     * video of the last row built, not of any fixed row.
     */
    List<FirstPageBean.AllAcademyBean.DataBean> data;
    FirstPageBean.AllAcademyBean.DataBean dataBean;

    public ListVideoAdapter(Context mContext, List<FirstPageBean.AllAcademyBean> allAcademy) {
        this.allAcademy = allAcademy;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return allAcademy.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null for every position, so callers must read academy data from the list
        // itself.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            data = allAcademy.get(i).getData();
            // Only the first video of each academy is shown as the banner; an academy with an
            // empty data list gets no banner content.
            dataBean = data.isEmpty() ? null : data.get(0);
            view = View.inflate(mContext, R.layout.item_shouye_two, null);
            holder.image = (ImageView) view.findViewById(R.id.img);
            holder.school_name = (TextView) view.findViewById(R.id.school_name);
            holder.go_school = (TextView) view.findViewById(R.id.go_school);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.person_num = (TextView) view.findViewById(R.id.person_num);
            holder.shouye_two = (SimpleDraweeView) view.findViewById(R.id.shouye_two);
            holder.gv_two_video = (NoScrollGridView) view.findViewById(R.id.gv_two_video);
            // A null academy name leaves the text view with whatever the layout sets.
            if (allAcademy.get(i).getAcademy_name() != null) {
                holder.school_name.setText(allAcademy.get(i).getAcademy_name());
            }

            // The banner image path is appended to a fixed host and loaded through Fresco; with no
            // first video or no image path the banner stays unloaded.
            if (dataBean != null && dataBean.getImage() != null) {
                FrescoUtils.loadImage("http://school.example" + dataBean.getImage(), holder.shouye_two);
            }
            if (dataBean != null && dataBean.getName() != null){
                holder.title.setText(dataBean.getName());
            }

            if (dataBean != null) {
                // The play count is joined with the viewer label; for example, 120 gives 120人次观看.
                holder.person_num.setText(dataBean.getPlay_count() + "人次观看");
            }
            // The grid adapter gets the academy's full video list, the same list whose first entry
            // feeds the banner.
            holder.gv_two_video.setAdapter(new GridSchoolVideoAdapter(mContext, allAcademy.get(i).getData()));
        }
        // This listener is set on every call, outside the inflate branch, so it always uses the
        // position i of the current call.
        holder.shouye_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An academy without videos has no banner video to open.
                if (allAcademy.get(i).getData().isEmpty()) {
                    return;
                }
                // A non-empty cached user_id counts as logged in; anything else sends the tap to
                // the login screen.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    int video_id = allAcademy.get(i).getData().get(0).getVideo_id();
                    int page = allAcademy.get(i).getData().get(0).getPage();
                    Bundle bundle = new Bundle();
                    // The video id and page are passed as strings; for example, video id 42
                    // becomes "42".
                    bundle.putString("video_id", "" + video_id);
                    bundle.putString("page", "" + page);
                    // The icon is passed as the raw relative path, without the host that the
                    // banner load adds.
                    bundle.putString("icon",allAcademy.get(i).getData().get(0).getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
            }
        });
        return view;
    }

    private class ViewHolder {
        private ImageView image;
        private TextView school_name;
        private TextView go_school;
        private TextView title;
        private TextView person_num;
        private SimpleDraweeView shouye_two;
        private NoScrollGridView gv_two_video;

    }
}
