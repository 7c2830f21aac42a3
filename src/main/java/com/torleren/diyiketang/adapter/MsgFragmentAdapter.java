/*
 * Shows market order entries in a list, one row per DataBean with its term name, buy amount, trade
 * amount and current price. Getdata replaces the held items with a copy of the given ones and
 * refreshes. The adapter is declared with the raw RecyclerView.Adapter type, so onBindViewHolder
 * casts each holder to MyViewHOlder, the only holder type onCreateViewHolder builds.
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

public class MsgFragmentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Created empty, so getItemCount, which reads the size without a null check, starts at zero.
     */
    private List<MarketOrderListBean.DataBeanX.DataBean> mList=new ArrayList<>();

    private OnItemClickLitener mOnItemClickLitener;

    public MsgFragmentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 更新交易信息
     */
    public void Getdata(   List<MarketOrderListBean.DataBeanX.DataBean> mList) {
        // Clears the list and copies the new items in rather than keeping the caller's list. Later
        // changes to that list do not reach the adapter until Getdata runs again, and passing
        // three items after five were shown leaves exactly three rows.
        if (this.mList !=null){
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_item_msg, parent, false);
        MyViewHOlder holder = new MyViewHOlder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds only MyViewHOlder instances.
        final MyViewHOlder hOlder = (MyViewHOlder) holder;
        hOlder.xueqi.setText(mList.get(position).getTerm_name());
        hOlder.paycount.setText(mList.get(position).getOrder_number_arr().getBuy_amount()+"");
        hOlder.business.setText(mList.get(position).getOrder_number_arr().getTrade_amount());
        // Appending an empty string turns the price into a String before parseDouble. For example,
        // "8.5" becomes 8.5 for DateUtil.round, while non-numeric text throws
        // NumberFormatException.
        hOlder.price.setText(DateUtil.round(Double.valueOf(Double.parseDouble(mList.get(position).getNow_price()+""))));
        // A listener is attached only when one is set at bind time. A tap reports the position
        // captured here.
        if (mOnItemClickLitener != null) {
            hOlder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.OnItemClick(hOlder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHOlder extends RecyclerView.ViewHolder {
        private TextView xueqi, paycount, price, business;

        public MyViewHOlder(View itemView) {
            super(itemView);
            xueqi = (TextView) itemView.findViewById(R.id.text_xueqi);
            paycount = (TextView) itemView.findViewById(R.id.text_paycount);
            price = (TextView) itemView.findViewById(R.id.text_price);
            business = (TextView) itemView.findViewById(R.id.text_business);
        }

    }

    /**
     * Row-tap callback that receives the row view and its position.
     */
    public interface OnItemClickLitener {
        void OnItemClick(View view, int position);
    }

}
