/*
 * Fills a grid from one FirstPageBean, showing either its academies (type 0) or its star videos
 * (any other type). getCount reads the chosen list from the bean on each call and stores it in a
 * field that getView then indexes, so getCount must have run before getView. getView fills the
 * image, count, title and label for the item. It also binds a click that opens the academy's stage
 * screen or the video's detail screen when the app cache holds a non-empty user_id, otherwise the
 * login screen.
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
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.school.School_stageActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class GridVideoAdapter extends BaseAdapter {


        /**
         * Set only by getCount from videoBeanX, and read by getView and the click listener.
         */
        private List<FirstPageBean.AcademyBean> academy;
        private List<FirstPageBean.StarVideosBean> star_videos;
        private Context mContext;
        private LayoutInflater mInflater;
        /**
         * Last academy bound by getView; read only within the same call.
         */
        private FirstPageBean.AcademyBean academyBean;
        /**
         * Fixed at construction: 0 selects academies, any other value selects star videos.
         */
        private int type;
        private FirstPageBean videoBeanX;
        /**
         * View type ids returned by getItemViewType; TYPE_ITEM_COUNT is how many there are.
         */
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CONTENT = 1;
        private static final int TYPE_ITEM_COUNT = 2;

        /**
         * Stores the bean only; its lists are read later in getCount, so videoBeanX must be
         * non-null by then.
         */
        public GridVideoAdapter(Context context, int type, FirstPageBean videoBeanX) {

            mInflater = LayoutInflater.from(context);
            this.type = type;
            this.mContext = context;
            this.videoBeanX = videoBeanX;
        }


        @Override
        public int getCount() {

            // Fetches the list afresh on each call, so a list the bean returns later is picked up
            // on the next call; null and empty both give 0.
            if(type == 0){
                academy = videoBeanX.getAcademy();
                if(academy != null && academy.size() > 0) {
                    return academy.size();
                }else{
                    return 0;
                }
            }else{
                star_videos = videoBeanX.getStar_videos();
                if(star_videos != null && star_videos.size() > 0) {
                    return star_videos.size();
                }else{
                    return 0;
                }
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * 返回视图类型的总数，在listView复用调用getItemViewType方法之前调用
         */
        @Override
        public int getViewTypeCount() {
            // Two types let the list keep academy and video cells apart when recycling, though one
            // adapter only ever uses one of them.
            return TYPE_ITEM_COUNT;
        }

        @Override
        public int getItemViewType(int position) {
            // Depends only on the adapter-wide type, never on position, so every cell in one grid
            // has the same view type.
            if (type == 0) {
                return TYPE_TITLE;
            }
            return TYPE_CONTENT;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {


            // optimize listview
            final ViewHolder holder;
            // Content is filled on every call, so a recycled view with a holder tag shows the
            // current position's item.
            if (convertView == null || convertView.getTag() == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_grid_video_double, null);

                holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.img);

                holder.person_num = (TextView) convertView.findViewById(R.id.person_num);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.shoufei_type = (TextView) convertView.findViewById(R.id.shoufei_type);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Picks the fill code by the adapter's type; both cases index the list field that
            // getCount set.
            int currentType = getItemViewType(position);
            switch (currentType) {
                case TYPE_TITLE:
                    // Also stores this academy's lecturer in the app cache, so the cached
                    // value is that of the last academy row shown.
                    academyBean = academy.get(position);
                    String lecturer = academyBean.getLecturer();
                    if(lecturer != null){
                        BaseApplication.getACache().put("lecturer",lecturer);
                    }
                    if(academyBean.getMaster_map() != null) {
                        // A null master map clears the image, so a recycled cell does not keep the
                        // previous picture.
                        FrescoUtils.loadImage("http://media-host.example" + academyBean.getMaster_map(), holder.imageView);
                    } else {
                        holder.imageView.setImageURI((Uri) null);
                    }
                    holder.person_num.setText("会员人数 " + academyBean.getUser_count());
                    if(academyBean.getName() != null) {
                        holder.title.setText(academyBean.getName());
                    } else {
                        holder.title.setText("");
                    }
                    if (!TextUtils.isEmpty(academyBean.getLabel())) {
                        String label = academyBean.getLabel();
                        holder.shoufei_type.setVisibility(View.GONE);
                        holder.shoufei_type.setText(label);

                    }
                    break;
                case TYPE_CONTENT:
                    // Star video row: image, play count, title and price label, with the same null
                    // handling as the academy row.
                    FirstPageBean.StarVideosBean dataBean = star_videos.get(position);
                    if(dataBean.getImage() != null) {
                        FrescoUtils.loadImage("http://media-host.example" + dataBean.getImage(), holder.imageView);
                    } else {
                        holder.imageView.setImageURI((Uri) null);
                    }
                    holder.person_num.setText(dataBean.getPlay_count() + "人次观看");

                    if(dataBean.getName() != null) {
                        holder.title.setText(dataBean.getName());
                    } else {
                        holder.title.setText("");
                    }
                    if (!TextUtils.isEmpty(dataBean.getIs_charge())) {
                        String label = dataBean.getIs_charge();
                        holder.shoufei_type.setVisibility(View.GONE);
                        // The value "1" gets the 5元 text and its background; any other non-empty
                        // value gets 免费; an empty value leaves whatever the recycled cell showed.
                        if (label.equals("1")) {
                            holder.shoufei_type.setText("5元");
                            holder.shoufei_type.setBackgroundResource(R.drawable.wuyuan);
                        } else {
                            holder.shoufei_type.setText("免费");

                        }
                    }
                    break;
            }

            // The click listener is rebound on every call, so the opened target always follows the
            // current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))){
                        // Academy clicks pass the id, name and master map as strings plus type
                        // true; string concatenation turns a null name or map into "null".
                        if(type == 0){
                            Bundle bundle = new Bundle();
                            bundle.putString("shouye_jump",""+academy.get(position).getId());
                            bundle.putString("shouye_jump_name",""+academy.get(position).getName());
                            bundle.putString("shouye_jump_logo",""+academy.get(position).getMaster_map());
                            bundle.putBoolean("type",true);
                            JumperUtils.JumpTo(mContext,School_stageActivity.class,bundle);
                        }else{

                            // Video clicks pass the video id and page as strings and the raw image
                            // path as icon, as the other grids do.
                            int VideoId = star_videos.get(position).getVideo_id();
                            int page = star_videos.get(position).getPage();
                            Bundle bundle = new Bundle();
                            bundle.putString("video_id",""+VideoId);
                            bundle.putString("page",""+page);

                            bundle.putString("icon", star_videos.get(position).getImage());
                            JumperUtils.JumpTo(mContext, VideoDetailActivity.class,bundle);
                        }
                    }else{
                        JumperUtils.JumpTo(mContext, LoginActivity.class);
                    }
                }
            });


            return convertView;
        }

        /**
         * Filled once when a cell is inflated and kept as the cell's tag.
         */
        private class ViewHolder {
            private SimpleDraweeView imageView;

            private TextView person_num;
            private TextView title;
            private TextView shoufei_type;
        }
    }
