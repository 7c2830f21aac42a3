/*
 * Shows a fixed list of nine entries in a RecyclerView whose items are half the screen wide.
 * onCreateViewHolder inflates the item layout and sizes the item and its image from the screen
 * width and density. The ViewHolder gets its title, price and image views through ButterKnife.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.utils.DensityUtil;
import com.torleren.diyiketang.utils.ScreenUtil;

import java.util.ArrayList;

public class EverybodyAdapter extends RecyclerView.Adapter<EverybodyAdapter.ViewHolder>{

    private Context mContext;
    private ArrayList<String> data;

    public EverybodyAdapter(Context context) {
        mContext = context;
        data = new ArrayList<>();

        // Starts at 1 and stops before 10, so the list holds the strings "1" to "9" and
        // getItemCount returns 9.
        for(int i=1;i<10;i++){
            data.add(String.valueOf(i));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.adapter_everybody, viewGroup, false);
        // Each item is half the screen wide and as tall as its content needs, with 10 dp of
        // padding above and below.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(mContext)/2, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setPadding(0, DensityUtil.dip2px(mContext,10),0,DensityUtil.dip2px(mContext,10));
        ViewHolder myViewHolder = new ViewHolder(contentView);
        // Image width is half the screen less its 15 dp left and right margins, and its height is
        // a third of the screen; if dip2px turns 15 into 45, a 1080-pixel screen gives 540 - 90 =
        // 450 by 360.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtil.getScreenWidth(mContext)/2-(DensityUtil.dip2px(mContext,15)*2),
                ScreenUtil.getScreenWidth(mContext)/3);
        layoutParams.topMargin = DensityUtil.dip2px(mContext,5);
        layoutParams.bottomMargin = DensityUtil.dip2px(mContext,5);
        layoutParams.rightMargin = DensityUtil.dip2px(mContext,15);
        layoutParams.leftMargin = DensityUtil.dip2px(mContext,15);

        myViewHolder.productImg.setLayoutParams(layoutParams);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_price)
        TextView productPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Sets productImg, productTitle and productPrice from itemView; onCreateViewHolder
            // needs productImg to be set right after construction.
            ButterKnife.bind(this,itemView);
        }
    }
}
