/*
 * Supplies the cells of a home-page grid of recent videos, each showing a play count, a title and
 * a cover from a PatriarchBean.DataBean.LastNewBean. getData takes the bean's last_new list and
 * refreshes the grid. getView reuses cells through a ViewHolder kept in the view tag and fills
 * them. A tap opens VideoListActivity for the term with isshow set to true when a user_id is
 * cached, and LoginActivity otherwise.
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

public class HomePageGridVideoAdaptet extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Empty at first, so getCount is 0 until getData supplies the bean's last_new list.
     */
    private  List<PatriarchBean.DataBean.LastNewBean> mList = new ArrayList<>();

    public HomePageGridVideoAdaptet(Context context) {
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
            // A cell is inflated only when nothing can be recycled; the holder kept in the tag
            // saves repeated lookups on reuse.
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
                // Name and term name are joined with no separator, e.g. "Math" and "Term 1" give
                // "MathTerm 1"; only the name is checked, so a null term name shows as "null".
                mHolder.title.setText(bean.getName()+bean.getTerm_name());
            } else {
                mHolder.title.setText("");
            }

            // With a null map the image is cleared, so a recycled row's picture does not stay.
            if (bean.getMaster_map() != null) {

                String url = "http://media.example" + bean.getMaster_map();
                FrescoUtils.loadImage(url, mHolder.imageView);
            } else {
                mHolder.imageView.setImageURI((Uri) null);
            }

        }

        //点击
        convertView.setOnClickListener(new View.OnClickListener() {
            // The listener is reattached on each getView, so a recycled cell's listener reads the
            // position the cell now shows.
            @Override
            public void onClick(View v) {
                // A non-empty cached user_id counts as logged in; an empty or missing one sends
                // the tap to LoginActivity instead.
                String user_id = BaseApplication.getACache().getAsString("user_id");
                if (!TextUtils.isEmpty(user_id)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name",mList.get(position).getTerm_name()+"");
                    bundle.putString("term_id",mList.get(position).getTerm_id()+"");
                    // The name is passed without "" appended, so it can be null, while the other
                    // values turn a null into the text "null".
                    bundle.putString("academu_id",mList.get(position).getAcademy_id()+"");
                    bundle.putString("academu_name",mList.get(position).getName());
                    bundle.putBoolean("isshow",true);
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
            // Swaps in the bean's last_new list by reference; with null data the old list stays,
            // but the grid is still refreshed.
            mList = data.getLast_new();
        }
        notifyDataSetChanged();
    }
}
