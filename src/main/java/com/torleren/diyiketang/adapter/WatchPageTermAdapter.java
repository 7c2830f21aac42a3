/*
 * Lists terms with a quota number for each in a RecyclerView. getData swaps in the rows and
 * redraws. Each row is inflated from item_watchterm and shows the term name with a trailing colon
 * beside its quota.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.WatchPageBean;

import java.util.ArrayList;
import java.util.List;

public class WatchPageTermAdapter extends RecyclerView.Adapter<WatchPageTermAdapter.MyViewHolder> {

    private Context mContext;
    private List<WatchPageBean.DataBeanX.TermBean> mList = new ArrayList <>();
    private VideoPlayRecordAdapter.OnItemClickLitener mOnItemClickLitener;
    public WatchPageTermAdapter(Context context) {

        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_watchterm, null);
        return new MyViewHolder(view);
    }


    /**
     * Keeps a reference to the given list rather than copying it. A null list leaves the old rows
     * in place but still redraws.
     */
    public void getData(List<WatchPageBean.DataBeanX.TermBean> list) {
        if (list != null) {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(VideoPlayRecordAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // For a term named A with quota 5 the row reads "A:" and "5". Appending an empty string
        // hands setText a String, so the value is shown as text; an int passed on its own would be
        // taken as a string resource id.
        holder.name.setText(mList.get(position).getTerm_name() + ":");
        holder.num.setText(mList.get(position).getQuota_number() + "");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView name;

        private TextView num;
        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.term_name);
            num = (TextView) view.findViewById(R.id.term_num);

        }
    }

    public interface OnItemClickLitener {

        void onItemClick(int position);
    }
}
