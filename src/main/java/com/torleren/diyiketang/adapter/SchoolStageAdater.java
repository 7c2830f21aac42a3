/*
 * Binds an academy's terms as stage rows, each showing the term name and a summary of lesson
 * count, lecturer and total plays. GetDate replaces the backing list with the caller's own list
 * and redraws. Row taps go to an OnItemClickLitener, which must be set before rows are bound
 * because the handler is attached during binding.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolStageAdater extends RecyclerView.Adapter<SchoolStageAdater.MyViewholder> {
   private List<SchoolListDeatilBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public SchoolStageAdater(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Keeps the given list by reference. A null argument keeps the old list and still redraws.
     */
    public void GetDate(List<SchoolListDeatilBean.DataBeanX.DataBean> list) {
        if (list != null) {
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyview_class, null);
        return new MyViewholder(view);
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        private SimpleDraweeView view;
        private TextView top,bottom,islock;
        public MyViewholder(View itemView) {
            super(itemView);
            view = (SimpleDraweeView) itemView.findViewById(R.id.image_class);
            top = (TextView) itemView.findViewById(R.id.text_top);
            bottom = (TextView) itemView.findViewById(R.id.text_botton);
            islock = (TextView) itemView.findViewById(R.id.text_islock);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewholder holder, final int position) {
          String lecturers = mList.get(position).getLecturer();
          // A null lecturer becomes an empty string, so the summary never shows null in its place.
          String lecturer = mList.get(position).getLecturer()==null?"":lecturers;
           holder.top.setText(""+ mList.get(position).getTerm_name());
           // For 12 lessons, no lecturer and 300 plays, the summary reads 12节课 ·  · 播放总数为 · 300.
           holder.bottom.setText(mList.get(position).getVedio_number()+"节课 · "+ lecturer+" · 播放总数为 · "+ mList.get(position).getPlay_num_total());
            // Rows bound while no listener is set get no click handler. A listener set later
            // reaches those rows only after they are rebound.
            if(mOnItemClickLitener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // position is the value captured at bind time. Every data change here calls
                   // notifyDataSetChanged, which rebinds the rows and refreshes it.
                   mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() != 0 ? mList.size() : 0;
    }
    public interface  OnItemClickLitener
            {
                void onItemClick(View view, int position);

            }
    /**
     * Set through setOnItemClickLitener and read while each row is bound.
     */
    private  OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){

        this.mOnItemClickLitener = mOnItemClickLitener;

    }
}
