/*
 * Shows items in a RecyclerView; each row has a rounded, cropped image, a name, a true_name, a
 * viewing count and a clickable layout. setDate appends to a list that is created on first use,
 * clearData empties it, and both redraw every row; getItemCount is 0 until data arrives. Row
 * clicks go to the listener set by setOnClickListener, along with the row position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.LiveIndexBean;
import com.torleren.diyiketang.utils.GlideRoundImage;

import java.util.ArrayList;
import java.util.List;

public class LiveGroomHighAdapter extends RecyclerView.Adapter<LiveGroomHighAdapter.ViewHolder> {

    private List<LiveIndexBean.DataBeanX.DataBean> dataBeanList;
    private Context mContext;
    private LiveResListAdapter.OnClickListener onClickListener;

    public LiveGroomHighAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView, which then attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_live_groon_high_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LiveIndexBean.DataBeanX.DataBean dataBean = dataBeanList.get(position);

        // The image path is appended to a fixed host prefix. Glide center-crops the picture first
        // and then applies GlideRoundImage, in that order.
        Glide.with(mContext).load("http://media.example" + dataBean.getImage()).transform(new CenterCrop(mContext), new GlideRoundImage(mContext)).into(holder.liveImage);

        // A null or empty name clears the TextView.
        if (!TextUtils.isEmpty(dataBean.getName())) {
            holder.liveTitle.setText("" + dataBean.getName());
        } else {
            holder.liveTitle.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getTrue_name())) {

            holder.liveTeacher.setText(dataBean.getTrue_name());
        } else {
            holder.liveTeacher.setText("");
        }

        // The viewing value gets a viewers label, so "120" shows as "120人观看"; a null or empty
        // value shows nothing.
        if (!TextUtils.isEmpty(dataBean.getViewing())) {
            holder.personCount.setText(dataBean.getViewing() + "人观看");
        } else {
            holder.personCount.setText("");
        }


        // The click handler is attached only if a listener was registered before this row was
        // bound. It passes the position captured at bind time.
        if (onClickListener != null) {
            holder.liveLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.linearLayoutClick(holder.liveLinear, position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    /**
     * Appends dataBean to the items already held rather than replacing them, so call clearData
     * first to replace the list. A null argument throws NullPointerException from addAll.
     */
    public void setDate(List<LiveIndexBean.DataBeanX.DataBean> dataBean) {

        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }

        dataBeanList.addAll(dataBean);

        notifyDataSetChanged();
    }

    /**
     * 获取数据
     *
     * @param pistion
     * @return
     */
    public LiveIndexBean.DataBeanX.DataBean getDataBean(int pistion) {
        // Throws if setDate was never called or if pistion is outside 0 to getItemCount()-1.
        return dataBeanList.get(pistion);
    }


    /**
     * Does nothing and sends no notification before the first setDate.
     */
    public void clearData() {
        if (dataBeanList != null) {
            dataBeanList.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnClickListener(LiveResListAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.live_image)
        ImageView liveImage;
        @BindView(R.id.shoufei_type)
        TextView shouFeiType;
        @BindView(R.id.live_title)
        TextView liveTitle;
        @BindView(R.id.live_teacher)
        TextView liveTeacher;
        @BindView(R.id.person_count)
        TextView personCount;
        @BindView(R.id.live_linear)
        LinearLayout liveLinear;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        /**
         * 点击事件
         *
         * @param view
         * @param position
         */
        void linearLayoutClick(View view, int position);
    }
}
