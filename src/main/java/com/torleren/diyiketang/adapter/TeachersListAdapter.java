/*
 * Displays teachers as rows with a logo image, a name, an English name, a description and a label;
 * the logo is loaded through Glide. getData swaps in a new list, keeps the old one when given
 * null, and refreshes every row. onBindViewHolder fills each view from the entry at its position.
 * It writes an empty value for every missing field, so recycled rows carry nothing over. Row taps
 * reach OnItemClickLitener with the row view and its position.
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

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.TeachersListBean;

import java.util.ArrayList;
import java.util.List;

public class TeachersListAdapter extends RecyclerView.Adapter<TeachersListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Starts empty. getData replaces it with the caller's own list object, so this adapter and the
     * caller share one list.
     */
    private List<TeachersListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public TeachersListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView without adding it to the parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teachers_list, parent, false);

        return new MyViewHolder(view);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        TeachersListBean.DataBeanX.DataBean dataBean = data.get(position);

        // The null check is redundant with TextUtils.isEmpty; empty fields clear whatever text a
        // recycled row had before.
        if (dataBean.getDescription() != null && !TextUtils.isEmpty(dataBean.getDescription())) {

            myViewHolder.desc.setText(dataBean.getDescription());
        } else {
            myViewHolder.desc.setText("");
        }
        if (dataBean.getEnglish_name() != null && !TextUtils.isEmpty(dataBean.getEnglish_name())) {

            myViewHolder.english_name.setText(dataBean.getEnglish_name());
        } else {
            myViewHolder.english_name.setText("");
        }
        if (dataBean.getName() != null && !TextUtils.isEmpty(dataBean.getName())) {

            myViewHolder.name.setText(dataBean.getName());
        } else {
            myViewHolder.name.setText("");
        }
        if (dataBean.getLogo() != null && !TextUtils.isEmpty(dataBean.getLogo())) {

            // Logo values are relative paths and always get the host prefixed; an empty logo
            // clears the previous image on a recycled row.
            String image = "http://api.example" + dataBean.getLogo();
            Glide.with(mContext).load(image).into(myViewHolder.background);
        } else {
            Glide.with(mContext).load((String) null).into(myViewHolder.background);
        }
        if (dataBean.getLabel() != null && !TextUtils.isEmpty(dataBean.getLabel())) {

            myViewHolder.is_free.setText(dataBean.getLabel());
        } else {
            myViewHolder.is_free.setText("");
        }

        // The click handler is attached only if a listener is registered when the row binds. It
        // reports the position captured at that bind.
        if (mOnItemClickLitener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickLitener.OnItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the whole list instead of appending. Passing null keeps the current list but still
     * triggers a refresh.
     */
    public void getData(List<TeachersListBean.DataBeanX.DataBean> list) {

        if (list != null) {
            this.data = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Row-tap callback that receives the tapped row's view and its adapter position.
     */
    public interface OnItemClickLitener {

        void OnItemClick(View view, int position);
    }

    /**
     * Caches the five row views, looked up once for each inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView background;
        private TextView name, is_free, desc, english_name;

        public MyViewHolder(View itemView) {
            super(itemView);

            background = (ImageView) itemView.findViewById(R.id.rl_background);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            is_free = (TextView) itemView.findViewById(R.id.tv_is_free);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            english_name = (TextView) itemView.findViewById(R.id.tv_english_name);
        }
    }
}
