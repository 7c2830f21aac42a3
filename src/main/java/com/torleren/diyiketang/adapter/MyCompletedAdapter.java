/*
 * Shows finished entries from MyReservedListBean as rows built from fragment_my_live_item, each
 * with an avatar loaded by Glide, an order code, title, lecturer, start time and a fixed status
 * text. Data arrives through setDate, which appends to the held list, and clearData empties it;
 * both redraw. onBindViewHolder reads each row through getDataBean. If a listener was set, taps on
 * the row container are forwarded as linearLayoutClick with the position.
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

public class MyCompletedAdapter extends RecyclerView.Adapter<MyCompletedAdapter.ViewHolder> {
    private LiveResListAdapter.OnClickListener onClickListener;
    private Context mContext;
    /**
     * Stays null until the first setDate, which getItemCount treats as zero rows.
     */
    private List<MyReservedListBean.DataBeanX.DataBean> dataBeans;

    public MyCompletedAdapter(Context context) {
        mContext = context;
    }


    @Override
    public MyCompletedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_live_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyCompletedAdapter.ViewHolder holder, final int position) {
        MyReservedListBean.DataBeanX.DataBean dataBean = getDataBean(position);
        // The avatar value is handed to Glide as it is, with no prefix, and loaded into the
        // circular image view.
        Glide.with(mContext)
                .load(dataBean.getAvatar())
                .into(holder.myLiveImage);

        // Each text field is set only when it is non-empty. An empty value clears the recycled
        // row's old text.
        if (!TextUtils.isEmpty(dataBean.getOrder_code())) {
            holder.orderCode.setText(dataBean.getOrder_code());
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
        // Every row gets the same status text, whatever the item holds.
        holder.myLiveText.setText("已完成");
        // Only a listener set before this bind is attached, and it reports the position captured
        // at bind time.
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

    /**
     * Takes the listener type declared by LiveResListAdapter, whose linearLayoutClick is what
     * onBindViewHolder invokes.
     */
    public void setOnClickListener(LiveResListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * Appends rather than replaces: setDate with 10 items and then with 5 yields 15 rows, so call
     * clearData first to start over. A null list makes addAll throw.
     */
    public void setDate(List<MyReservedListBean.DataBeanX.DataBean> list) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }

    public MyReservedListBean.DataBeanX.DataBean getDataBean(int position) {
        return dataBeans.get(position);
    }

    //清除所拿到的数据
    public void clearData() {
        // Before the first setDate there is nothing to clear, and no redraw is requested.
        if (dataBeans != null) {
            dataBeans.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * ButterKnife.bind fills these fields through the generated binding in this package, which is
     * why they are not private.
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
        @BindView(R.id.my_live_text)
        TextView myLiveText;
        @BindView(R.id.my_Live_linear)
        LinearLayout myLiveLinear;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
