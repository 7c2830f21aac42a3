/*
 * Shows reserved items as rows, each with an avatar, order code, title, lecturer and start time.
 * Callers append pages with setDate and empty the list with clearData, and both trigger a full
 * redraw. Each row is inflated from a layout and has its views bound by ButterKnife in the holder
 * constructor. It is filled from the item at its position, and a row-click handler is attached
 * when a listener has been set.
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
import com.torleren.diyiketang.bean.MyReservedListBean;
import com.torleren.diyiketang.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyReservedListAdapter extends RecyclerView.Adapter<MyReservedListAdapter.ViewHolder> {

    /**
     * Created by the first setDate call; until then getItemCount reports zero rows.
     */
    private List<MyReservedListBean.DataBeanX.DataBean> dataBeans;
    private Context mContext;
    private LiveResListAdapter.OnClickListener onClickListener;

    public MyReservedListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, while the RecyclerView itself does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_live_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MyReservedListBean.DataBeanX.DataBean dataBean = getDataBean(position);
        Glide.with(mContext).load(dataBean.getAvatar()).into(holder.myLiveImage);
        // Each text is set when non-empty and cleared otherwise, so a recycled row does not keep
        // the previous item's text for empty fields.
        if (!TextUtils.isEmpty(dataBean.getOrder_code())) {
            // The order code is shown after a fixed order-number label.
            holder.orderCode.setText("订单编号:" + dataBean.getOrder_code());
        } else {
            holder.orderCode.setText("");
        }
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
        // A handler is attached only if a listener exists at bind time. It reads the listener
        // field when clicked and reports the position this bind received.
        if (onClickListener != null) {
            holder.myLiveLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.linearLayoutClick(holder.myLiveLinear, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * Appends rather than replaces: two calls with 3 items each give 6 rows, so call clearData
     * first to replace the contents.
     */
    public void setDate(List<MyReservedListBean.DataBeanX.DataBean> list) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * When no data was ever set this does nothing, not even a redraw.
     */
    public void clearData() {
        if (dataBeans != null) {
            dataBeans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Throws if position is outside the list or if no data has been set yet.
     */
    public MyReservedListBean.DataBeanX.DataBean getDataBean(int position) {
        return dataBeans.get(position);
    }

    public void setOnClickListener(LiveResListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The fields are package-visible so the generated binding can assign them during the
     * constructor's ButterKnife.bind call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_Live_linear)
        LinearLayout myLiveLinear;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void linearLayoutClick(View view, int position);
    }
}
