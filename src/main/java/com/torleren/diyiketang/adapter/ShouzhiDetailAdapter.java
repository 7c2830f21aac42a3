/*
 * Lists income and expense records, one row per entry, with a title, a time and an amount. upDate
 * appends a page of records and clearDate empties them, each followed by a full refresh;
 * onBindViewHolder picks the amount and title text from each record's status and type codes.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.ShouZhiBean;
import com.torleren.diyiketang.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ShouzhiDetailAdapter extends RecyclerView.Adapter<ShouzhiDetailAdapter.MyHolder> {
    private Context mContext;
    /**
     * Never reassigned, so it is always non-null and grows across upDate calls until clearDate.
     */
    private List<ShouZhiBean.DataBeanX.DataBean> mList = new ArrayList<ShouZhiBean.DataBeanX.DataBean>();

    public ShouzhiDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends rather than replaces; a null list makes addAll throw NullPointerException.
     */
    public void upDate(List<ShouZhiBean.DataBeanX.DataBean> list) {
        if (mList != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Skips the clear on an empty list but still refreshes the view.
     */
    public void clearDate() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shouzhi, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ShouZhiBean.DataBeanX.DataBean bean = mList.get(position);
        // Status and type must be non-null, since equals is called on them directly.
        String myStatus = bean.getStatus();

        // Status "1" and "2" show the same rounded amount; any other status leaves it empty.
        holder.moneyNum.setText("");
        if (myStatus.equals("1")) {
            // The money string must parse as a double, or NumberFormatException is thrown before
            // any rounding.
            holder.moneyNum.setText(DateUtil.round(Double.parseDouble(bean.getMoney()))+"");
        } else if (myStatus.equals("2")) {
            holder.moneyNum.setText(DateUtil.round(Double.parseDouble(bean.getMoney()))+"");
        }
        String mType = bean.getType();
        // Types "7" and "8" build the title from academy, term and type description, and only when
        // all three are non-null; otherwise the title is left empty.
        holder.title.setText("");
        if (mType.equals("7") || mType.equals("8")) {
            if (bean.getAcademy_name() != null && bean.getTerm_name() != null && bean.getType_desc() != null) {
                // Example: academy "A", term "T" and description "D" give the title "ATD", joined
                // with no separator.
                holder.title.setText(bean.getAcademy_name() + bean.getTerm_name() + bean.getType_desc());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getType_desc())) {
                holder.title.setText(bean.getType_desc());
            }
        }
        // The create_time string is shown as received, with no date formatting.
        if (bean.getCreate_time() != null) {
            holder.time.setText(bean.getCreate_time());
        } else {
            holder.time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    class MyHolder extends BaseRcvHolder {
        TextView title;
        TextView time;
        TextView moneyNum;

        public MyHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            time = (TextView) view.findViewById(R.id.time);
            moneyNum = (TextView) view.findViewById(R.id.money_num);
        }

    }
}
