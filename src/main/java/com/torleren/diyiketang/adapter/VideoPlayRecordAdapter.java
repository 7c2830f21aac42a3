/*
 * Renders play-history rows and switches between two modes chosen by GetType. In mode 0 a row tap
 * goes to onItemClick. In mode 1 a tap flips the row bean's check flag, redraws that row and then
 * reports deleteCheck. GetData takes the caller's list by reference instead of copying it, so the
 * adapter and its host share one list. GetType only stores the mode, so callers must trigger a
 * refresh themselves after changing it.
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
import com.torleren.diyiketang.bean.VideoplayRecordBean;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放记录列表。type 0 普通模式：点击继续观看；type 1 编辑模式：点击勾选/取消勾选（bean 的 check）。
 */
public class VideoPlayRecordAdapter extends RecyclerView.Adapter<VideoPlayRecordAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 and onBindViewHolder is never called
     * before GetData supplies data.
     */
    private List<VideoplayRecordBean.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * Read both when a row is bound and again when it is tapped; any value other than 1 behaves
     * like normal mode.
     */
    private int type = 0;
    /**
     * May stay null; both click paths check it before calling.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public VideoPlayRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The positions passed here are the ones captured when the row was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position);

        void deleteCheck(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 显示宿主累计的列表（持有同一个列表：clearDate 清空的也是宿主的数据，删除后重新加载不会叠加旧记录）
     */
    public void GetData(List<VideoplayRecordBean.DataBeanX.DataBean> list) {
        // A null argument keeps the current list but still triggers a full refresh.
        if (list != null) {
            mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * 0 普通模式，1 编辑模式
     */
    public void GetType(int type) {
        // Existing rows keep their old check-box visibility until a notify call rebinds them.
        this.type = type;
    }

    public void clearDate() {
        // After GetData this mutates the caller's own list; before any GetData it only empties the
        // adapter's initial list.
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while layout params
        // still come from the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_play_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final VideoplayRecordBean.DataBeanX.DataBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getImage())) {
            FrescoUtils.loadImage(URLConfig.getBaseUrl() + bean.getImage(), holder.image);
        } else {
            // A recycled holder may still show a previous row's image, so an empty path explicitly
            // clears it.
            holder.image.setImageURI((Uri) null);
        }
        holder.name.setText(bean.getName());
        // The int page is turned into a string and placed into the video_page_format resource.
        holder.page.setText(mContext.getString(R.string.video_page_format, String.valueOf(bean.getPage())));
        // play_time 是看到的秒数（继续观看时原样交给视频页），显示成 时:分:秒
        String seconds = bean.getPlay_time();
        // An empty value leaves the text blank. An all-digit value is multiplied by 1000 before
        // DateUtil.calculatTime, so 3725 becomes 3725000. Any other text is shown unchanged inside
        // the format.
        holder.playTime.setText(TextUtils.isEmpty(seconds) ? ""
                : mContext.getString(R.string.video_play_time_format, TextUtils.isDigitsOnly(seconds)
                ? DateUtil.calculatTime(Long.parseLong(seconds) * 1000) : seconds));
        // Visibility is set in both branches because holders are reused across modes.
        if (type == 1) {
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setImageResource(bean.isCheck() ? R.mipmap.checkbox_xuanzhong : R.mipmap.checkbox_weixuan);
        } else {
            holder.check.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // 编辑模式：切换勾选
                    bean.setCheck(!bean.isCheck());
                    // Only the tapped row is rebound so its icon flips; the listener is told
                    // afterwards, when the bean already holds the new state.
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

    /**
     * Looks up the row views once at creation, so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView check;
        private SimpleDraweeView image;
        private TextView name;
        private TextView page;
        private TextView playTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            check = (ImageView) itemView.findViewById(R.id.iv_check);
            image = (SimpleDraweeView) itemView.findViewById(R.id.img_video);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            page = (TextView) itemView.findViewById(R.id.tv_page);
            playTime = (TextView) itemView.findViewById(R.id.tv_play_time);
        }
    }
}
