/*
 * Lists term entries, each with a bound or unbound label and a checked or unchecked icon. Row taps
 * are reported with the row view and position. getData copies the given items into the adapter's
 * own list, so changes the caller later makes to its list show only after another getData call.
 * refresh redraws the current items without touching the list, for use after their check flags
 * change in place.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;

import java.util.ArrayList;
import java.util.List;

public class PopRecycleAdapter extends RecyclerView.Adapter<PopRecycleAdapter.myViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never reassigned; getData only replaces its contents.
     */
    private List<SchoolListDeatilBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public PopRecycleAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_list, null);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    //数据填充
    public void getData(List<SchoolListDeatilBean.DataBeanX.DataBean> data) {
        // mList is never null, so this branch always clears and refills.
        if (mList != null) {
            mList.clear();
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    //更新列表
    public void refresh() {
        // Redraws from the same list, for example after the caller flips isCheck on one item.
        notifyDataSetChanged();
    }


    //设置监听的点击事件
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }


    @Override
    public void onBindViewHolder(final myViewHolder myholder, final int position) {
        myholder.college.setText(mList.get(position).getTerm_name());
        int is_buy = mList.get(position).getIs_buy();
        // Only 1 and 0 set text, so other values leave it empty.
        myholder.isbingding.setText("");
        if (is_buy == 1) {
            myholder.isbingding.setText("(已绑定)");
        } else if (is_buy == 0) {
            myholder.isbingding.setText("(未绑定)");
        }
        //重写item的点击事件
        if (mOnItemClickLitener != null) {
            // The listener is attached only if one is set when the row is bound. Rows bound before
            // setOnItemClickLitener get no tap handling until they are bound again.
            myholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time.
                    mOnItemClickLitener.onItemClick(myholder.itemView, position);
                }
            });
        }


        // The check flag selects the icon: true shows pay_yizhifu and false shows pay_weizhifu,
        // set as the view's background.
        if (mList.get(position).isCheck()) {
            myholder.check.setBackgroundResource(R.mipmap.pay_yizhifu);
        } else {
            myholder.check.setBackgroundResource(R.mipmap.pay_weizhifu);
        }


    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives 0.
        if (mList != null && mList.size() != 0) {
            return mList.size();
        }
        return 0;
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        private ImageView check;
        private TextView college;
        private TextView isbingding;


        public myViewHolder(View itemView) {
            super(itemView);
            check = (ImageView) itemView.findViewById(R.id.image_check);
            college = (TextView) itemView.findViewById(R.id.text_college);
            isbingding = (TextView) itemView.findViewById(R.id.text_isbingding);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
