/*
 * Feeds a grid of free-video cells, each showing play count, name and cover image from the entry
 * one past its position. getCount caps the number of cells, getView reuses cells through a tagged
 * ViewHolder, and tapping a cell opens the video detail screen when a user id is cached, otherwise
 * the login screen.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid adapter that shows up to four cells, filled from mVideo entries 1 to 4; entry 0 is
 * skipped.
 */
public class ShouyeTwoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this with the caller's list, which may be null; getCount then
     * reports 0.
     */
    private List<FirstPageBean.FreeVideosBean> mVideo = new ArrayList<FirstPageBean.FreeVideosBean>();

    public ShouyeTwoAdapter(Context context, List<FirstPageBean.FreeVideosBean> mVideo) {
        this.context = context;
        this.mVideo = mVideo;
        mInflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getCount() {
        // At most four, limited by the entries available after the skipped first one.
        if (mVideo == null) {
            return 0;
        }
        // Examples: 7 entries give min(4, 6) = 4 cells; 3 entries give 2; 1 or 0 entries give 0
        // after the max with 0.
        return Math.max(0, Math.min(4, mVideo.size() - 1));
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled cell already carries its ViewHolder as a tag, so views are only looked up
        // when a new cell is inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_video_double, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced on every call so a recycled cell opens the video for its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty "user_id" in the application cache counts as signed in.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    int videoId = mVideo.get(position + 1).getVideo_id();
                    int page = mVideo.get(position + 1).getPage();
                    Bundle bundle = new Bundle();
                    // video_id and page are passed to VideoDetailActivity as strings, together
                    // with the raw image path under "icon".
                    bundle.putString("video_id", "" + videoId);
                    bundle.putString("page", "" + page);
                    bundle.putString("icon", mVideo.get(position + 1).getImage());
                    JumperUtils.JumpTo(context, VideoDetailActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(context, LoginActivity.class);
                }
            }
        });
        // getCount keeps position + 1 within mVideo, for binding and for the click handler above.
        if (mVideo != null && mVideo.size() > 0) {
            FirstPageBean.FreeVideosBean bean = mVideo.get(position + 1);
            // A play count of 250 is shown as "250人次播放".
            holder.person_num.setText(bean.getPlay_count() + "人次播放");
            if (bean.getName() != null) {
                holder.title.setText(bean.getName());
            } else {
                holder.title.setText("");
            }
            if (bean.getImage() != null) {
                // The image path is joined to a fixed server host; a null path clears the image so
                // a recycled cell does not keep an older picture.
                FrescoUtils.loadImage("http://school-api.example" + bean.getImage(), holder.imageView);
            } else {
                holder.imageView.setImageURI((Uri) null);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView person_num;
        private TextView title;
        private SimpleDraweeView imageView;
        private TextView shoufei_type;

        public ViewHolder(View convertView) {
            person_num = (TextView) convertView.findViewById(R.id.person_num);
            title = (TextView) convertView.findViewById(R.id.title);
            imageView = (SimpleDraweeView) convertView.findViewById(R.id.img);
            shoufei_type = (TextView) convertView.findViewById(R.id.shoufei_type);
        }
    }
}
