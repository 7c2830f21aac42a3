/*
 * Shows released entries from MyReleaseListBean as rows in the fragment_my_live_item layout, each
 * with an image, title, lecturer and start time. setDate appends items to the held list and
 * clearData empties it, each followed by a redraw. onBindViewHolder fetches a row through
 * getDataBean and fills the holder. When a LiveResListAdapter.OnClickListener was set beforehand,
 * taps on the row container go to it as linearLayoutClick with the bound position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.MyReleaseListBean;
import com.torleren.diyiketang.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseListAdapter extends RecyclerView.Adapter<MyReleaseListAdapter.ViewHolder> {
    private LiveResListAdapter.OnClickListener onClickListener;
    private Context mContext;
    /**
     * Null until the first setDate; getItemCount reports 0 rows in that state.
     */
    private List<MyReleaseListBean.DataBeanX.DataBean> dataBeans;

    public MyReleaseListAdapter(Context context) {
        mContext = context;
    }


    @Override
    public MyReleaseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_live_item, parent, false);
        return new MyReleaseListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyReleaseListAdapter.ViewHolder holder, final int position) {
        MyReleaseListBean.DataBeanX.DataBean dataBean = getDataBean(position);
        // The image address is a fixed host prefix joined with the item's image value, so getImg
        // must hold a path relative to that host.
        Glide.with(mContext)
                .load("http://media.example"+dataBean.getImg())
                .into(holder.myLiveImage);

        // Forced visible on every bind, whatever the layout's default for this container.
        holder.linearLayout.setVisibility(View.VISIBLE);

        // Empty fields clear the previous recycled text.
        if (!TextUtils.isEmpty(dataBean.getTitle())) {
            holder.myLiveTitle.setText(dataBean.getTitle());
        } else {
            holder.myLiveTitle.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getLecturer())) {
            holder.myLiveTeacher.setText(dataBean.getLecturer());
        } else {
            holder.myLiveTeacher.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getStart_time())) {
            holder.myLiveTime.setText(dataBean.getStart_time());
        } else {
            holder.myLiveTime.setText("");
        }
        // A listener set after rows are bound only reaches rows bound later, and each tap reports
        // the position captured at bind time.
        if (onClickListener != null) {
            holder.myLiveLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.linearLayoutClick(holder.myLiveLinear, position);
                }
            });
        }
    }

    //点击事件的回调接口
    public interface OnClickListener {
        void linearLayoutClick(View view, int position);
    }

    public void setOnClickListener(LiveResListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * Appends to any earlier items: loading 10 and then 5 leaves 15 rows, so clearData must come
     * first to replace them. A null list makes addAll throw.
     */
    public void setDate(List<MyReleaseListBean.DataBeanX.DataBean> list) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws if called before any setDate, since the list is still null then.
     */
    public MyReleaseListBean.DataBeanX.DataBean getDataBean(int position) {
        return dataBeans.get(position);
    }

    //清除所拿到的数据
    public void clearData() {
        if (dataBeans != null) {
            dataBeans.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * Fields stay package-visible so that ButterKnife's generated binding can assign them when
     * bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_code)
        TextView orderCode;
        @BindView(R.id.my_live_title)
        TextView myLiveTitle;
        @BindView(R.id.my_live_image)
        CircleImageView myLiveImage;
        @BindView(R.id.my_live_time)
        TextView myLiveTime;
        @BindView(R.id.my_live_teacher)
        TextView myLiveTeacher;
        @BindView(R.id.my_Live_linear)
        LinearLayout myLiveLinear;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
