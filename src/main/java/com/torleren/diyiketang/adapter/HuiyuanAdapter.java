/*
 * Shows a list of authority entries, each with an icon and a name, and swaps in a second icon for
 * the entries whose ids appear in a comma-separated string. upDate appends entries and stores that
 * string; every bind splits it and, for each id from "1" to "8", loads the img_after_url of the
 * entry at position id minus one. So the id mapping depends on the list order matching those ids,
 * and only the first eight positions can get the second icon. upDate must run before any bind,
 * since the id string is read on each one.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.MyHuiyuanBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class HuiyuanAdapter extends RecyclerView.Adapter<HuiyuanAdapter.Myholder> {
    /**
     * Never reassigned, so upDate adds to this same list on each call.
     */
    List<MyHuiyuanBean.AllAuthorityBean> mList=new ArrayList<>();
    private Context mContext;
    /**
     * Comma-separated ids such as "1,3"; null until upDate runs.
     */
    private String ids;

    public HuiyuanAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Appends to the held list and overwrites the id string on every call, then refreshes.
     */
    public void upDate(List<MyHuiyuanBean.AllAuthorityBean> mlist,String myId){
        if (mList != null) {
            mList.addAll(mlist);
        }
        this.ids=myId;
        notifyDataSetChanged();
    };
    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_huiyuan, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {
        MyHuiyuanBean.AllAuthorityBean data = mList.get(position);
        // The default icon loads img_before_url, and only when img_after_url is non-empty; an
        // empty img_after_url clears the icon whatever the before URL holds.
        if(!TextUtils.isEmpty(data.getImg_after_url())){
            FrescoUtils.loadImage(data.getImg_before_url(),holder.simpleDraweeView);
        }else {
            holder.simpleDraweeView.setImageURI((Uri) null);
        }
        if(!TextUtils.isEmpty(data.getAuthority_name())){
            holder.name.setText(data.getAuthority_name());
        }else {
            holder.name.setText("");
        }
        // An empty id string splits into one empty element, which matches no branch below, so
        // every row keeps its default icon.
        String[] split = ids.split(",");
        if (split!=null&&split.length>0){
            // Example: ids "1,3" at position 2: the "1" element needs position 0 and does nothing,
            // the "3" element matches position 2 and loads that entry's after URL over the default
            // icon.
            for (int i=0;i<split.length;i++){
                if(split[i].equals("1")){
                    if(position==0){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            // At position 0, mList.get(0) is the same bean as data, so the URL
                            // checked and the URL loaded agree.
                            FrescoUtils.loadImage(mList.get(0).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }else if(split[i].equals("2")){
                    if(position==1){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            FrescoUtils.loadImage(mList.get(1).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }else if(split[i].equals("3")){
                    if(position==2){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            FrescoUtils.loadImage(mList.get(2).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }else if(split[i].equals("4")){
                    if(position==3){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            FrescoUtils.loadImage(mList.get(3).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }else if(split[i].equals("5")){
                    if(position==4){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            FrescoUtils.loadImage(mList.get(4).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }else if(split[i].equals("6")){
                    if(position==5){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            FrescoUtils.loadImage(mList.get(5).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }else if(split[i].equals("7")){
                    if(position==6){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            FrescoUtils.loadImage(mList.get(6).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }else if(split[i].equals("8")){
                    if(position==7){
                        if(!TextUtils.isEmpty(data.getImg_after_url())){
                            FrescoUtils.loadImage(mList.get(7).getImg_after_url(),holder.simpleDraweeView);
                        }
                    }
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return mList!=null&&mList.size()>0?mList.size():0;
    }
    /**
     * Caches the icon and the name view of an entry row.
     */
    class Myholder extends BaseRcvHolder {
        private SimpleDraweeView simpleDraweeView;
        private TextView name;

        public Myholder(View itemView) {
            super(itemView);
            simpleDraweeView=itemView.findViewById(R.id.img);
            name=itemView.findViewById(R.id.tequan);
        }
    }
}
