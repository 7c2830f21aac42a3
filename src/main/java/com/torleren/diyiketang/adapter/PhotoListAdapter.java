/*
 * Shows a photo grid in which position 0 is a take-picture tile and each later position shows the
 * image file of the PhotoBean at that index. Every tile is a square one third of the screen width
 * wide. A tap on any tile reports its adapter position to one optional OnItemClickListener. The
 * list is held by reference, and setPhotoArrayList swaps it and redraws. getPhotoBean reads the
 * same list, so list index 0 lines up with the camera tile, and that bean's image is never shown.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.PhotoBean;
import com.torleren.diyiketang.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private List<PhotoBean> photoArrayList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PhotoListAdapter(Context context, ArrayList<PhotoBean> photoArrayList) {
        this.context = context;
        this.photoArrayList = photoArrayList;
    }
    /**
     * 创建条目，第一个为拍照条目
     */
    @Override
    public PhotoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 设置条目样式
        ViewGroup.LayoutParams layoutParams;
        int width = ScreenUtil.getScreenWidth(context);
        // A screen width of 1080 gives 360 by 360 tiles, three to a row. Integer division drops
        // any remainder.
        layoutParams = new ViewGroup.LayoutParams(width / 3, width / 3);
        // viewType comes from getItemViewType, which returns 0 only for position 0.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_taking_pictures, parent, false);
            view.setLayoutParams(layoutParams);
            // One pixel of padding on each side leaves a two-pixel gap between neighbouring tiles.
            view.setPadding(1, 1, 1, 1);
            return new PhotoListAdapter.ViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_list, parent, false);
        view.setLayoutParams(layoutParams);
        view.setPadding(1, 1, 1, 1);
        return new PhotoListAdapter.ViewHolder(view);
    }
    /**
     * 处理数据
     */
    @Override
    public void onBindViewHolder(PhotoListAdapter.ViewHolder holder, final int position) {
        // The camera tile gets a click listener only; no image is loaded for it.
        if (position == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Reports the position captured when this row was bound.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            // If reading the path or loading the image throws, the stack trace is printed and the
            // row keeps whatever image it had.
            try {
                File file = new File(photoArrayList.get(position).getPhotoData());
                Glide.with(context).load(file).into(holder.mImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return photoArrayList == null ? 0 : photoArrayList.size();
    }

    public void setPhotoArrayList(List<PhotoBean> photoArrayList) {
        this.photoArrayList = photoArrayList;
        notifyDataSetChanged();
    }

    public PhotoBean getPhotoBean(int position) {
        // Throws for an index outside the list, as List.get does.
        return photoArrayList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 条目的点击事件接口
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * 条目的控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides RecyclerView.ViewHolder.itemView. holder.itemView in onBindViewHolder
         * is typed by this class, so it refers to this RelativeLayout.
         */
        @BindView(R.id.adapter_photo_list)
        RelativeLayout itemView;
        @BindView(R.id.adapter_photo_list_image)
        ImageView mImage;
        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated PhotoListAdapter$ViewHolder_ViewBinding, which fills both
            // annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
