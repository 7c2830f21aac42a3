/*
 * Shows chat messages in a RecyclerView; each row is either a chat line or a gift line, chosen by
 * the bean's flag. Messages are added through setDate, which appends to an internal list and
 * refreshes every row.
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
import com.torleren.diyiketang.bean.ToChatWithBean;

import java.util.ArrayList;
import java.util.List;

public class LiveToChatWithAdapter extends RecyclerView.Adapter<LiveToChatWithAdapter.ViewHolder> {

    /**
     * Null until the first setDate; getItemCount reports zero rows while it is null.
     */
    private List<ToChatWithBean> toChatWithBeans;

    private Context mContext;

    public LiveToChatWithAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取视频中间的评论
        View toChatView = LayoutInflater.from(mContext).inflate(R.layout.fragment_to_chat_with_item, parent, false);
        return new ViewHolder(toChatView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ToChatWithBean toChatBean = toChatWithBeans.get(position);
        // A true flag selects the chat layout and false selects the gift layout. Both visibilities
        // are set on every bind because a recycled row may have shown the other layout.
        if (toChatBean.isFlag()) {

            holder.userGiftLinearLayout.setVisibility(View.GONE);
            holder.userChatLinearLayout.setVisibility(View.VISIBLE);
            //isAnchor = true 主播 = false普通用户
            if (toChatBean.isAnchor()) {
                // Anchor rows get red and other rows get red_jin. The colour is set on every bind
                // so a recycled row's colour does not carry over.
                holder.userName.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.userName.setTextColor(mContext.getResources().getColor(R.color.red_jin));
            }
            // The name gets a trailing colon, e.g. "user1" shows as "user1:".
            holder.userName.setText(toChatBean.getLiveUserName() + ":");
            holder.liveUserContent.setText(toChatBean.getLiveUserContent());

        } else {

            holder.userChatLinearLayout.setVisibility(View.GONE);
            holder.userGiftLinearLayout.setVisibility(View.VISIBLE);
            holder.liveUserNameGift.setText(toChatBean.getLiveUserName() + ":");
            holder.liveUserContentGift.setText(toChatBean.getLiveUserContent());
        }
    }

    @Override
    public int getItemCount() {
        return toChatWithBeans == null ? 0 : toChatWithBeans.size();
    }

    /**
     * Appends and never replaces: two calls with 1 message each leave 2 rows. A null list makes
     * addAll throw.
     */
    public void setDate(List<ToChatWithBean> list) {
        if (toChatWithBeans == null) {
            toChatWithBeans = new ArrayList<>();
        }
        toChatWithBeans.addAll(list);
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.live_user_name)
        TextView userName;
        @BindView(R.id.live_user_content)
        TextView liveUserContent;
        @BindView(R.id.user_chat_linear_layout)
        LinearLayout userChatLinearLayout;
        @BindView(R.id.user_gift_linear_layout)
        LinearLayout userGiftLinearLayout;
        @BindView(R.id.live_user_name_gift)
        TextView liveUserNameGift;
        @BindView(R.id.live_user_content_gift)
        TextView liveUserContentGift;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
