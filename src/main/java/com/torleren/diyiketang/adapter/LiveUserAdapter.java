/*
 * Lists the users in a live room; each row has an avatar, a nickname, a signature, and mute and
 * kick buttons. The room's anchor id comes from one of two beans, picked by setIsFlag. Both
 * buttons are hidden unless the anchor_id cached in the application matches that id. Taps on the
 * buttons go to the optional OnClickListener with the row's position. Rows are appended by
 * setData, removed by removeItem and emptied by clearData.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.LiveUserBean;
import com.torleren.diyiketang.bean.LiveUserShowBean;
import com.torleren.diyiketang.bean.StartLiveBean;
import com.torleren.diyiketang.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveUserAdapter extends RecyclerView.Adapter<LiveUserAdapter.ViewHolder> {

    private List<LiveUserBean.DataBeanX.DataBean> dataBeanList;
    private Context context;

    /**
     * Supplies the anchor id when isFlag is true; anchorBean supplies it when isFlag is false.
     */
    private StartLiveBean.DataBean.LiveBean liveBean;
    private LiveUserShowBean.DataBean.LiveBean anchorBean;
    /**
     * The bean it selects must be set before rows are bound, as that bean is read without a null
     * check.
     */
    private boolean isFlag;
    /**
     * Picks the same mute icon for every row.
     */
    private boolean isMute;

    private OnClickListener onClickListener;

    public LiveUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(context).inflate(R.layout.adapter_live_user_item, parent, false);
        return new ViewHolder(userView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LiveUserBean.DataBeanX.DataBean dataBean = getDataBean(position);
        // The avatar value is passed to Glide as is, with no host prefix.
        Glide.with(context).load(dataBean.getAvatar()).into(holder.imageView);
        if (!TextUtils.isEmpty(dataBean.getNick_name())) {
            holder.liveUserName.setText(dataBean.getNick_name());
        } else {
            holder.liveUserName.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getUser_sign())) {
            holder.liveUserAutograph.setText(dataBean.getUser_sign());
        } else {
            holder.liveUserAutograph.setText("");
        }

        // Reads liveBean when isFlag is true and anchorBean otherwise; the selected bean must be
        // non-null here.
        String anchorId = isFlag ? liveBean.getAnchor_id() : anchorBean.getAnchor_id();

        if (isMute) {
            // isMute true gives the an_excuse icon and false gives the life_a_ban icon, applied to
            // every row alike.
            holder.liveUserAnExcuse.setBackgroundResource(0);
            holder.liveUserAnExcuse.setBackgroundResource(R.mipmap.an_excuse);
        } else {
            holder.liveUserAnExcuse.setBackgroundResource(0);
            holder.liveUserAnExcuse.setBackgroundResource(R.mipmap.life_a_ban);
        }

        // Both buttons are hidden when no anchor_id is cached or when it differs from anchorId.
        // When the ids match, visibility is left as it was.
        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("anchor_id"))) {
            if (!BaseApplication.getACache().getAsString("anchor_id").equals(anchorId)) {
                holder.liveUserAnExcuse.setVisibility(View.GONE);
                holder.liveUserKicking.setVisibility(View.GONE);
            }
        } else {
            holder.liveUserAnExcuse.setVisibility(View.GONE);
            holder.liveUserKicking.setVisibility(View.GONE);
        }

        // Click listeners are attached only if a listener is set at bind time.
        if (onClickListener != null) {

            holder.liveUserAnExcuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position comes from bind time. removeItem refreshes all rows, so later taps
                    // report the updated position.
                    onClickListener.onAnExcuseClickListener(holder.liveUserAnExcuse, position);
                }
            });
            holder.liveUserKicking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onKickingClickListener(holder.liveUserKicking, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public void setShowAnchor(LiveUserShowBean.DataBean.LiveBean anchorBean) {
        this.anchorBean = anchorBean;
    }

    public void setAnchor(StartLiveBean.DataBean.LiveBean liveBean) {
        this.liveBean = liveBean;
    }

    /**
     * Takes effect on the next bind, since it does not refresh rows; setAnchor and setShowAnchor
     * behave the same way.
     */
    public void setIsFlag(boolean isFlag) {
        this.isFlag = isFlag;
    }

    /**
     * Refreshes every row so the new mute icon shows at once.
     */
    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
        notifyDataSetChanged();
    }

    /**
     * Throws if no data was set or if pos is out of range.
     */
    public void removeItem(int pos) {
        dataBeanList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows; a null list makes addAll throw.
     */
    public void setData(List<LiveUserBean.DataBeanX.DataBean> list) {
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        dataBeanList.addAll(list);
        notifyDataSetChanged();
    }

    public LiveUserBean.DataBeanX.DataBean getDataBean(int position) {
        return dataBeanList.get(position);
    }

    /**
     * Does nothing if setData was never called.
     */
    public void clearData() {
        if (dataBeanList != null) {
            dataBeanList.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks for the mute and kick buttons; each receives the tapped view and the row's
     * position.
     */
    public interface OnClickListener {

        void onAnExcuseClickListener(View view, int pos);

        void onKickingClickListener(View view, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.live_user_image)
        CircleImageView imageView;
        @BindView(R.id.live_user_name)
        TextView liveUserName;
        @BindView(R.id.live_user_autograph)
        TextView liveUserAutograph;
        @BindView(R.id.live_user_an_excuse)
        ImageView liveUserAnExcuse;
        @BindView(R.id.live_user_kicking)
        ImageView liveUserKicking;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
