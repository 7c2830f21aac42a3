/*
 * Shows earnings rows, each built from one bean: a sentence naming the buyer and the membership,
 * the creation time with a reward-type suffix, the amount with a currency sign, and the buyer's
 * avatar. upDate copies the given items into an adapter-owned list. Later changes to the host's
 * list are therefore not seen until upDate is called again.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.Yesterday_derningsBean;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 昨日收益：谁购买了什么会员、时间和奖励类型、金额、头像。
 */
public class YesterdayEarningsAdapter extends RecyclerView.Adapter<YesterdayEarningsAdapter.MyHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled.
     */
    private List<Yesterday_derningsBean.DataBeanX.DataBean> mList = new ArrayList<>();

    public YesterdayEarningsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置已加载的全部收益（宿主每次传入累计的列表），替换当前数据
     */
    public void upDate(List<Yesterday_derningsBean.DataBeanX.DataBean> list) {
        // Clearing first makes each call a full replacement, so passing the same accumulated list
        // twice does not duplicate rows; a null argument leaves the list empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearDate() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yesterday_earnings, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Yesterday_derningsBean.DataBeanX.DataBean bean = mList.get(position);
        // Both the buyer nickname and the membership name must be present; otherwise the text is
        // cleared so a recycled row does not keep old text.
        if (!TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(bean.getSource_nick_name())) {
            holder.name.setText(bean.getSource_nick_name() + "购买了" + bean.getName() + "会员");
        } else {
            holder.name.setText("");
        }
        // A null or empty create_time becomes an empty string so a suffix can still be appended.
        String time = TextUtils.isEmpty(bean.getCreate_time()) ? "" : bean.getCreate_time();
        // source 1 直推奖励，2 分推奖励
        if (bean.getSource() == 1) {
            time = time + "   直推奖励";
        } else if (bean.getSource() == 2) {
            time = time + "   分推奖励";
        }
        // Any source other than 1 or 2 shows the time alone.
        holder.time.setText(time);
        if (!TextUtils.isEmpty(bean.getNumber())) {
            // The amount string is parsed as a double and passed through DateUtil.round before the
            // yen sign is added; text that does not parse is shown as it came.
            try {
                holder.number.setText("¥ " + DateUtil.round(Double.valueOf(bean.getNumber())));
            } catch (NumberFormatException e) {
                holder.number.setText(bean.getNumber());
            }
        } else {
            holder.number.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSource_user_avatar())) {
            // Avatar URLs are used as given, with no URLConfig.getBaseUrl() prefix.
            FrescoUtils.loadImage(bean.getSource_user_avatar(), holder.headImg);
        } else {
            holder.headImg.setImageURI((Uri) null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * BaseRcvHolder adds nothing beyond RecyclerView.ViewHolder.
     */
    class MyHolder extends BaseRcvHolder {
        SimpleDraweeView headImg;
        TextView name;
        TextView time;
        TextView number;

        public MyHolder(View itemView) {
            super(itemView);
            headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            number = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
}
