/*
 * Backs a RecyclerView of detail rows. Each holder inflates the item_msg_detail layout and caches
 * six text views. Binding attaches an optional tap listener that reports the row view and the
 * position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;

public class MsgDetailAdapter extends RecyclerView.Adapter<MsgDetailAdapter.myViewHolder> {

    private Context mContext;
    /**
     * Set through setOnItemClickLitener. When it is null at bind time, rows get no click listener.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public MsgDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_detail, parent, false);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        // The listener captures the position passed to this bind and reports it together with the
        // row view.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so each bind avoids findViewById.
         */
        private TextView price, total, type, number, count, time;

        public myViewHolder(View itemView) {
            super(itemView);
            price = (TextView) itemView.findViewById(R.id.text_price);
            total = (TextView) itemView.findViewById(R.id.text_total);
            type = (TextView) itemView.findViewById(R.id.text_type);
            count = (TextView) itemView.findViewById(R.id.text_paycount);
            time = (TextView) itemView.findViewById(R.id.text_time);
            number = (TextView) itemView.findViewById(R.id.text_number);
        }

    }

    /**
     * Callback for a row tap that receives the row view and its position. Its method is
     * onItemClick, unlike OnItemClick in the same-named interfaces of MsgAdapter and the other
     * adapters.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
