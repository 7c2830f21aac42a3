/*
 * Shows favourite videos in a RecyclerView with two modes chosen by type. GetData appends a page
 * to the adapter's list and clearDate empties it, so a refresh calls clearDate before loading the
 * first page. In browse mode a tap reports the position through onItemClick. In edit mode a tap
 * flips the item's check flag, redraws that row and reports the position through deleteCheck, so
 * the selection is kept in the beans themselves.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.VideoCollectListBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏列表。type 0 普通模式：点击打开视频；type 1 编辑模式：点击勾选/取消勾选（bean 的 check）。
 */
public class VideoCollectAdapter extends RecyclerView.Adapter<VideoCollectAdapter.MyViewHolder> {

    private Context mContext;
    private List<VideoCollectListBean.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * Only the value 1 is tested, so any value other than 1 behaves as browse mode.
     */
    private int type = 0;
    private OnItemClickLitener mOnItemClickLitener;

    public VideoCollectAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);

        void deleteCheck(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 追加一页收藏
     */
    public void GetData(List<VideoCollectListBean.DataBeanX.DataBean> list) {
        // Appends rather than replaces. Passing null adds nothing but still redraws.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 0 普通模式，1 编辑模式
     */
    public void GetType(int type) {
        // Does not redraw by itself. Rows already on screen keep their old check-mark display
        // until they are rebound, for example by notifyDataSetChanged.
        this.type = type;
    }

    public void clearDate() {
        // Check flags are not reset here; they live in the beans that are removed.
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_collect, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final VideoCollectListBean.DataBeanX.DataBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getImage())) {
            // The image path is appended to the configured base URL. An empty path clears the
            // image so recycled rows do not show the previous picture.
            FrescoUtils.loadImage(URLConfig.getBaseUrl() + bean.getImage(), holder.image);
        } else {
            holder.image.setImageURI((Uri) null);
        }
        holder.name.setText(bean.getName());
        // The page is converted with String.valueOf before formatting, so a page of 12 is
        // formatted as "12".
        holder.page.setText(mContext.getString(R.string.video_page_format, String.valueOf(bean.getPage())));
        if (type == 1) {
            holder.check.setVisibility(View.VISIBLE);
            // The check image follows the bean's flag, so the rebind after a toggle below shows
            // the new state.
            holder.check.setImageResource(bean.isCheck() ? R.mipmap.checkbox_xuanzhong : R.mipmap.checkbox_weixuan);
        } else {
            holder.check.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is read at click time, so switching the mode changes what an existing
                // listener does even before its row is rebound.
                if (type == 1) {
                    // 编辑模式：切换勾选
                    bean.setCheck(!bean.isCheck());
                    // The flag has already been flipped, so both the redraw and the deleteCheck
                    // callback see the new state.
                    notifyItemChanged(position);
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.deleteCheck(position);
                    }
                } else if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView check;
        private SimpleDraweeView image;
        private TextView name;
        private TextView page;

        public MyViewHolder(View itemView) {
            super(itemView);
            check = (ImageView) itemView.findViewById(R.id.iv_check);
            image = (SimpleDraweeView) itemView.findViewById(R.id.img_video);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            page = (TextView) itemView.findViewById(R.id.tv_page);
        }
    }
}
