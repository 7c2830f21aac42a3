/*
 * Shows a list of entries with role name, price and description, giving checked rows one
 * background and the rest another. UpDate swaps in the list and cleardata empties it, and both
 * redraw. A tap on a row goes to the registered OnItemClickLitener with the row view and its
 * position, and the owner decides what that means.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.VipListBean;

import java.util.ArrayList;
import java.util.List;

public class vipListAdapter extends RecyclerView.Adapter <vipListAdapter.MyViewHolder> {

    private Context mContext;
    private List <VipListBean.DataBean> mList = new ArrayList <>();
    private OnItemClickLitener mOnItemClickLitener;

    public vipListAdapter(Context context) {

        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself. A null list leaves the old rows in place and still redraws.
     */
    public void UpDate(List <VipListBean.DataBean> list) {
        if (list != null) {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so after UpDate this also empties the list the caller passed in, since both
     * hold the same object.
     */
    public void cleardata() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_viplist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(mList.get(position).getRole_name());
        holder.money.setText(mList.get(position).getPrice());
        holder.description.setText(mList.get(position).getDescription());
        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The position passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            }
        });
        if (position == 1 && mList.get(position).isCheck()) {
            mList.get(position).setCheck(true);
            holder.relativeLayout.setBackgroundResource(R.drawable.huiyuan_buy_bg);
        }
        // The background follows the row's check flag on every bind, so recycled rows show the
        // right state. Changing a flag takes effect only after a notify.
        if (mList.get(position).isCheck()) {

            holder.relativeLayout.setBackgroundResource(R.drawable.huiyuan_buy_bg);

        } else {

            holder.relativeLayout.setBackgroundResource(R.drawable.huiyuan_buy_no);
        }

    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() != 0 ? mList.size() : 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView name;

        private TextView money;
        private TextView description;
        private RelativeLayout relativeLayout;


        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.vip_name);
            money = (TextView) view.findViewById(R.id.vip_money);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.viplist_relative);
            description = (TextView) view.findViewById(R.id.text_description);
        }


    }

    public interface OnItemClickLitener {

        void onItemClick(View view, int position);
    }
}
