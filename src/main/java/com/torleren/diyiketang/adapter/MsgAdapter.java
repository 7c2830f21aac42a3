/*
 * Shows market order entries, one row per DataBean with its term name, buy amount, trade amount
 * and current price. GetData swaps in the caller's list and refreshes. The class also declares
 * OnItemClickLitener, the row-tap callback that MoreTeacherAdapter reuses.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.MarketOrderListBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.myViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so the adapter can be attached before any data arrives.
     */
    private List<MarketOrderListBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public MsgAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Keeps the given list itself instead of copying it, so its items replace the old ones. A null
     * argument leaves the current list in place but still refreshes.
     */
    public void GetData(List<MarketOrderListBean.DataBeanX.DataBean>mList){
        if (mList !=null){
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final myViewHolder viewHolder, final int position) {
        viewHolder.xueqi.setText(mList.get(position).getTerm_name());
        // Concatenating with an empty string turns the buy amount into the text that setText
        // needs.
        viewHolder.paycount.setText(mList.get(position).getOrder_number_arr().getBuy_amount()+"");
        viewHolder.business.setText(mList.get(position).getOrder_number_arr().getTrade_amount());
        // The price string is parsed to a double and passed to DateUtil.round for display. For
        // example, "19.90" parses to 19.9, while text that is not a number makes parseDouble throw
        // NumberFormatException.
        viewHolder.price.setText(DateUtil.round(Double.valueOf(Double.parseDouble(mList.get(position).getNow_price()))));
        // A listener is attached only if one is set at bind time. A tap reports the row view and
        // the position captured in this bind.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.OnItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null or empty list, and the list size otherwise.
        return mList != null && mList.size()!=0 ? mList.size() : 0;
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        private TextView xueqi, paycount, price, business;

        public myViewHolder(View itemView) {
            super(itemView);
            xueqi = (TextView) itemView.findViewById(R.id.item_xueqi);
            paycount = (TextView) itemView.findViewById(R.id.item_paycount);
            price = (TextView) itemView.findViewById(R.id.item_price);
            business = (TextView) itemView.findViewById(R.id.item_business);
        }

    }

    /**
     * Row-tap callback that receives the tapped row view and its adapter position;
     * MoreTeacherAdapter uses it as well.
     */
    public interface OnItemClickLitener {
        void OnItemClick(View view, int position);
    }
}
