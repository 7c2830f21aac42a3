/*
 * Declares a RecyclerView adapter whose rows use the item_msg_detail layout, with a holder that
 * looks up six text views by id. It holds only a context and binds nothing onto a row.
 * getItemCount returns 0, so a list using it shows no rows.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;

public class DealRecordAdapter extends RecyclerView.Adapter<DealRecordAdapter.MyViewHolder> {
    private Context mContext;

    public DealRecordAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated into the parent without attaching it, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_detail, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView price, total, type, count, time, number;

        /**
         * Each findViewById returns null when its id is absent from the inflated layout.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            price = (TextView) itemView.findViewById(R.id.text_price);
            total = (TextView) itemView.findViewById(R.id.text_total);
            type = (TextView) itemView.findViewById(R.id.text_type);
            count = (TextView) itemView.findViewById(R.id.text_paycount);
            time = (TextView) itemView.findViewById(R.id.text_time);
            number = (TextView) itemView.findViewById(R.id.text_number);
        }
    }
}
