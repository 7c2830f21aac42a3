/*
 * Binds the same item_yongjin layout as the commission list, but with no backing list.
 * getItemCount returns zero, so RecyclerView creates and binds no rows while this adapter is
 * attached. onBindViewHolder itself writes the fixed texts "111", "222" and "333" without reading
 * the position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;

public class YongjinList2Adapter extends RecyclerView.Adapter <YongjinList2Adapter.MyHolder> {
    private Context mContext;

    public YongjinList2Adapter(Context context) {

        this.mContext = context;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yongjin, parent, false);


        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.caipinMoney.setText("111");
        holder.caipinName.setText("222");
        holder.xuefen.setText("333");

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Looks up the five views of item_yongjin once per holder. headImg is cast to ImageView here,
     * which the SimpleDraweeView in that layout satisfies, since it extends ImageView.
     */
    class MyHolder extends BaseRcvHolder {

        private final ImageView headImg;
        private final TextView caipinName;
        private final TextView caipinMoney;
        private final TextView xuefenNum;
        private final TextView xuefen;

        public MyHolder(View itemView) {
            super(itemView);
            headImg = (ImageView) itemView.findViewById(R.id.head_img);
            caipinName = (TextView) itemView.findViewById(R.id.caipin_name);
            caipinMoney = (TextView) itemView.findViewById(R.id.caipin_money);
            xuefenNum = (TextView) itemView.findViewById(R.id.xuefen_num);
            xuefen = (TextView) itemView.findViewById(R.id.xuefen);
        }
    }

}
