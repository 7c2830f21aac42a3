/*
 * Supplies the cells of a home-page grid of recent videos, each showing a play count, a title and
 * a cover from a PatriarchBean.DataBean.LastNewBean. getData takes the bean's last_new list and
 * refreshes the grid. getView recycles cells through a tag-held ViewHolder. A tap opens
 * VideoListActivity for the term with isshow set to false when a user_id is cached, and
 * LoginActivity otherwise.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.PatriarchBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageStudentGridVideoAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Empty at start, so getCount is 0 until getData assigns the bean's last_new list.
     */
    private  List<PatriarchBean.DataBean.LastNewBean> mList = new ArrayList<>();

    public HomePageStudentGridVideoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getItemId echoes the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if(convertView ==null){
            // A fresh cell is inflated only when no view is offered for reuse; its holder rides in
            // the tag for later calls.
            convertView = mInflater.inflate(R.layout.item_home_page_gridvideo,null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }
        // 获取数据
        if (mList != null && mList.size()>0) {
            PatriarchBean.DataBean.LastNewBean bean = mList.get(position);

            // 观看人数
            mHolder.person_num.setText(bean.getPlay_num()+"人观看");
            // 标题
            if (bean.getName() != null) {
                // Name and term name are joined with no separator, e.g. "Art" and "Spring" give
                // "ArtSpring"; a null term name appears as "null".
                mHolder.title.setText(bean.getName()+bean.getTerm_name());
            } else {
                mHolder.title.setText("");
            }

            // Cleared on null, so a recycled view does not keep the previous image.
            if (bean.getMaster_map() != null) {

                String url = "http://media.example" + bean.getMaster_map();
                FrescoUtils.loadImage(url, mHolder.imageView);
            } else {
                mHolder.imageView.setImageURI((Uri) null);
            }

        }

        //点击
        convertView.setOnClickListener(new View.OnClickListener() {
            // The listener is reset on every getView, so a recycled cell's tap uses the position
            // now shown.
            @Override
            public void onClick(View v) {
                // A non-empty cached user_id counts as logged in; otherwise the tap goes to
                // LoginActivity.
                String user_id = BaseApplication.getACache().getAsString("user_id");
                if (!TextUtils.isEmpty(user_id)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name",mList.get(position).getTerm_name()+"");
                    bundle.putString("term_id",mList.get(position).getTerm_id()+"");
                    // These values get "" appended, so a null becomes "null", while the name is
                    // passed as-is and can be null.
                    bundle.putString("academu_id",mList.get(position).getAcademy_id()+"");
                    bundle.putString("academu_name",mList.get(position).getName());
                    // False here is the only extra that differs from HomePageGridVideoAdaptet,
                    // which sends true.
                    bundle.putBoolean("isshow",false);
                    JumperUtils.JumpTo(mContext, VideoListActivity.class,bundle);
                } else {
                    JumperUtils.JumpTo(mContext,LoginActivity.class);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder{

        private TextView person_num;
        private SimpleDraweeView imageView;
        private TextView title;

        public ViewHolder(View view) {
            person_num = view.findViewById(R.id.person_num);
            title = view.findViewById(R.id.title);
            imageView = view.findViewById(R.id.img);
        }
    }

    public void getData(PatriarchBean.DataBean data) {

        if (data != null) {
            // Takes the bean's last_new list by reference; null data leaves the current list but
            // still refreshes the grid.
            mList = data.getLast_new();
        }
        notifyDataSetChanged();
    }
}
