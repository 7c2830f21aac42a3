/*
 * Shows trade records as rows of a RecyclerView, each with a count, a rounded price, a buy or sell
 * label chosen from the record type, and a withdraw control. getData installs the list and
 * redraws. onCreateViewHolder inflates item_msgdeal into a holder that caches four text views, and
 * onBindViewHolder fills them for one position. An OnItemClickLitener set by the caller receives
 * row taps and withdraw taps separately, both with the bound position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.TermOrderListBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgdealAdapter extends RecyclerView.Adapter<MsgdealAdapter.myViewholder> {

    /**
     * Starts empty, so getItemCount is 0 and nothing is bound until getData supplies records.
     */
    private List<TermOrderListBean.DataBean.MyTradeBean> order_log = new ArrayList<>();
    private Context mContext;
    private MsgdealAdapter.OnItemClickLitener mOnItemClickLitener;

    public MsgdealAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MsgdealAdapter.myViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msgdeal, parent, false);
        MsgdealAdapter.myViewholder viewHolder = new myViewholder(view);
        return viewHolder;
    }

    /**
     * Keeps the caller's list object itself rather than a copy. A null argument keeps the current
     * list, yet the view is redrawn either way.
     */
    public void getData(List<TermOrderListBean.DataBean.MyTradeBean> order_log) {
        if (order_log != null) {
            this.order_log = order_log;
        }
        this.notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onClick(View view, int position);
    }

    public void setOnItemClickLitener(MsgdealAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final MsgdealAdapter.myViewholder viewholder, final int position) {

        // Prefixing an empty string turns the number into text before it is shown.
        viewholder.num.setText("" + order_log.get(position).getNumber());

        // The price string is parsed to a double and passed to DateUtil.round for display; a null
        // or non-numeric price makes parseDouble throw.
        viewholder.price.setText(DateUtil.round(Double.parseDouble(order_log.get(position).getPrice())));

        // Only types "4" and "5" set a label. Any other type leaves it empty, and a null type
        // throws.
        String type = order_log.get(position).getType();
        viewholder.text_stage.setText("");
        if (type.equals("4")) {
            viewholder.text_stage.setText("买入");
        } else if (type.equals("5")) {
            viewholder.text_stage.setText("卖出");
        }

        // Listeners are attached only if a callback was registered before this bind, and each
        // click reports the position captured at bind time.
        if (mOnItemClickLitener != null) {
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(viewholder.itemView, position);
                }
            });
        }

        if (mOnItemClickLitener != null){
            // The withdraw view gets its own listener, so its taps are reported through onClick
            // with that view rather than through onItemClick.
            viewholder.withdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onClick(viewholder.withdraw, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return order_log.size();
    }

    class  myViewholder extends RecyclerView.ViewHolder{

        private TextView text_stage;
        private TextView num;
        private TextView price;
        private TextView withdraw;

        public myViewholder(View itemView) {
            super(itemView);

            text_stage = (TextView)itemView.findViewById(R.id.text_stage);
            num = (TextView)itemView.findViewById(R.id.text_num);
            price = (TextView)itemView.findViewById(R.id.text_price);
            withdraw = (TextView)itemView.findViewById(R.id.withdraw);

        }
    }
}
