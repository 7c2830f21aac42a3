/*
 * Shows a commission log in a RecyclerView built from item_yongjin rows. Each row carries the
 * source user's avatar, a purchase line, the time with a reward label, and an amount prefixed with
 * ¥. Pages of entries are appended by upDate and emptied by clearList, and both calls redraw the
 * whole list.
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
import com.torleren.diyiketang.bean.YongjinBean;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class YongjinList1Adapter extends RecyclerView.Adapter<YongjinList1Adapter.MyHolder> {

    private Context mContext;
    private List <YongjinBean.MdataBean.CommissionLogBean.DataBean> mList = new ArrayList <>();

    public YongjinList1Adapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so successive calls stack pages of entries. A null argument
     * makes addAll throw.
     */
    public void upDate(List <YongjinBean.MdataBean.CommissionLogBean.DataBean> list) {
        if (mList != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Notifies even when the list was already empty, so the view always resynchronises with the
     * data.
     */
    public void clearList() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yongjin, parent, false);


        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        YongjinBean.MdataBean.CommissionLogBean.DataBean bean = mList.get(position);
        // Each field is set when its data is present and cleared otherwise, so a recycled holder
        // shows nothing left over from an earlier row.
        if (!TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(bean.getSource_nick_name())) {
            // For source nick A who bought B the line reads "A购买了B会员".
            holder.caipinName.setText(bean.getSource_nick_name() + "购买了" + bean.getName() + "会员");
        } else {
            holder.caipinName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // Source 1 is labelled a direct reward and 2 a secondary reward. Other values show
            // the time alone.
            if (bean.getSource() == 1) {
                holder.caipinMoney.setText(bean.getCreate_time() + "   直推奖励");
            } else if (bean.getSource() == 2) {
                holder.caipinMoney.setText(bean.getCreate_time() + "   分推奖励");
            } else {
                holder.caipinMoney.setText(bean.getCreate_time());
            }
        } else {
            holder.caipinMoney.setText("");
        }
        if (!TextUtils.isEmpty(bean.getNumber())) {
            // The amount string must parse as a number, or Double.valueOf throws
            // NumberFormatException. The parsed value goes through DateUtil.round before the ¥
            // prefix is added, so "12.5" becomes "¥ " followed by DateUtil.round(12.5).
            holder.xuefen.setText("¥ " + DateUtil.round(Double.valueOf(bean.getNumber())));
        } else {
            holder.xuefen.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSource_user_avatar())) {
            FrescoUtils.loadImage(bean.getSource_user_avatar(), holder.headImg);
        } else {
            // Passing a null Uri clears any image left from a previous row. The cast picks the Uri
            // overload, since a bare null would match more than one setImageURI.
            holder.headImg.setImageURI((Uri) null);
        }


    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0 ;

    }

    /**
     * Looks up the views of item_yongjin once per holder. headImg is a Fresco SimpleDraweeView, so
     * FrescoUtils can load the avatar into it.
     */
    class MyHolder extends BaseRcvHolder {

        SimpleDraweeView headImg;
        TextView caipinName;
        TextView caipinMoney;
        TextView xuefenNum;
        TextView xuefen;

        public MyHolder(View itemView) {
            super(itemView);
            headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
            caipinName = (TextView) itemView.findViewById(R.id.caipin_name);
            caipinMoney = (TextView) itemView.findViewById(R.id.caipin_money);
            xuefenNum = (TextView) itemView.findViewById(R.id.xuefen_num);
            xuefen = (TextView) itemView.findViewById(R.id.xuefen);
        }
    }

}
