/*
 * Binds a list of home-page activity entries to rows that show an image, a title and a name. A tap
 * on a row first needs a non-empty user_id in the app cache and a non-null jump URL. After that,
 * type 100 entries open a partner page chosen by the cached isparnet value. Every other type opens
 * CoustermActivity with the URL passed in a bundle under "url".
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouyeHdAdapter extends RecyclerView.Adapter<ShouyeHdAdapter.MyHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which may be null;
     * getItemCount handles that case.
     */
    private List<FirstPageBean.ActivityBean> mList = new ArrayList<>();

    public ShouyeHdAdapter(Context context, List<FirstPageBean.ActivityBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // Inflated with a null parent, so the layout params on the XML root are not applied to the
        // row.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_shouyehuodong, null);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder,int position) {
        final FirstPageBean.ActivityBean huodong = mList.get(position);
        if (huodong.getImg()!=null){
            // The entry's image path is appended to a fixed host prefix to form the full address
            // handed to FrescoUtils.
            FrescoUtils.loadImage("http://www.courses.example"+huodong.getImg(),holder.huodongIv);
        }else {
            // Clearing the URI stops a recycled holder from still showing the previous row's
            // image.
            holder.huodongIv.setImageURI((Uri) null);
        }
        // A null field clears the old text on a recycled holder.
        if (huodong.getTitle()!=null){
            holder.title.setText(huodong.getTitle());
        }else {
            holder.title.setText("");
        }
        if (huodong.getName()!=null){
            holder.info.setText(huodong.getName());
        }else {
            holder.info.setText("");
        }
        //活动条目的点击事件
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a cached user_id the tap does nothing.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {

                    //链接不为空时才跳转
                    if (huodong.getJump_url() != null){
                        // For type 100 the URL only has to be non-null; its value is not used, and
                        // a partner screen opens instead.
                        if (huodong.getType()==100){
                            //先判断是否是合伙人
                            if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("isparnet"))) {
                                //1申请合伙人跳转申请页面 2申请合伙人成功跳转 合伙人管理界面
                                String parnet = BaseApplication.getACache().getAsString("isparnet");
                                // An isparnet value of "1" opens PartnerActivity and "2" opens
                                // PartnerSuccessfulActivity; any other non-empty value opens
                                // nothing.
                                if (parnet.equals("1")) {
                                    JumperUtils.JumpTo(mContext, PartnerActivity.class);
                                } else if (parnet.equals("2")) {
                                    JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                                }
                            } else {
                                // With no cached isparnet value, PartnerActivity opens, the same
                                // as for "1".
                                JumperUtils.JumpTo(mContext, PartnerActivity.class);
                            }
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", huodong.getJump_url());
                            JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and the list size otherwise; for example, 3 entries
        // give 3 rows.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Holds the four row views, looked up once in the constructor so that binding does not search
     * the view tree again.
     */
    class MyHolder extends BaseRcvHolder {
        TextView title;
        TextView info;
        SimpleDraweeView huodongIv;
        LinearLayout allLayout;
        public MyHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            info = (TextView) itemView.findViewById(R.id.info);
            huodongIv = (SimpleDraweeView) itemView.findViewById(R.id.huodong_iv);
            allLayout = (LinearLayout) itemView.findViewById(R.id.all_layout);
        }
    }
}
