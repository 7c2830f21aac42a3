/*
 * Builds a fixed three-row home list backed by one FirstPageBean. The first two rows each show a
 * titled grid of videos built by GridVideoAdapter, using mode 1 for the first row and mode 0 for
 * the second. The third row shows the first free video as a large header above a grid of all free
 * videos served by ShouyeTwoAdapter. Every getView call inflates its row fresh, so updateVideo
 * only has to swap the bean and notify for all three rows to rebuild from it. Tapping the third
 * row opens the first free video's detail screen when a user id is cached, and the login screen
 * otherwise.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.NoScrollGridView;

import java.util.List;

public class RecommendVideoListAdapter  extends BaseAdapter{
    private LayoutInflater mInflater;
    private FirstPageBean pageBean;
    /**
     * Overwritten with the third row's grid each time that row is built, so only the most recent
     * instance is held here.
     */
    private  NoScrollGridView gridView ;
    private Context context;
    private  SimpleDraweeView shuye_two_img;
    public RecommendVideoListAdapter(Context context, FirstPageBean pageBean) {
        this.mInflater = LayoutInflater.from(context);
        this.pageBean = pageBean;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * A null bean keeps the current one, but the list is still told to redraw.
     */
    public void updateVideo(FirstPageBean pageBean) {
        if (pageBean!=null){
            this.pageBean = pageBean;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is fixed at three whatever the content holds; getView has a branch for
        // each of positions 0, 1 and 2.
        return 3;
    }

    @Override
    public Object getItem(int i) {
        // Rows are not backed by item objects, so nothing is returned here.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // convertView is never reused: each branch inflates a new view, so every row is rebuilt
        // from the current pageBean on each call.
        View view = convertView;
        if (i == 0 || i == 1) {
            view = mInflater.inflate(R.layout.item_home_list,
                    null);
            TextView tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            NoScrollGridView gv_video = (NoScrollGridView) view.findViewById(R.id.gv_video);

            if (i == 0) {
                tv_school_name.setText("兴趣课程");
                img.setImageResource(R.mipmap.star_ic);
                gv_video.setAdapter(new GridVideoAdapter(context,1,pageBean));
            } else {
                tv_school_name.setText("人气学院");
                img.setImageResource(R.mipmap.school_shouye);
           gv_video.setAdapter(new GridVideoAdapter(context,0,pageBean));

            }

        } else if (i == 2) {

            view = mInflater.inflate(R.layout.item_shouye_two, null);
            TextView schoolname = (TextView) view.findViewById(R.id.school_name);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView personnum = (TextView) view.findViewById(R.id.person_num);

            shuye_two_img = (SimpleDraweeView) view.findViewById(R.id.shouye_two);
            gridView = (NoScrollGridView) view.findViewById(R.id.gv_two_video);
              // Requires pageBean and its free video list to be non-null. The list is captured as
              // final so the click listener reads this same instance.
              final List<FirstPageBean.FreeVideosBean> free_videos =pageBean.getFree_videos();
            gridView.setAdapter(new ShouyeTwoAdapter(context,free_videos));
           // With no free videos the grid is still attached, but the header image, texts and click
           // handler are left unset.
           if (free_videos.size()>0){
               FirstPageBean.FreeVideosBean libidog = free_videos.get(0);
               if (libidog.getImage()!=null){
                   FrescoUtils.loadImage("http://media.example" + libidog.getImage(), shuye_two_img);
               }
               schoolname.setText("体验专区");
               if (libidog.getName()!=null){
                   title.setText(libidog.getName());
               }
               // The play count is prefixed to the viewing-count suffix, so a count of 120 shows
               // as 120 followed by that text.
               personnum.setText(libidog.getPlay_count() + "人次观看");
               view.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {

                       // A non-empty cached user_id is the only login check. Numbers are passed as
                       // strings, so video_id 42 and page 3 become "42" and "3".
                       if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {

                           int id = free_videos.get(0).getVideo_id();
                           int page = free_videos.get(0).getPage();
                           Bundle b = new Bundle();
                           b.putString("video_id",id+"");
                           b.putString("page",page+"");
                      b.putString("icon",free_videos.get(0).getImage());

                           JumperUtils.JumpTo(context, VideoDetailActivity.class, b);
                       }else{
                           JumperUtils.JumpTo(context,LoginActivity.class);
                       }
                   }
               });

           }

        }
        return view;
    }
}
