/*
 * Lists team members, each with an avatar, a nickname and a line showing the invite count and
 * total spending. SetData appends a page and clearData empties the list, and both redraw
 * everything. Rows have no click handling.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.MyTeamDetailBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MyTeamDetailAdapter extends RecyclerView.Adapter<MyTeamDetailAdapter.MyViewHolder> {
    private List<MyTeamDetailBean.DataBeanX.DataBean> mData = new ArrayList<>();
    private Context mContext;


    public MyTeamDetailAdapter(Context context) {
        mContext = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the row root's layout_ attributes are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_team_detail, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyTeamDetailBean.DataBeanX.DataBean dataBean = mData.get(position);
        // Without an avatar URL a bundled default image is loaded, so a recycled row never keeps
        // another member's photo.
        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
            Glide.with(mContext).load(dataBean.getAvatar()).into(holder.ivHead);
        } else {
            Glide.with(mContext).load(R.mipmap.default_head_image).into(holder.ivHead);
        }
        if (!TextUtils.isEmpty(dataBean.getNick_name())) {
            holder.tvName.setText(dataBean.getNick_name());
        } else {
            holder.tvName.setText("");
        }

        // The summary line appears only when both values are present; otherwise it is cleared.
        if (!TextUtils.isEmpty(dataBean.getNum()) && !TextUtils.isEmpty(dataBean.getOrder_amount())) {
            // order_amount is parsed as a double, which throws NumberFormatException on
            // non-numeric text, and the result goes through DateUtil.round. num is shown as given.
            holder.tvInvite.setText("团队邀请：" + dataBean.getNum() + "人" + "     " + "累计消费：" + DateUtil.round(Double.parseDouble(dataBean.getOrder_amount())) + "元");

        } else {
            holder.tvInvite.setText("");
        }
    }

    /**
     * Redraws even when the list was already empty.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends, so two calls with 10 members each give 20 rows.
     */
    public void SetData(List<MyTeamDetailBean.DataBeanX.DataBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The fields are package-visible so the generated binding, run by the constructor's
     * ButterKnife.bind call, can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_invite)
        TextView tvInvite;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
