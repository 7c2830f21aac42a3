/*
 * Lists TiXianRecordBean records, each row showing an amount, a creation time and a coloured
 * review status. GetData appends records and clearDate empties them, and both refresh all rows.
 * onBindViewHolder turns each record's status code into a label and a text colour.
 */
package com.torleren.diyiketang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.TiXianRecordBean;

import java.util.ArrayList;
import java.util.List;

public class TiXian_RecordAdapter extends RecyclerView.Adapter<TiXian_RecordAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Starts empty; GetData appends to it and clearDate empties it.
     */
    private List<TiXianRecordBean.DataBeanX.DataBean> data = new ArrayList<>();

    public TiXian_RecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tixian_record,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void clearDate(){
        if (data != null){
            data.clear();
        }
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        TiXianRecordBean.DataBeanX.DataBean dataBean = data.get(i);
        // A null entry leaves the row as it was last bound, since none of its views is touched.
        if (dataBean != null){
            holder.num.setText(dataBean.getAmount());
            holder.time.setText(dataBean.getCreate_time());
            String status = dataBean.getStatus();
            // Status codes map to text: "1" under review, "2" approved, "3" rejected. Any other
            // value or an empty one leaves the state text empty.
            holder.state.setText("");
            if (!TextUtils.isEmpty(status)){
                if (status.equals("1")){
                    // The colour is set together with the status text. An unknown status empties
                    // the text but leaves whatever colour the recycled row had.
                    holder.state.setTextColor(mContext.getResources().getColor(R.color.helper_color));
                    holder.state.setText("审核中");
                }else if (status.equals("2")){
                    holder.state.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    holder.state.setText("通过审核");
                }else if (status.equals("3")){
                    holder.state.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder.state.setText("没有通过审核");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends to the current records; null is ignored but still refreshes the list. Call clearDate
     * first to replace the contents.
     */
    public void GetData(List<TiXianRecordBean.DataBeanX.DataBean> list){
        if (list != null){
           data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the three row views, looked up once for each inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView time,num,state;

        public MyViewHolder(View itemView) {
            super(itemView);

            num = (TextView) itemView.findViewById(R.id.tv_num);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            state = (TextView) itemView.findViewById(R.id.tv_state);

        }
    }

}
