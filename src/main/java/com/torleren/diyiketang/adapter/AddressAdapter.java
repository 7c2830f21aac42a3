/*
 * Displays saved addresses, one row each with consignee, phone, district joined to address, and a
 * default marker image. Rows arrive through updateData, which appends, and clearData empties the
 * list, so a full reload needs clearData before updateData or the rows repeat. Each row's delete,
 * set-default and edit controls report the row index to a single DianjiListener set by the host,
 * and the adapter itself does not change the list on these clicks.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.MyAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的地址列表
 */

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyHolder> {


    private List<MyAddressBean.DataBean> mList=new ArrayList<>();

    private Context mContext;

    public AddressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument leaves the list untouched but still redraws.
     */
    public void updateData(List<MyAddressBean.DataBean> list) {
        if (mList!=null&&list!=null){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清理数据
     */
    public void clearData(){
        if (mList!=null){
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Only one listener is held; with none set, the row buttons do nothing.
     */
    private DianjiListener dianjiListener;

    public void setDianjiListener(DianjiListener dianjiListener) {
        this.dianjiListener = dianjiListener;
    }

    /**
     * Each method receives the position stored in the holder at its last bind: jump comes from the
     * edit button, set_delete from the delete button and set_default from the default area.
     */
    public interface DianjiListener {
        void jump(int position);
        void set_delete(int position);
        void set_default(int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters from item_address are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Written here because the listeners in MyHolder are attached once and read this field
        // when clicked, so a recycled holder reports the row it currently shows.
        holder.position = position;
        MyAddressBean.DataBean dataBean = mList.get(position);
        // The address is set only when both district and address are non-null, and cleared
        // otherwise. The district comes first, with no separator.
        if (dataBean.getAddress() != null&&dataBean.getDistrict()!=null) holder.address.setText(dataBean.getDistrict() + dataBean.getAddress());
        else holder.address.setText("");
        // Phone and name are cleared when null so that a recycled row never keeps text from an
        // earlier address.
        if (dataBean.getMobile() != null) holder.phone.setText(dataBean.getMobile());
        else holder.phone.setText("");
        if (dataBean.getConsignee() != null) holder.nickName.setText(dataBean.getConsignee());
        else holder.nickName.setText("");
        if (dataBean.getIs_default() == 0) {
            holder.setDefaultIv.setImageResource(R.mipmap.my_no_add);
        } else if (dataBean.getIs_default() == 1) {
            holder.setDefaultIv.setImageResource(R.mipmap.my_yes_add);
        }
        // This check runs after the is_default branch, so the isCheck flag decides the image
        // finally shown.
        if (mList.get(position).isCheck()) {
            holder.setDefaultIv.setImageResource(R.mipmap.my_yes_add);
        } else {
            holder.setDefaultIv.setImageResource(R.mipmap.my_no_add);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    class MyHolder extends BaseRcvHolder {

        @BindView(R.id.nick_name)
        TextView nickName;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.adress_del)
        TextView adressDel;
        @BindView(R.id.edit)
        TextView edit;

        @BindView(R.id.set_default_iv)
        ImageView setDefaultIv;
        @BindView(R.id.set_default)
        RelativeLayout setDefault;

        /**
         * Starts at 0 and is overwritten on every bind.
         */
        int position = 0;

        public MyHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields before the listeners below use them; without this call
            // those fields stay null.
            ButterKnife.bind(this, itemView);

            adressDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dianjiListener != null) {
                        dianjiListener.set_delete(position);
                    }
                }
            });

            setDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dianjiListener != null) {
                        dianjiListener.set_default(position);
                    }
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dianjiListener != null) {
                        dianjiListener.jump(position);
                    }
                }
            });

        }
    }

}
