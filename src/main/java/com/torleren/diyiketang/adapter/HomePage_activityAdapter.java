/*
 * Shows a list of home-page activity entries, each with an image, a title and a name, and sends a
 * tap to a partner screen or a web page depending on the entry's type. getData swaps in a new list
 * and clearDate empties the current one, and both refresh the whole list. A tap does nothing
 * unless the app cache holds a user_id and the entry has a jump URL. Type "100" picks a partner
 * screen from the cached isparnet flag, type "99" opens CoustermActivity with a URL carrying the
 * user id and share text, and any other type opens the raw jump URL.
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
import com.torleren.diyiketang.bean.HomePage_activityBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePage_activityAdapter extends RecyclerView.Adapter<HomePage_activityAdapter.MyHolder> {

    private Context mContext;
    /**
     * Starts empty so counting and binding work before any getData call; after getData it is the
     * caller's list object itself.
     */
    private List<HomePage_activityBean.DataBean> data=new ArrayList<>();
    public HomePage_activityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_* attributes in the XML are not
        // resolved against the RecyclerView.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shouyehuodong,null);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final HomePage_activityBean.DataBean dataBean = data.get(position);
        if(dataBean.getImg()!=null){
            // The bean's image path is appended to a fixed host prefix, so it is used as a
            // relative path; a null path clears the recycled image instead.
            FrescoUtils.loadImage("http://media.example"+dataBean.getImg(),holder.huodongIv);
        }else {
            holder.huodongIv.setImageURI((Uri) null);
        }
        // A null title or name clears whatever text the recycled holder last showed.
        if(dataBean.getTitle()!=null){
            holder.title.setText(dataBean.getTitle());
        }else {
            holder.title.setText("");
        }
        if(dataBean.getName()!=null){
            holder.info.setText(dataBean.getName());
        }else {
            holder.info.setText("");
        }
        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // and it captures this row's bean rather than its position.
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))&&dataBean.getJump_url()!=null){
                    // Type "100" ignores the jump URL's value and only uses it as a gate before
                    // opening a partner screen.
                    if(dataBean.getType().equals("100")){
                        // An absent isparnet or "1" both lead to PartnerActivity and "2" to
                        // PartnerSuccessfulActivity; any other non-empty value opens nothing.
                        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("isparnet"))){

                            String isparnet = BaseApplication.getACache().getAsString("isparnet");
                            if(isparnet.equals("1")){
                                JumperUtils.JumpTo(mContext, PartnerActivity.class);
                            }else if(isparnet.equals("2")){
                                JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                            }
                        }else {
                            JumperUtils.JumpTo(mContext, PartnerActivity.class);
                        }
                    }else if(dataBean.getType().equals("99")){
                        Bundle bundle = new Bundle();
                        // Example: a jump URL of page?id=5 and user id 42 give
                        // page?id=5&user_id=42&system=android; the parameters are joined with "&",
                        // so they extend a query string the jump URL already has.
                        bundle.putString("url", dataBean.getJump_url()+"&user_id="+BaseApplication.getACache().getAsString("user_id")+"&system=android");
                        bundle.putString("share_title",dataBean.getTitle());
                        bundle.putString("share_message",dataBean.getName());
                        // The id goes into the shared cache under activity_id before the screen
                        // opens; it is not put in the bundle.
                        BaseApplication.getACache().put("activity_id",dataBean.getId());
                        JumperUtils.JumpTo(mContext, CoustermActivity.class,bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.getJump_url());
                        JumperUtils.JumpTo(mContext, CoustermActivity.class,bundle);
                    }

                }
            }
        });
    }

    /**
     * Clears the held list in place, so a list passed in earlier through getData is emptied for
     * its owner too.
     */
    public void clearDate(){
        if(data!=null){
            data.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data!=null&&data.size()>0?data.size():0;
    }
    /**
     * A null argument keeps the current list but still refreshes the view.
     */
    public void getData(List<HomePage_activityBean.DataBean> data){
        if(data!=null){
            this.data=data;
        }
        notifyDataSetChanged();
    }
    /**
     * Caches the row's views once per holder so binding does no view lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView title,info;
        SimpleDraweeView huodongIv;
        LinearLayout allLayout;
        public MyHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            info=itemView.findViewById(R.id.info);
            huodongIv=itemView.findViewById(R.id.huodong_iv);
            allLayout=itemView.findViewById(R.id.all_layout);


        }
    }
}
