/*
 * Lists academies in a RecyclerView, one row per AcademyListBean with its name and a logo loaded
 * with Fresco. getData replaces the held items with a copy of the given list and refreshes. An
 * optional OnItemClickLitener hears row taps and receives the row view and the position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.MarketOrderListBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgPopRecyclerAdapter extends RecyclerView.Adapter<MsgPopRecyclerAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created empty, so the list is never null and getItemCount needs no check.
     */
    private List<MarketOrderListBean.DataBeanX.AcademyListBean> academy_list = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public MsgPopRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_pop_list, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        viewHolder.name.setText(academy_list.get(position).getName());
        // The logo URL is the fixed host followed by the logo path, so a logo of "/a/b.png" loads
        // the host plus "/a/b.png".
        FrescoUtils.loadImage("http://images.example" + academy_list.get(position).getLogo(), viewHolder.icon);
        // A listener is set only when one exists at bind time. A tap reports the position captured
        // in this bind.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.OnItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    /**
     * A null argument leaves the current items in place but still refreshes. Otherwise the old
     * items are cleared before the new ones are copied in, so a call with two academies leaves
     * exactly two rows.
     */
    public void getData(List<MarketOrderListBean.DataBeanX.AcademyListBean> academy_list) {
        if (academy_list != null) {
            this.academy_list.clear();
            this.academy_list.addAll(academy_list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemCount() {
        return academy_list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private SimpleDraweeView icon;

        /**
         * Views are looked up once per holder, so binding does no id lookups.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.image_icon);
            name = (TextView) itemView.findViewById(R.id.text_name);

        }

    }

    /**
     * Row-tap callback that receives the row view and its position.
     */
    public interface OnItemClickLitener {
        void OnItemClick(View view, int position);
    }
}
