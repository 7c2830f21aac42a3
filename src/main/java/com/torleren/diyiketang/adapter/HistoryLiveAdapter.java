/*
 * Feeds a RecyclerView with rows of past live sessions, each showing a cover image, a title, a
 * time and a count taken from a LiveHistoryBean.DataBeanX.DataBean. setDate appends data to an
 * internal list that is created on first use, and clearData empties that list. Both notify the
 * view, so rows are rebuilt through onCreateViewHolder and onBindViewHolder. Row taps go to a
 * listener registered with setOnClickListener, which has to be set before rows are bound.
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
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.LiveHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryLiveAdapter extends RecyclerView.Adapter<HistoryLiveAdapter.ViewHolder> {
    /**
     * Stays null until the first setDate call; getItemCount reports 0 meanwhile, so binding never
     * reads a null list.
     */
    private List<LiveHistoryBean.DataBeanX.DataBean> dataBeans;
    private Context mContext;
    /**
     * Holds a LiveResListAdapter.OnClickListener, which receives the row container and the
     * position the row was bound at.
     */
    private LiveResListAdapter.OnClickListener onClickListener;
    public HistoryLiveAdapter(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView adds the row itself
        // while the parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_my_live_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LiveHistoryBean.DataBeanX.DataBean bean = dataBeans.get(position);
        if (bean != null) {
            // Empty fields are cleared, so a recycled holder does not keep the previous row's
            // image or text when the new bean lacks that field.
            if (!TextUtils.isEmpty(bean.getImage())) {
                Glide.with(mContext).load("http://media.example" + bean.getImage()).into(holder.historyLiveImage);
            } else {
                Glide.with(mContext).load((String) null).into(holder.historyLiveImage);
            }
            if (!TextUtils.isEmpty(bean.getName())) {
                holder.historyLiveTitle.setText(bean.getName());
            } else {
                holder.historyLiveTitle.setText("");
            }
            if (!TextUtils.isEmpty(bean.getTime())) {
                holder.historyLiveTime.setText(bean.getTime());
            } else {
                holder.historyLiveTime.setText("");
            }
            if (!TextUtils.isEmpty(bean.getHistorical())) {
                holder.historyLiveNum.setText(bean.getHistorical());
            } else {
                holder.historyLiveNum.setText("");
            }
        }
        // The click handler is attached only if a listener exists at bind time, so rows bound
        // before setOnClickListener have no tap handling until they are rebound. The position
        // captured in the handler is the one from bind time.
        if (onClickListener != null) {
            holder.myLiveLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.linearLayoutClick(holder.myLiveLinear,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_Live_linear)
        LinearLayout myLiveLinear;
        @BindView(R.id.history_live_image)
        ImageView historyLiveImage;
        @BindView(R.id.history_live_title)
        TextView historyLiveTitle;
        @BindView(R.id.history_live_time)
        TextView historyLiveTime;
        @BindView(R.id.history_live_num)
        TextView historyLiveNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through HistoryLiveAdapter$ViewHolder_ViewBinding; a
            // layout that lacks any of the five ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }
    public void setDate(List<LiveHistoryBean.DataBeanX.DataBean> list) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        // Appends rather than replaces: two calls with 10 items each leave 20 rows, so call
        // clearData first to replace the data. A null list makes addAll throw
        // NullPointerException.
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }
    //获取内部类
    public LiveHistoryBean.DataBeanX.DataBean getDataBean(int position){
        // There is no bounds check: a position outside 0..size-1 throws IndexOutOfBoundsException,
        // and any call before setDate throws NullPointerException.
        return dataBeans.get(position);
    }
    public void clearData() {
        // Before any setDate call there is no list to clear, so no change is reported.
        if (dataBeans != null) {
            dataBeans.clear();
            notifyDataSetChanged();
        }
    }
    public interface OnClickListener{
        void linearLayoutClick(View view, int position);
    }
    public void  setOnClickListener(LiveResListAdapter.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
