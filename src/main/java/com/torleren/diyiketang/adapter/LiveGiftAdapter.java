/*
 * Shows gift items in a RecyclerView, each row with an image, a name, a coin price and a clickable
 * layout. setDate appends to a list that is created on first use, clearData empties it, and both
 * redraw every row. Row clicks go to the listener set by setOnClickListener, along with the row
 * position.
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
import com.torleren.diyiketang.bean.LiveGiftBean;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftAdapter extends RecyclerView.Adapter<LiveGiftAdapter.ViewHolder> {

    /**
     * 礼物列表的适配器
     */

    private List<LiveGiftBean.DataBean> dataBean;
    private Context mContext;
    private LiveResListAdapter.OnClickListener onClickListener;

    public LiveGiftAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.acitivity_gift_bag_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LiveGiftBean.DataBean liveGiftBean = dataBean.get(position);

        // The bean's image path is appended to a fixed host prefix to form the URL that Glide
        // loads into the row image.
        Glide.with(mContext).load("http://media.example" + liveGiftBean.getImage()).into(holder.liveGiftImage);

        // A null or empty name clears the TextView.
        if (!TextUtils.isEmpty(liveGiftBean.getName())) {
            holder.liveGiftText.setText(liveGiftBean.getName());
        } else {
            holder.liveGiftText.setText("");
        }

        // The price gets a coins label, so a money value of "50" shows as "50枚金币"; a null or empty
        // value shows nothing.
        if (!TextUtils.isEmpty(liveGiftBean.getMoney())) {
            holder.liveGiftMoney.setText(liveGiftBean.getMoney() + "枚金币");
        } else {
            holder.liveGiftMoney.setText("");
        }


        // The click handler is attached only if a listener was registered before this row was
        // bound. It passes the position captured at bind time.
        if (onClickListener != null) {
            holder.liveGiftLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.linearLayoutClick(holder.liveGiftLinear, position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return dataBean == null ? 0 : dataBean.size();
    }

    /**
     * Appends dataBeans to the items already held rather than replacing them, so call clearData
     * first to replace the list. A null argument throws NullPointerException from addAll.
     */
    public void setDate(List<LiveGiftBean.DataBean> dataBeans) {

        if (dataBean == null) {
            dataBean = new ArrayList<>();
        }

        dataBean.addAll(dataBeans);

        notifyDataSetChanged();
    }

    /**
     * 获取数据
     *
     * @param pistion
     * @return
     */
    public LiveGiftBean.DataBean getDataBean(int pistion) {
        // Throws if setDate was never called or if pistion is outside 0 to getItemCount()-1.
        return dataBean.get(pistion);
    }


    /**
     * Does nothing and sends no notification before the first setDate.
     */
    public void clearData() {
        if (dataBean != null) {
            dataBean.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnClickListener(LiveResListAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.live_gift_linear)
        LinearLayout liveGiftLinear;
        @BindView(R.id.live_gift_text)
        TextView liveGiftText;
        @BindView(R.id.live_gift_image)
        ImageView liveGiftImage;
        @BindView(R.id.live_gift_money)
        TextView liveGiftMoney;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        /**
         * 点击事件
         *
         * @param view
         * @param position
         */
        void linearLayoutClick(View view, int position);
    }
}
