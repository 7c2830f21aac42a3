/*
 * Fills a grid of at most four video cells. getView reuses a cell's tagged holder, sets the play
 * count, title and image, and sets the price label from is_charge. It then binds a click that
 * opens video details when the app cache has a non-empty user_id, otherwise the login screen.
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

import java.util.List;

/**
 * Grid of up to four items taken from data starting at index 1, so index 0 is never shown here.
 */
public class GridSchoolVideoAdapter extends BaseAdapter {
    /**
     * Held as passed in, so later changes to the caller's list show on the next getCount and
     * getView.
     */
    List<FirstPageBean.AllAcademyBean.DataBean> data;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Shared across getView calls and left holding the last item bound.
     */
    FirstPageBean.AllAcademyBean.DataBean dataBean;

    public GridSchoolVideoAdapter(Context context, List<FirstPageBean.AllAcademyBean.DataBean> data) {
        mContext = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // At most four, limited by the entries available after the skipped first one.
        if (data == null) {
            return 0;
        }
        // For example, size 3 gives min(4, 2) = 2 cells, size 10 gives 4, and size 0 gives max(0,
        // -1) = 0.
        return Math.max(0, Math.min(4, data.size() - 1));
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; getView reads data directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {


        // optimize listview
        final GridSchoolVideoAdapter.ViewHolder holder;
        // A fresh cell gets a holder stored as its tag; a recycled one gets its holder back, and
        // its text and image are set again below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_video_double, null);
            holder = new GridSchoolVideoAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridSchoolVideoAdapter.ViewHolder) convertView.getTag();
        }

        if(data != null && data.size() > 0) {
             // Skips data[0]: cell 0 shows data[1] and cell 3 shows data[4]; getCount keeps
             // position + 1 within the list.
             dataBean = data.get(position + 1);

            holder.person_num.setText(dataBean.getPlay_count() + "人次播放");

            if(dataBean.getName() != null) {
                holder.title.setText(dataBean.getName());
            } else {
                holder.title.setText("");
            }

            if(dataBean.getImage() != null) {
                FrescoUtils.loadImage("http://media-host.example" + dataBean.getImage(), holder.imageView);
            } else {
                holder.imageView.setImageURI((Uri) null);
            }


        }
        // Uses dataBean outside the data check, so with empty data it reads whatever item the
        // previous call stored; skipped when none is stored yet.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getIs_charge())) {
            String label = dataBean.getIs_charge();
            holder.shoufei_type.setVisibility(View.GONE);
            // The value "1" gets the 5元 text and its background; any other non-empty value gets
            // 免费.
            if (label.equals("1")) {
                holder.shoufei_type.setText("5元");
                holder.shoufei_type.setBackgroundResource(R.drawable.wuyuan);
            } else {
                holder.shoufei_type.setText("免费");
                
            }
        }
        // Rebound on each call; the click reads data[position + 1] when it happens, so it follows
        // the current list.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))){
                    int VideoId = data.get(position + 1).getVideo_id();
                    int page = data.get(position + 1).getPage();
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id",""+VideoId);
                    bundle.putString("page",""+page);
                    bundle.putString("icon", data.get(position + 1).getImage());
                    // Video id and page go as strings, with the raw image path as icon.
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class,bundle);
                }else{
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
            }
        });


        return convertView;
    }

    /**
     * Keeps the four views found once per inflated cell.
     */
    private class ViewHolder {
        private SimpleDraweeView imageView;

        private TextView person_num;
        private TextView title;
        private TextView shoufei_type;

        public ViewHolder(View view) {
            person_num = (TextView) view.findViewById(R.id.person_num);
            title = (TextView) view.findViewById(R.id.title);
            imageView = (SimpleDraweeView) view.findViewById(R.id.img);
            shoufei_type = (TextView) view.findViewById(R.id.shoufei_type);

        }
    }
}
