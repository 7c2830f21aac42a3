/*
 * Shows a list of past live sessions in a RecyclerView, one row per bean: a rounded cover image, a
 * title tinted by the bean's type and a viewer/name/time line. setDate adds rows, clearData
 * empties them and sendLike refreshes a single row; each of these calls a notify method so the
 * list redraws. Taps on a row's container go to an OnClickListener, with the bound position, if
 * one was set before binding.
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
import com.torleren.diyiketang.bean.AnchorHistoryLiveBean;
import com.torleren.diyiketang.utils.GlideRoundImage;

import java.util.ArrayList;
import java.util.List;

public class AnchorHistoryLiveAdapter extends RecyclerView.Adapter<AnchorHistoryLiveAdapter.ViewHolder> {
    private Context context;

    /**
     * Stays null until the first setDate; getItemCount treats null as zero rows.
     */
    private List<AnchorHistoryLiveBean.DataBeanX.DataBean> dataBeans;
    private OnClickListener onClickListener;

    public AnchorHistoryLiveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_recollection_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position stays below getItemCount, so the list is non-null here.
        AnchorHistoryLiveBean.DataBeanX.DataBean dataBean = getDataBean(position);
        // The image path is appended to a fixed host prefix, and the cover is center-cropped first
        // and then passed to GlideRoundImage.
        Glide.with(context)
                .load("http://media.example" + dataBean.getImage())
                .transform(new CenterCrop(context), new GlideRoundImage(context))
                .into(holder.liveVideoImage);

        // Name and viewer line are only set when non-empty and cleared otherwise, so a recycled row
        // does not keep the previous item's text.
        if (!TextUtils.isEmpty(dataBean.getName())) {
            holder.liveVideoTitle.setText(dataBean.getName());
        } else {
            holder.liveVideoTitle.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getTrue_name())) {
            // For example, 12 viewers, name A and time 20:00 give 12人观看/A/20:00; the line is blank
            // whenever the name is empty, whatever the other fields hold.
            holder.liveVideoTime.setText(dataBean.getHistorical() + "人观看/" + dataBean.getTrue_name() + "/" + dataBean.getTime());
        } else {
            holder.liveVideoTime.setText("");
        }

        // Type 0 uses the black_progress color and every other value uses the main color; both
        // branches set a color, so a recycled row never keeps the old one.
        if (dataBean.getType() == 0) {
            holder.liveVideoTitle.setTextColor(context.getResources().getColor(R.color.black_progress));
        } else {
            holder.liveVideoTitle.setTextColor(context.getResources().getColor(R.color.maincolor));
        }

        if (onClickListener != null) {
            holder.recollection_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.linearLayoutClick(holder.recollection_linear, position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * Appends rather than replaces, so a fresh load needs clearData first; a null list throws from
     * addAll.
     */
    public void setDate(List<AnchorHistoryLiveBean.DataBeanX.DataBean> list) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        dataBeans.addAll(list);
        notifyDataSetChanged();

    }

    public AnchorHistoryLiveBean.DataBeanX.DataBean getDataBean(int position){
        return dataBeans.get(position);
    }

    /**
     * Does nothing, not even a redraw, while no data has been set.
     */
    public void clearData() {
        if (dataBeans != null) {
            dataBeans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds only the row at position, which rereads its bean.
     */
    public void sendLike(int position){
        notifyItemChanged(position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void linearLayoutClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.live_video_image)
        ImageView liveVideoImage;

        @BindView(R.id.live_video_title)
        TextView liveVideoTitle;

        @BindView(R.id.live_video_time)
        TextView liveVideoTime;

        @BindView(R.id.recollection_linear)
        LinearLayout recollection_linear;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
