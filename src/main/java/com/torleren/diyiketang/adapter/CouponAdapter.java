/*
 * Lists coupons in a RecyclerView, each row showing the coupon's name, expiry, usable scope and
 * amount. updateData appends beans and clearData empties the list, each followed by a full redraw.
 * Taps on the share text and on the coupon body go to a JumpListener as xuanji and jump, with the
 * row position.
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
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.CouponBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyHolder> {
    private Context mContext;
    /**
     * Created empty and never reassigned; rows are read straight from it by position.
     */
    private List<CouponBean.DataBean> mList = new ArrayList<>();
    /**
     * Read at tap time, so a listener set after rows are bound still receives taps; while it is
     * null, taps do nothing.
     */
    private JumpListener jumpListener;

    public CouponAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void updateData(List<CouponBean.DataBean> mList) {
        // Appends, so a fresh load needs clearData first; a null list throws from addAll.
        if (this.mList != null) this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (this.mList != null) this.mList.clear();
        notifyDataSetChanged();
    }

    public void setJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row view is not attached to the list here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        CouponBean.DataBean dataBean = mList.get(position);
        // Title and expiry are cleared when null, so a recycled row shows nothing stale.
        if (dataBean.getCoupon_name() != null) holder.title.setText(dataBean.getCoupon_name());
        else holder.title.setText("");
        if (dataBean.getEnd_time() != null) holder.time.setText("有效期: " + dataBean.getEnd_time());
        else holder.time.setText("");
        // A null status throws here. Status 1 and 2 set the scope text; any other status leaves
        // it empty.
        holder.way.setText("");
        if (dataBean.getStatus().equals("1")) {
            holder.way.setText("所有学院通用");
        } else if (dataBean.getStatus().equals("2")) {
            // With status 2 and a null name, the text stays empty from the reset above.
            if (dataBean.getName() != null) holder.way.setText("仅限" + dataBean.getName() + "使用");
        } else if (dataBean.getStatus().equals("3")) {

        }
        // The value must parse as a number, for example 10.5, or parseDouble throws;
        // DateUtil.round turns the parsed number into the shown text.
        if (dataBean.getValue() != null)
            holder.couponMoney.setText(DateUtil.round(Double.parseDouble(dataBean.getValue())));
        else
            holder.couponMoney.setText("");

        // Both listeners capture this binding's position and are replaced on each bind.
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jumpListener != null) jumpListener.xuanji(position);
            }
        });
        holder.couponLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jumpListener != null) jumpListener.jump(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    class MyHolder extends BaseRcvHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.way)
        TextView way;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.cou_ll)
        LinearLayout couLl;
        @BindView(R.id.coupon_money)
        TextView couponMoney;
        @BindView(R.id.coupon_ll)
        LinearLayout couponLl;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
