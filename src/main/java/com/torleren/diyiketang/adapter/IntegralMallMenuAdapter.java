/*
 * Shows category beans as fixed-width RecyclerView cells, each with a logo loaded through Glide
 * and a name. Callers feed categories through setData, which appends to the held list and
 * refreshes the view. A flag passed with each setData call makes the eighth cell show a bundled
 * icon instead of a remote logo. Taps are forwarded, with the position and its category, to the
 * listener set by setOnItemClick.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.GoodsHomeBeanRes;
import com.torleren.diyiketang.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城的目录Adapter
 */

public class IntegralMallMenuAdapter extends RecyclerView.Adapter<IntegralMallMenuAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Null until the first setData call; getItemCount reports 0 while it is null.
     */
    private ArrayList<GoodsHomeBeanRes.DataBean.CateBean> data;

    private OnItemClick onItemClick;

    /**
     * Reset by every setData call; when true, position 7 shows the bundled more icon instead of
     * that item's logo.
     */
    private boolean isMoreMenu;

    public IntegralMallMenuAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public IntegralMallMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_integral_mall_menu, parent, false);
        // Each cell is a quarter of the screen width, so four fit side by side; for example, a
        // 1080px screen gives 270px cells.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(mContext) / 4,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        IntegralMallMenuAdapter.ViewHolder viewHolder = new IntegralMallMenuAdapter.ViewHolder(itemView);

        // The logo is a square one sixth of the screen width, replacing the layout's own size; a
        // 1080px screen gives 180x180.
        LinearLayout.LayoutParams pictureLgoLayoutParams = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) / 6, ScreenUtil.getScreenWidth(mContext) / 6);
        viewHolder.menuImg.setLayoutParams(pictureLgoLayoutParams);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IntegralMallMenuAdapter.ViewHolder holder, final int position) {
        //设置内容
        holder.menuTitle.setText(String.valueOf(data.get(position).getName()));

        // Position 7 is the eighth cell; its title still comes from the data item, and only the
        // icon is replaced.
        if (isMoreMenu && position == 7) {
            Glide.with(mContext).load(R.mipmap.icon_integral_more)
                    .error(R.mipmap.default_head_image)
                    .into(holder.menuImg);
        } else {
            // Logo paths are relative and are appended to the configured base URL; a failed load
            // falls back to the default image.
            Glide.with(mContext).load(URLConfig.getBaseUrl() + data.get(position).getLogo())
                    .error(R.mipmap.default_head_image)
                    .into(holder.menuImg);
        }

        //设置监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still gets taps; the
                // position is the one captured when the row was bound.
                if (onItemClick != null) {
                    onItemClick.OnItemClick(position, data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * This call appends rather than replaces, so passing the same list twice shows its items
     * twice; the list must be non-null or addAll throws.
     */
    public void setData(List<GoodsHomeBeanRes.DataBean.CateBean> list, boolean isMoreMenu) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.isMoreMenu = isMoreMenu;
        data.addAll(list);//添加数据
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_img)
        ImageView menuImg;
        @BindView(R.id.menu_title)
        TextView menuTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // This lookup must fill menuImg before onCreateViewHolder resizes it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 对外暴露的item点击事件监听
     */
    public interface OnItemClick {
        void OnItemClick(int position, GoodsHomeBeanRes.DataBean.CateBean cateBean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
