/*
 * Shows card-list entries in a RecyclerView as rows with a title and a date. Entries arrive
 * through setDate, which appends, and clearData empties the list; both refresh the view. Taps on a
 * row's container are forwarded, with that container view and the position, to the listener set
 * through setOnClickListener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.CardListBean;

import java.util.ArrayList;
import java.util.List;

public class ListtingListAdapter extends RecyclerView.Adapter<ListtingListAdapter.ViewHolder> {

    /**
     * Null until the first setDate call; getItemCount reports 0 while it is null.
     */
    private List<CardListBean.DataBeanX.DataBean> dataBeans;
    private Context mContext;
    private OnClickListener onClickListener;

    public ListtingListAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.activity_listting_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getDataBean indexes the list directly, so this only works for positions below
        // getItemCount.
        CardListBean.DataBeanX.DataBean dataBean = getDataBean(position);
        //设置数据
        holder.subjectTitle.setText(dataBean.getTitle());
        holder.subjectTime.setText(dataBean.getDate());

        //设置单击事件
        if (onClickListener != null) {
            // The listener is checked at bind time, so a row bound before setOnClickListener has
            // no tap handler until it is bound again.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.linearLayoutClick(holder.linearLayout, position);

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    /**
     * This call appends, so passing the same page twice shows its rows twice; call clearData first
     * to replace the rows. A null list makes addAll throw.
     */
    public void setDate(List<CardListBean.DataBeanX.DataBean> beans) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        dataBeans.addAll(beans);

        notifyDataSetChanged();
    }

    public CardListBean.DataBeanX.DataBean getDataBean(int perion) {
        return dataBeans.get(perion);
    }

    /**
     * Before the first setDate call there is no list, so this does nothing and sends no refresh.
     */
    public void clearData() {
        if (dataBeans != null) {
            dataBeans.clear();
            notifyDataSetChanged();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject_title)
        TextView subjectTitle;
        @BindView(R.id.subject_time)
        TextView subjectTime;
        @BindView(R.id.listting_linear)
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 对外的点击事件
     */
    public interface OnClickListener {
        /**
         * Gets the tapped container view and the position captured when the row was bound.
         */
        void linearLayoutClick(View view, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
