/*
 * Lists order records, each showing a success count, a price, a status label and a buy or sell
 * label. getData appends a page and redraws. Tapping the status text of an order with status code
 * 1 reports its position to the JumpListener if one is set, and other statuses ignore the tap.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.OrderRecordBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单记录
 */

public class OrderRecordAdapter extends RecyclerView.Adapter<OrderRecordAdapter.myViewholder> {
    private Context mContext;
    private List<OrderRecordBean.DataBeanX.DataBean>mList=new ArrayList<>();
    private JumpListener mOnItemClickLitener;
    public OrderRecordAdapter(Context context){
        mContext=context;
    }
    @Override
    public myViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_msgdeal,parent,false);
        myViewholder myViewholder=new myViewholder(view);
        return  myViewholder;
    }
    @Override
    public void onBindViewHolder(myViewholder viewholder, final int position) {
        viewholder.i=position;
        OrderRecordBean.DataBeanX.DataBean dataBean=mList.get(position);
        // Concatenating with an empty string converts the count to text.
        viewholder.num.setText(""+mList.get(position).getSuccess_number());
        // price must parse as a double, or NumberFormatException is thrown; the parsed value goes
        // through DateUtil.round before display.
        viewholder.price.setText(DateUtil.round(Double.parseDouble(mList.get(position).getPrice())));
        // Declared final so the click handler below can read it when tapped.
        final String order_status=dataBean.getOrder_status();
        // Null order_status throws here. Any code other than 1, 2 or 3 leaves the text empty.
        viewholder.withdraw.setText("");
        if (order_status.equals("1")) {
            //进行中
            viewholder.withdraw.setText("进行中");
        } else if (order_status.equals("2")) {
            //已完成
            viewholder.withdraw.setText("已完成");
        }else if (order_status.equals("3")){
            //已撤消
            viewholder.withdraw.setText("已撤消");
        }
        // A null type throws. Codes other than 4 or 5 leave the text empty.
        final String type=mList.get(position).getType();
        //4 买入
        //5 卖出
        viewholder.text_stage.setText("");
        if (type.equals("4")){
            viewholder.text_stage.setText("买入");
        }else if (type.equals("5")){
            viewholder.text_stage.setText("卖出");
        }
        // A new handler is set on every bind, replacing the recycled row's previous one. It acts
        // only for status 1, and only if a listener is present at tap time.
        viewholder.withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行中
               if (order_status.equals("1")){
                   //status----1.进行中   2.已完成 3.已撤消
                   if (mOnItemClickLitener!=null){
                       mOnItemClickLitener.jump(position);
                   }
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Relies on mList, which is created at construction and only appended to.
        return mList.size();
    }
    /**
     * Appends the given records, so two calls with 5 records each give 10 rows; a null argument
     * throws inside addAll.
     */
    public void  getData(List<OrderRecordBean.DataBeanX.DataBean>Date){
        if (mList!=null){
            mList.addAll(Date);
        }
        notifyDataSetChanged();
    }
    /**
     * Optional; when it is null, taps on in-progress orders do nothing.
     */
    public void setOnItemClickLitener(JumpListener ClickLitener){
        mOnItemClickLitener=ClickLitener;
    }
    class myViewholder extends RecyclerView.ViewHolder{
        private LinearLayout list_item;
        private TextView num,price,withdraw,text_stage;
        /**
         * Set to the bound position on every bind, and starts at 0.
         */
        int i=0;
        public myViewholder(View itemView) {
            super(itemView);
            text_stage=(TextView)itemView.findViewById(R.id.text_stage);
            num=(TextView)itemView.findViewById(R.id.text_num);
            price=(TextView)itemView.findViewById(R.id.text_price);
            withdraw=(TextView)itemView.findViewById(R.id.withdraw);
            list_item=(LinearLayout)itemView.findViewById(R.id.list_item);
        }
    }
}
