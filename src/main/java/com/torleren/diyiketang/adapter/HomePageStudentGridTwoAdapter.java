/*
 * Supplies the cells of a home-page academy grid, each showing a member-count line, an academy
 * name and a logo from a PatriarchBean.DataBean.ListBean. getData swaps in the bean's list and
 * refreshes the grid. getView recycles cells through a tag-held ViewHolder. A tap opens
 * SchoolInformationActivity with isparent set to false when a user_id is cached, and LoginActivity
 * otherwise.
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
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.PatriarchBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

//学生类
public class HomePageStudentGridTwoAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Empty at first, so getCount returns 0 before getData; getData then points this field at the
     * bean's list.
     */
    private  List<PatriarchBean.DataBean.ListBean> mList = new ArrayList<>();

    public HomePageStudentGridTwoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item object; getItemId just echoes the position.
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
            // Inflation and the findViewById lookups happen only for fresh cells; reused cells
            // take their holder back from the tag.
            convertView = mInflater.inflate(R.layout.item_home_page_gridvideo,null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }
        // 获取数据
        if (mList != null && mList.size()>0) {
            PatriarchBean.DataBean.ListBean bean = mList.get(position);
            // 会员人数
            mHolder.person_num.setText("会员人数："+bean.getUser_name());
            // 标题
            if (bean.getAcademy_name() != null) {
                // A null academy name clears the title, so a recycled cell does not keep the old
                // name.
                mHolder.title.setText(bean.getAcademy_name());
            } else {
                mHolder.title.setText("");
            }

            if (bean.getMaster_map() != null) {

                String url = "http://media.example" + bean.getMaster_map();
                FrescoUtils.loadImage(url, mHolder.imageView);
            } else {
                // A null map clears the image, so a reused cell does not show the previous logo.
                mHolder.imageView.setImageURI((Uri) null);
            }

        }

        //点击
        convertView.setOnClickListener(new View.OnClickListener() {
            // The listener is replaced on each getView, so the captured position always matches
            // the cell's current row.
            @Override
            public void onClick(View v) {
                // Login is judged only by a non-empty cached user_id; without one the tap opens
                // LoginActivity.
                String user_id = BaseApplication.getACache().getAsString("user_id");
                if (!TextUtils.isEmpty(user_id)) {

                    // Stores the academy id in the shared cache before launching. The "" appends
                    // turn values into strings, so a null shows up as "null".
                    BaseApplication.getACache().put("academy_id",mList.get(position).getAcademy_id()+"");
                    Bundle bundle = new Bundle();
                    bundle.putString("shouye_jump",mList.get(position).getAcademy_id()+"");
                    bundle.putString("shouye_jump_name",mList.get(position).getAcademy_name()+"");
                    bundle.putString("shouye_jump_logo",mList.get(position).getMaster_map()+"");
                    // False here marks the launch as coming from this grid; HomePageGridTwoAdapter
                    // sends true with otherwise the same extras.
                    bundle.putBoolean("isparent",false);
                    bundle.putBoolean("type",true);
                    JumperUtils.JumpTo(mContext, SchoolInformationActivity.class,bundle);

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
            // Keeps the bean's list by reference, not a copy; null data leaves the old list but
            // still triggers a refresh.
            mList = data.getList();
        }
        notifyDataSetChanged();
    }
}
