/*
 * A ListView adapter that shows academy cards from the list passed to the constructor: cover
 * image, name and fan count. Tapping a card checks the app cache for a non-empty user_id. If there
 * is one, it stores the academy id and name in the cache and opens SchoolInformationActivity with
 * the name and master map under the keys college and logo. Otherwise it opens LoginActivity. Rows
 * are reused through a ViewHolder kept in each view's tag.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.HomeBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; getCount reads its size directly.
     */
    private List<HomeBean.DataBeanX.AcademyListBean> allAcademy;

    public RecommendAdapter(Context context, List<HomeBean.DataBeanX.AcademyListBean> allAcademy) {
        this.allAcademy = allAcademy;
        this.mContext = context;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return allAcademy.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every index, so getView reads each row's bean straight from allAcademy.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // A row's id is simply its position.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new view is inflated only when there is none to reuse; a reused view brings its holder
        // back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_recommend_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeBean.DataBeanX.AcademyListBean dataBean = allAcademy.get(i);
        // Hidden on every bind, so recycled rows stay hidden too.
        holder.rl_title.setVisibility(View.GONE);
        holder.iv_two.setVisibility(View.GONE);
        //加载学院封面图
        FrescoUtils.loadImage("http://app.example" + dataBean.getBackground_img(),holder.imageView);
        holder.title.setText(dataBean.getName());//学院名称
        // A total of 120 shows as "粉丝：120人".
        holder.person_num.setText("粉丝：" + dataBean.getAcademy_user_total() + "人");
        // A new listener replaces the old one on each bind, so a tap on a recycled view uses the
        // bean now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so either value sends the user
                // to login.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))){
                    // The id is stored as a string built by concatenation, for example 7 becomes
                    // "7".
                    BaseApplication.getACache().put("academy_id", "" + dataBean.getId());
                    Bundle bundle = new Bundle();
                    bundle.putString("college", dataBean.getName());
                    bundle.putString("logo", dataBean.getMaster_map());
                    BaseApplication.getACache().put("academy_name", dataBean.getName());
                    JumperUtils.JumpTo(mContext, SchoolInformationActivity.class, bundle);
                }else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
            }
        });
        return convertView;
    }


    /**
     * Caches the row's child views so each reuse skips findViewById.
     */
    private class ViewHolder {
        private TextView person_num;
        private TextView title;
        private SimpleDraweeView imageView;
        private TextView school_name;
        private ImageView iv_title;
        private RelativeLayout rl_title;
        private SimpleDraweeView iv_two;

        public ViewHolder(View convertView) {
            person_num = (TextView) convertView.findViewById(R.id.person_num);
            title = (TextView) convertView.findViewById(R.id.title);
            imageView = (SimpleDraweeView) convertView.findViewById(R.id.img);
            school_name = (TextView) convertView.findViewById(R.id.tv_school_name);
            iv_title = (ImageView) convertView.findViewById(R.id.imageView_title);
            rl_title = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_item);
            iv_two = (SimpleDraweeView) convertView.findViewById(R.id.img_two);
        }
    }

}
