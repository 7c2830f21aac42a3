/*
 * Lists records in a RecyclerView that reuses the item_yongjin row layout. Each row shows a user's
 * avatar, then a name with a time, then an area with a school. Records are appended by getData and
 * removed by clearList, each ending in a full redraw, so each getData call adds a page and
 * clearList starts over.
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
import com.torleren.diyiketang.bean.ScanCodeBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class ZxingRecordAdapter extends RecyclerView.Adapter <ZxingRecordAdapter.MyViewHolder> {

    private Context mContext;

    /**
     * Created once and only appended to or cleared, never replaced, unlike the adapters whose
     * getData swaps the list.
     */
    List <ScanCodeBean.DataBeanX.ScanLogBean.DataBean> mList = new ArrayList <>();

    public ZxingRecordAdapter(Context context) {

        this.mContext = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yongjin, parent, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ScanCodeBean.DataBeanX.ScanLogBean.DataBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            FrescoUtils.loadImage(bean.getAvatar(), holder.headImg);
        } else {
            // A null Uri clears the avatar left from a recycled row. The cast chooses the Uri
            // overload of setImageURI.
            holder.headImg.setImageURI((Uri) null);
        }
        // Both parts must be present or the text is cleared.
        if (!TextUtils.isEmpty(bean.getNick_name()) && !TextUtils.isEmpty(bean.getCreate_time())) {
            holder.caipinName.setText(bean.getNick_name() + "  " + bean.getCreate_time());
        } else {
            holder.caipinName.setText("");
        }

        // The check tests school and then area, but the text puts area first, so area X with
        // school Y reads "X  Y" with two spaces between.
        if (!TextUtils.isEmpty(bean.getSchool()) && !TextUtils.isEmpty(bean.getArea())) {
            holder.caipinMoney.setText(bean.getArea() + "  " + bean.getSchool());
        } else {
            holder.caipinMoney.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Appends, so the elements of the caller's list are copied in and later changes to that list
     * are not seen. A null list adds nothing but still redraws.
     */
    public void getData(List <ScanCodeBean.DataBeanX.ScanLogBean.DataBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws even if nothing was removed.
     */
    public void clearList() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView headImg;
        TextView caipinName;
        TextView caipinMoney;

        public MyViewHolder(View itemView) {
            super(itemView);

            headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
            caipinName = (TextView) itemView.findViewById(R.id.caipin_name);
            caipinMoney = (TextView) itemView.findViewById(R.id.caipin_money);

        }
    }


}
