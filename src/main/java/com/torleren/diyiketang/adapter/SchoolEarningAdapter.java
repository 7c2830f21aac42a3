/*
 * Shows a ranked earnings list in one of two modes that share one row layout. Mode 0 binds each
 * row's nickname and order amount, and mode 1 binds the academy name and teacher commission. Rows
 * accumulate through updata, which appends, and are emptied through clearData, so a caller loading
 * a fresh first page clears first. GetType switches the mode and rebinds every visible row from
 * the same data.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.SchoolEarningBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SchoolEarningAdapter  extends RecyclerView.Adapter<SchoolEarningAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * Created here and afterwards only added to or cleared, so it is never null.
     */
    private List<SchoolEarningBean.DataBeanX.DataBean> mdata = new ArrayList<>();
    private int type =0 ;//默认的是学生榜单   1表示学院的榜单
    public SchoolEarningAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_schoolearning, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
         SchoolEarningBean.DataBeanX.DataBean dataBean = mdata.get(position);
         // Empty values are written as blank text, so a recycled row never keeps the previous
         // row's name or amount.
         if(type==0){
            if(!TextUtils.isEmpty(dataBean.getNick_name()))
            holder.name.setText(dataBean.getNick_name());
            else
            holder.name.setText("");
            // The amount string is parsed to a double and then formatted by DateUtil.round; a
            // non-empty value that is not a number makes Double.valueOf throw.
            if(!TextUtils.isEmpty(dataBean.getOrder_amount()))
            holder.number.setText(DateUtil.round(Double.valueOf(dataBean.getOrder_amount())));
            else
            holder.number.setText("");
        }else if(type==1){
            if(!TextUtils.isEmpty(dataBean.getAcademy_name()))
            holder.name.setText(dataBean.getAcademy_name());
            else
            holder.name.setText("");
             // Unlike the student mode, the commission has no empty check, so this mode relies on
             // the value always being numeric.
             holder.number.setText(DateUtil.round(Double.valueOf(dataBean.getTeacher_commission())));
        }
    }

    @Override
    public int getItemCount() {
        return mdata!=null&&mdata.size()>0?mdata.size():0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView number, name;

        public MyViewHolder(View view) {
            super(view);
            number = (TextView) view.findViewById(R.id.text_number);
            name = (TextView) view.findViewById(R.id.text_name);
        }
    }
    /**
     * Appends rather than replaces; a null list adds nothing but still triggers a redraw.
     */
    public void updata(List<SchoolEarningBean.DataBeanX.DataBean> data) {
        if (data != null) {
           mdata.addAll(data);
        }
        notifyDataSetChanged();
    }
    public void clearData() {
        if(mdata!=null){
            mdata.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Values other than 0 and 1 leave the mode unchanged, though the list is still redrawn.
     */
    public  void GetType(int type){
        if(type==1){
            this.type = 1;
        }else if(type ==0){
            this.type = 0;
        }
        notifyDataSetChanged();

    }
}
