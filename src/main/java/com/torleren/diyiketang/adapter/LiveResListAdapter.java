/*
 * Shows a list of live-session rows in a RecyclerView; each row has a banner image, a bracketed
 * title, a start time, a lecturer and a price. Rows come from setData, which appends to an
 * internal list, and clearData empties that list. A tap on a row's info area goes to the optional
 * OnClickListener along with the row's position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.ResListBean;
import com.torleren.diyiketang.utils.GlideRoundImage;

import java.util.ArrayList;
import java.util.List;

public class LiveResListAdapter extends RecyclerView.Adapter<LiveResListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until the first setData. getItemCount treats null as zero rows, so
     * onBindViewHolder never reads a null list.
     */
    private List<ResListBean.DataBeanX.DataBean> dates;

    private OnClickListener onClickListener;

    public LiveResListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取订单数据item布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_live_order_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ResListBean.DataBeanX.DataBean dataBean = dates.get(position);

        // The bean's img value is appended to a fixed host prefix to form the URL. The image is
        // center-cropped first, then the rounding transform is applied.
        Glide.with(mContext)
                .load("http://media.example" + dataBean.getImg())
                .transform(new CenterCrop(mContext), new GlideRoundImage(mContext))
                .into(holder.orderLiveBanner);

        // Empty fields are cleared, so a row with no title does not show another row's title.
        if (!TextUtils.isEmpty(dataBean.getTitle())){
            // The title is trimmed and wrapped in brackets, e.g. " Math " becomes "【Math】".
            holder.orderLiveTitle.setText("【" + dataBean.getTitle().trim() + "】");
        } else {
            holder.orderLiveTitle.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getStart_time())){
            holder.orderLivePlayerTime.setText("开播时间：" + dataBean.getStart_time());
        } else {
            holder.orderLivePlayerTime.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getLecturer())){
            holder.orderLiveTeacher.setText(dataBean.getLecturer().trim());
        } else {
            holder.orderLiveTeacher.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getPrice())){
            holder.orderLiveMoney.setText(dataBean.getPrice());
        } else {
            holder.orderLiveMoney.setText("");
        }

        // The listener is read at bind time, so a listener set after rows are bound reaches only
        // rows bound afterwards.
        if (onClickListener != null){
            holder.liveOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value from bind time. setData and clearData call
                    // notifyDataSetChanged, which rebinds the rows and keeps it current.
                    onClickListener.linearLayoutClick(holder.liveOrderInfo,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }


    /**
     * Appends rather than replaces: calls with 3 and then 2 items leave 5 rows, so call clearData
     * first to replace the contents. A null list makes addAll throw.
     */
    public void setData(List<ResListBean.DataBeanX.DataBean> list){
        if (dates == null){
            dates = new ArrayList<>();
        }
        dates.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws if no data was ever set, or if position is outside 0 to getItemCount()-1.
     */
    public ResListBean.DataBeanX.DataBean getDataBean(int position){
        return dates.get(position);
    }

    /**
     * Does nothing if setData was never called. Otherwise it keeps the same list object, now
     * empty.
     */
    public void clearData(){
        if (dates != null){
            dates.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for a tap on a row's info area; it receives that view and the row's position.
     */
    public interface OnClickListener{

        void linearLayoutClick(View view, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.live_order_info)
        LinearLayout liveOrderInfo;
        @BindView(R.id.order_live_banner)
        SimpleDraweeView orderLiveBanner;
        @BindView(R.id.order_live_title)
        TextView orderLiveTitle;
        @BindView(R.id.order_live_player_time)
        TextView orderLivePlayerTime;
        @BindView(R.id.order_live_teacher)
        TextView orderLiveTeacher;
        @BindView(R.id.order_live_money)
        TextView orderLiveMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }

}
