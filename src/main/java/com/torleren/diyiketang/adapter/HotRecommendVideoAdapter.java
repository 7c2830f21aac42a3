/*
 * Lists recommended videos by name, with an arrow beside the first three rows, and reports row
 * taps to an optional listener. getData replaces the list with the caller's and clearDate empties
 * it, each followed by a full refresh. The click listener is attached during binding, so it must
 * be set before rows are bound for them to report taps.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.RecommendVideoBean;

import java.util.ArrayList;
import java.util.List;

public class HotRecommendVideoAdapter extends RecyclerView.Adapter<HotRecommendVideoAdapter.myViewHolder> {
    private Context mContext ;
    /**
     * Starts empty so getItemCount works before getData; getData then holds the caller's list
     * object directly.
     */
    private List<RecommendVideoBean.DataBean> mdata=new ArrayList<>();
    public HotRecommendVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_* attributes are not resolved against
        // the RecyclerView.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_recommendvideo,null);
        myViewHolder myViewHolder=new myViewHolder(view);
        return myViewHolder;
    }
    /**
     * Callback for row taps; it receives the row's root view and the position captured when the
     * row was bound.
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public void onBindViewHolder(final myViewHolder myholder, final int position) {
        RecommendVideoBean.DataBean dataBean = mdata.get(position);
        if(dataBean.getName()!=null){
            myholder.name.setText(dataBean.getName());
        }else {
            myholder.name.setText("");
        }
        // Only the first three rows get an arrow; rows from index 3 show none.
        myholder.arrows.setBackgroundResource(0);
        // Example: rows 0 and 2 show arrows_top, row 1 shows arrows_bottom, and row 3 keeps the
        // cleared background.
        if(position==0){
            myholder.arrows.setBackgroundResource(R.mipmap.arrows_top);
        }else  if(position==1){
            myholder.arrows.setBackgroundResource(R.mipmap.arrows_bottom);
        }else  if(position==2){
            myholder.arrows.setBackgroundResource(R.mipmap.arrows_top);
        }
        // Rows bound while no listener is set get no new click handler; setting the listener later
        // only reaches rows bound after that.
        if (mOnItemClickLitener != null) {
            myholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(myholder.itemView, position);
                }
            });

        }

    }

    /**
     * Clears the held list in place, which also empties a list the caller passed to getData.
     */
    public void clearDate(){
        if(mdata!=null){
            mdata.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }
    /**
     * A null argument keeps the current list but still refreshes.
     */
    public void getData(List<RecommendVideoBean.DataBean> data){
        if(data!=null){
            this.mdata=data;
        }
        notifyDataSetChanged();
    }
    class myViewHolder extends RecyclerView.ViewHolder{
        private TextView name,arrows;
        public myViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.text_name);
            arrows=itemView.findViewById(R.id.text_arrows);
        }
    }
}
