/*
 * Lists term entries, each with a bound or unbound label taken from its is_buy flag. GetDate swaps
 * in the caller's list by reference and redraws all rows.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.myHolder> {

    private Context mContext;
    /**
     * Starts empty, so the adapter shows no rows before GetDate is called.
     */
    private List<SchoolListDeatilBean.DataBeanX.DataBean> mList = new ArrayList<>();

    public PaySuccessAdapter(Context context1) {
        this.mContext = context1;
    }

    @Override
    public myHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_paysuccess, null);
        myHolder myHolder=new myHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(myHolder holder, int position) {
        holder.college.setText(mList.get(position).getTerm_name());
        // Only 1 and 0 set a label. Any other value leaves the label empty.
        int is_buy=mList.get(position).getIs_buy();
        // Clearing first matters because rows are recycled. Without it, a reused row would keep
        // the previous item's label when the new value is neither 1 nor 0.
        holder.state.setText("");
        if (is_buy==1)
        {
            holder.state.setText("已绑定");
        }else if (is_buy==0)
        {
            holder.state.setText("未绑定");
        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives 0.
        if (mList != null && mList.size() != 0) {
            return mList.size();
        }
        return 0;
    }

    class myHolder extends RecyclerView.ViewHolder {
        private TextView college;
        private TextView state;

        public myHolder(View itemView) {
            super(itemView);
            college = (TextView) itemView.findViewById(R.id.text_college);
            state = (TextView) itemView.findViewById(R.id.text_state);
        }
    }

    //提供给外部的接口
    public void GetDate(List<SchoolListDeatilBean.DataBeanX.DataBean> list) {
        // A null argument keeps the old list, and the rows are still redrawn.
        if (list != null) {
            mList = list;
        }
        notifyDataSetChanged();
    }
}
