/*
 * Supplies grid cells for a list of videos using BaseAdapter view recycling. getData replaces the
 * adapter's own copy of the items and redraws. getView inflates a cell only when no recycled view
 * is offered, caches its image and two text views in a ViewHolder stored as the view's tag, and
 * then fills them from the item at that position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班主任专区视频宫格（家长会 / 家校 / 自我成长）。点击由宿主 Fragment 的 OnItemClickListener 处理。
 */
public class TeacherTitleAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * getItem returns elements of this list, so an item-click handler can read the tapped video
     * from the adapter.
     */
    private List<SchoolVideoListBean.DataBeanX.DataBean> mList = new ArrayList<>();

    public TeacherTitleAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 设置视频列表，替换当前数据
     */
    public void getData(List<SchoolVideoListBean.DataBeanX.DataBean> list) {
        // Replaces rather than appends; passing null leaves the grid empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder tag, so findViewById runs only once for
        // each inflated cell.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_teacher_title, parent, false);
            holder = new ViewHolder();
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.img_video);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.page = (TextView) convertView.findViewById(R.id.tv_page);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SchoolVideoListBean.DataBeanX.DataBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getImage())) {
            // The item's image path is appended to the configured base URL.
            FrescoUtils.loadImage(URLConfig.getBaseUrl() + bean.getImage(), holder.image);
        } else {
            // An empty path clears the image, so a recycled cell does not keep the previous
            // video's picture.
            holder.image.setImageURI((Uri) null);
        }
        holder.name.setText(bean.getName());
        // An empty page value leaves the text blank instead of putting an empty value into the
        // page format string.
        holder.page.setText(TextUtils.isEmpty(bean.getPage()) ? ""
                : mContext.getString(R.string.video_page_format, bean.getPage()));
        return convertView;
    }

    private class ViewHolder {
        private SimpleDraweeView image;
        private TextView name;
        private TextView page;
    }
}
