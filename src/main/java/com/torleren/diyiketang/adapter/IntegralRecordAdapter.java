/*
 * Lists integral records in a RecyclerView. For each one it shows the goods name and image,
 * quantity, amount spent, unit, shipping number and an order status tag. setData swaps in the
 * caller's list and refreshes. One listener gets two kinds of tap: taps on the status tag are
 * reported only for rows whose status is "4", and taps on the copy icon are reported for any row.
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
import com.torleren.diyiketang.bean.IntegralRecordBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.MyViewHolder> {
    /**
     * Starts as an empty list and setData only ever replaces it with a non-null one, so the
     * adapter always has a list to count.
     */
    private List<IntegralRecordBean.DataBeanX.DataBean> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public IntegralRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_integral_record, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each field is cleared when empty, so a recycled row does not keep text from an earlier
        // item.
        final IntegralRecordBean.DataBeanX.DataBean dataBean = mData.get(position);
        if (!TextUtils.isEmpty(dataBean.getGoods_name())) {
            holder.tvName.setText(dataBean.getGoods_name());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getImages())) {
            // The image path is appended to a fixed host, and a failed load shows the default head
            // image. An empty path loads that default image directly, so a recycled row drops its
            // old picture.
            Glide.with(mContext).load("http://school.example" + dataBean.getImages())
                    .error(R.mipmap.default_head_image)
                    .into(holder.ivImgHead);
        } else {
            Glide.with(mContext).load(R.mipmap.default_head_image)
                    .into(holder.ivImgHead);
        }
        if (!TextUtils.isEmpty(dataBean.getNumber())) {
            // The quantity is shown with a multiplication sign in front; for example, 3 becomes
            // ×3.
            holder.tvNumber.setText("×" + dataBean.getNumber());
        } else {
            holder.tvNumber.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getOrder_amount())) {
            // The amount string is parsed as a double and passed through DateUtil.round before the
            // minus sign and the label are added; a non-numeric amount makes parseDouble throw
            // NumberFormatException.
            holder.tvIntegral.setText("-" + DateUtil.round(Double.valueOf(Double.parseDouble(dataBean.getOrder_amount()))) + "积分");
        } else {
            holder.tvIntegral.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getUnit())) {
            holder.tvUnit.setText("积分/" + dataBean.getUnit());
        } else {
            holder.tvUnit.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getShipping_code())) {
            // INVISIBLE, unlike GONE, keeps the copy icon's space in the layout, so rows with and
            // without a shipping number keep the same arrangement.
            holder.ivCopy.setVisibility(View.VISIBLE);
            holder.tvOrder.setText("运单号：" + dataBean.getShipping_code());
        } else {
            holder.ivCopy.setVisibility(View.INVISIBLE);
            holder.tvOrder.setText("");
        }


        if (!TextUtils.isEmpty(dataBean.getIntegration())) {
            // The integration value is shown exactly as received, with no parsing or formatting.
            holder.tvMoney.setText(dataBean.getIntegration());
        } else {
            holder.tvMoney.setText("");
        }
        // Style is reset to gray and the text cleared first so a recycled row that was shown as
        // "4" loses its red styling; tvPostage, though, is only ever made visible and never hidden
        // again.
        holder.tvAffirm.setTextColor(mContext.getResources().getColor(R.color.colorSilverGray));
        holder.tvAffirm.setBackgroundResource(R.drawable.border_gray_transparent);
        holder.tvAffirm.setText("");
        if (!TextUtils.isEmpty(dataBean.getOrder_status())) {
            // Status codes: "2" shows 已完成, "3" shows 待发货, "4" shows 确认收货 with red style and
            // postage; any other code shows no text.
            if (dataBean.getOrder_status().equals("2")) {
                holder.tvAffirm.setText("已完成");
            } else if (dataBean.getOrder_status().equals("3")) {
                holder.tvAffirm.setText("待发货");
            } else if (dataBean.getOrder_status().equals("4")) {
                holder.tvAffirm.setText("确认收货");
                holder.tvPostage.setVisibility(View.VISIBLE);
                holder.tvAffirm.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tvAffirm.setBackgroundResource(R.drawable.bg_red_border_3);
            }
        }

        // Every row gets this listener, but the listener and the status are checked again at tap
        // time, so taps on rows in any other status report nothing.
        holder.tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认收货
                if (onItemClickListener != null && "4".equals(dataBean.getOrder_status())) {
                    onItemClickListener.onClick(position);
                }
            }
        });

        // An INVISIBLE icon takes no taps, so in practice this only fires on rows that have a
        // shipping number.
        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击复制
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * A null list keeps the current records but still refreshes. A non-null list is held by
     * reference, not copied, so the caller's later edits to it show on the next refresh.
     */
    public void setData(List<IntegralRecordBean.DataBeanX.DataBean> mData) {
        if (mData != null) {
            this.mData = mData;
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_head)
        ImageView ivImgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_postage)
        TextView tvPostage;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;
        @BindView(R.id.tv_affirm)
        TextView tvAffirm;
        @BindView(R.id.ll)
        LinearLayout ll;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both methods receive the row position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onClick(int postId);        //确认收货

        void onItemClick(int postId);       //点击复制
    }
}
