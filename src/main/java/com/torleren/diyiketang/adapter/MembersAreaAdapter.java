/*
 * Shows exchangeable products in a RecyclerView, one row per DataBean with an image, a title, a
 * points price and an exchange button. Callers add items through setData, which appends and
 * refreshes, and empty the list through clearData. The list stays null until the first setData,
 * and the item count reads zero until then. Each bind reads the bean at its position, loads its
 * image with Glide and wires the exchange button to the optional OnExchangeClick callback.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.ExChangeListBean;

import java.util.ArrayList;
import java.util.List;

public class MembersAreaAdapter extends RecyclerView.Adapter<MembersAreaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until the first setData, and getItemCount treats null as an empty list.
     */
    private ArrayList<ExChangeListBean.DataBeanX.DataBean> data;
    private OnExchangeClick onExchangeClick;

    /**
     * Receives the row position and its bean when the exchange button of that row is tapped.
     */
    public interface OnExchangeClick {
        public void onExchangeClick(int position,ExChangeListBean.DataBeanX.DataBean dataBean);
    }

    public void setOnExchangeClick(OnExchangeClick onExchangeClick) {
        this.onExchangeClick = onExchangeClick;
    }

    public MembersAreaAdapter(Context context) {
        mContext = context;
    }


    @Override
    public MembersAreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_members_area, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MembersAreaAdapter.ViewHolder holder, final int position) {
        final ExChangeListBean.DataBeanX.DataBean dataBean = data.get(position);
        // Each bind replaces the previous listener, so a recycled holder reports the bean it now
        // shows. The null check keeps taps harmless before a callback is set.
        holder.productExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onExchangeClick != null)
                    onExchangeClick.onExchangeClick(position,dataBean);
            }
        });

        // The image URL is the base URL followed by the bean's image path. If loading fails, Glide
        // shows the default_head_image drawable instead.
        Glide.with(mContext).load(URLConfig.getBaseUrl()+dataBean.getImages()).error(R.mipmap.default_head_image).into(holder.productImg);

        holder.productTitle.setText(String.valueOf(dataBean.getGoods_name()));
        // The points value is followed by a fixed suffix, so an integration of 200 gives the text
        // "200" plus that suffix.
        holder.productPrice.setText(String.valueOf(dataBean.getIntegration() + " 积分"));


    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Appends rather than replaces: two calls with three items each give six rows, so callers run
     * clearData first to reload. The list is created on first use.
     */
    public void setData(List<ExChangeListBean.DataBeanX.DataBean> list){
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does nothing, not even a refresh, when no data was ever set.
     */
    public void clearData(){
        if (data != null){
            data.clear();
            notifyDataSetChanged();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.product_exchange)
        TextView productExchange;
        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_price)
        TextView productPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through the generated ViewHolder_ViewBinding, so the
            // views exist before onBindViewHolder uses them.
            ButterKnife.bind(this,itemView);
        }


    }
}
