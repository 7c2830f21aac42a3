package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.BuySellBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Alternates buy and sell rows: even positions show the next buy entry, odd positions the next
 * sell entry.
 */
public class BuyWatchPageAdapter extends RecyclerView.Adapter<BuyWatchPageAdapter.myViewHolder> {
    private Context mContext;
    private List<BuySellBean.DataBean.ListBean.BuyResultBean> buyList = new ArrayList<>();
    private List<BuySellBean.DataBean.ListBean.SaleResultBean> sellList = new ArrayList<>();

    public BuyWatchPageAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Replaces the list by reference, not copying; a null argument makes getItemCount return 0.
     */
    public void UpdateBuy(List<BuySellBean.DataBean.ListBean.BuyResultBean> data) {
        if (buyList != null) {
            buyList = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists; rows are numbered from 1 again after a full refresh.
     */
    public void UpData(List<BuySellBean.DataBean.ListBean.BuyResultBean> data, List<BuySellBean.DataBean.ListBean.SaleResultBean> result) {
        if (buyList != null && sellList != null) {
            buyList = data;
            sellList = result;
        }
        notifyDataSetChanged();
    }

    public void UpdateSell(List<BuySellBean.DataBean.ListBean.SaleResultBean> data) {
        if (sellList != null) {
            sellList = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_buy_watchpage, parent, false);

        return new myViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        // Entries are taken by position: even rows show buy entry position / 2 and odd rows show
        // sell entry position / 2, so rebinding a row shows the same entry again.
        // A row that finds no entry is left empty.
        int index = position / 2;
        holder.price.setText("");
        holder.count.setText("");
        holder.name.setText("");
        if (position % 2 == 0) {
            if (buyList != null && buyList.size() > 0 && index < buyList.size()) {
                BuySellBean.DataBean.ListBean.BuyResultBean buyResultBean = buyList.get(index);
                // The price must parse as a double, otherwise binding throws
                // NumberFormatException.
                holder.price.setText(DateUtil.round(Double.parseDouble(buyResultBean.getPrice())));
                holder.count.setText(buyResultBean.getNumber() + "");
                // The label uses the entry index plus one, so the first buy row reads 买1.
                holder.name.setText("买" + (index + 1));
            }
        } else {
            if (sellList != null && sellList.size() > 0 && index < sellList.size()) {
                BuySellBean.DataBean.ListBean.SaleResultBean saleResultBean = sellList.get(index);
                holder.price.setText(DateUtil.round(Double.parseDouble(saleResultBean.getPrice())));
                holder.count.setText(saleResultBean.getNumber() + "");
                holder.name.setText("卖" + (index + 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Count is the sum of both lists, e.g. 3 buys and 2 sells give 5 rows; when the lists
        // differ in size, trailing rows of one parity find no entry and show empty.
        return buyList != null && sellList != null ? buyList.size() + sellList.size() : 0;
    }

    class myViewHolder extends RecyclerView.ViewHolder {

        private TextView price, name, count;

        public myViewHolder(View itemView) {
            super(itemView);
            price = (TextView) itemView.findViewById(R.id.text_price);
            name = (TextView) itemView.findViewById(R.id.text_name);
            count = (TextView) itemView.findViewById(R.id.text_count);
        }
    }
}
