/*
 * Binds recommended-video entries to rows of a RecyclerView, showing cover image, name, a viewer
 * and lecturer line, duration and a charge badge for each. getData replaces the list and refreshes
 * the whole view, and a tap on a row's layout is passed as a position to the optional
 * JumpGoListener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.RecommendVideoBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreAdapter extends RecyclerView.Adapter<SearchMoreAdapter.MyViewHolder> {
    /**
     * After getData this is the caller's list object; a null argument keeps the previous one.
     */
    private List<RecommendVideoBean.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private JumpGoListener jumpGoListener;

    public SearchMoreAdapter(Context context) {
        this.mContext = context;

    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface JumpGoListener {
        void jump(int position);
    }

    @Override
    public SearchMoreAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_list, null);
        SearchMoreAdapter.MyViewHolder vh = new SearchMoreAdapter.MyViewHolder(view);
        return vh;
    }

    public void setJumpGoListener(JumpGoListener jumpgoListener) {
        this.jumpGoListener = jumpgoListener;
    }

    @Override
    public void onBindViewHolder(SearchMoreAdapter.MyViewHolder holder, final int position) {
        // The image path from each entry is appended to the base URL from URLConfig.
        FrescoUtils.loadImage(URLConfig.getBaseUrl() + mList.get(position).getImage(), holder.video_img);
        holder.video_title.setText(mList.get(position).getName());
        // The lecturer name is read from the application cache under "lecturer", so every row
        // shows the same value; a play count of 120 gives "120人观看 /  " followed by that name and "
        // / ".
        String lecturer = BaseApplication.getACache().getAsString("lecturer");
        holder.video_info.setText(mList.get(position).getPlay_num() + "人观看" + " /  " + lecturer + " / ");
        holder.video_time.setText(mList.get(position).getDuration());
        // An empty or missing charge flag clears the badge, so a recycled row does not keep the
        // previous item's badge.
        if (!TextUtils.isEmpty(mList.get(position).getIs_charge())) {
            // Only "1" selects the paid badge; any other non-empty value, such as "0", shows the
            // free badge.
            if (mList.get(position).getIs_charge().equals("1")) {
                holder.shoufei_type.setText("5元");
                holder.shoufei_type.setBackgroundResource(R.drawable.wuyuan);
            } else {
                holder.shoufei_type.setText("限免");
                holder.shoufei_type.setBackgroundResource(R.drawable.shoufei_bg);
            }
        } else {
            holder.shoufei_type.setText("");
            holder.shoufei_type.setBackgroundResource(0);
        }
        // A new listener is set on every bind, and it checks jumpGoListener at tap time, so a
        // listener set after binding still receives taps.
        holder.relat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SearchMoreAdapter.this.jumpGoListener != null) {
                    SearchMoreAdapter.this.jumpGoListener.jump(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the rows rather than appending to them; the view is refreshed even when list is
     * null.
     */
    public void getData(List<RecommendVideoBean.DataBean> list) {
        if (list != null) {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView video_img;
        private TextView video_title;
        private TextView video_info;
        private TextView video_time;
        private RelativeLayout relat;
        private TextView shoufei_type;

        /**
         * Looks up every row view by id once, so binding only sets values.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            video_img = (SimpleDraweeView) itemView.findViewById(R.id.Image_icon);
            video_title = (TextView) itemView.findViewById(R.id.Text_top);
            video_info = (TextView) itemView.findViewById(R.id.Text_count);
            video_time = (TextView) itemView.findViewById(R.id.Text_time);
            relat = (RelativeLayout) itemView.findViewById(R.id.item_relative);
            shoufei_type=(TextView)itemView.findViewById(R.id.shoufei_type);
        }
    }
}
