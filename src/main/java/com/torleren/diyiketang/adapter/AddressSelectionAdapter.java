/*
 * Lists selectable addresses, each with name, phone, address text and a default CheckBox, driven
 * by the list passed to setData, which is held by reference. Clicks on the checkbox, the edit and
 * delete controls and the row area are forwarded to one OnAddressSelection callback with the
 * position and the item. Ticking the checkbox also marks that item as the only default by
 * rewriting every item's type and redrawing.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.SelectAddressBeanRes;

import java.util.List;

public class AddressSelectionAdapter extends RecyclerView.Adapter<AddressSelectionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stays null until setData is called; getItemCount treats null as zero rows, so binding never
     * runs before data exists.
     */
    private List<SelectAddressBeanRes.DataBean> data;

    public void setOnAddressSelection(OnAddressSelection onAddressSelection) {
        this.onAddressSelection = onAddressSelection;
    }

    private AddressSelectionAdapter.OnAddressSelection onAddressSelection;

    public AddressSelectionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public AddressSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address_selection, parent,false);
        return new AddressSelectionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressSelectionAdapter.ViewHolder holder, final int position) {
        // Type "1" marks the default address; any other value, including null, unchecks the box.
        if ("1".equals(data.get(position).getType())) {
            holder.setDefault.setChecked(true);
        }else {
            holder.setDefault.setChecked(false);
        }
        // Without a callback set before binding, the rows get no click listeners; a callback set
        // later takes effect from each row's next bind.
        if (onAddressSelection != null) {
            //默认
            holder.setDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before setDefault rewrites the types, so it still sees the
                    // item's previous type value.
                    onAddressSelection.setDefaultAddress(position, data.get(position));
                    setDefault(position);
                }
            });
            //编辑
            holder.addressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddressSelection.updateAddress(position, data.get(position));
                }
            });
            //删除
            holder.addressDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressSelection.deleteAddress(position, data.get(position));
                }
            });
            // This itemView is the holder's own LinearLayout field, not the RecyclerView row root.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressSelection.onItemOnClick(position, data.get(position));
                }
            });
        }
        holder.userName.setText(data.get(position).getName());
        holder.phoneNumber.setText(data.get(position).getMobile());
        holder.detailedAddress.setText(data.get(position).getAddress());
    }

    /**
     * Example: with three items and position 1, the types become "0", "1", "0", so after the full
     * redraw only one box is checked.
     */
    private void setDefault(int position){
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setType("1");
            } else {
                data.get(i).setType("0");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.phone_number)
        TextView phoneNumber;
        @BindView(R.id.detailed_address)
        TextView detailedAddress;
        @BindView(R.id.set_default)
        CheckBox setDefault;
        @BindView(R.id.address_edit)
        TextView addressEdit;
        @BindView(R.id.address_delete)
        TextView addressDelete;
        @BindView(R.id.item_view)
        LinearLayout itemView;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAddressSelection{
        void setDefaultAddress(int position, SelectAddressBeanRes.DataBean dataBean);
        void deleteAddress(int position, SelectAddressBeanRes.DataBean dataBean);
        void updateAddress(int position, SelectAddressBeanRes.DataBean dataBean);
        void onItemOnClick(int position, SelectAddressBeanRes.DataBean dataBean);
    }

    /**
     * Returns the same list the adapter shows, so edits made to it appear only after the adapter
     * is notified.
     */
    public List<SelectAddressBeanRes.DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list and redraws every row; passing null shows an empty list.
     */
    public void setData(List<SelectAddressBeanRes.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
