/*
 * Declares rows from item_zhibo_tuijian, each holding an image view and a nested RecyclerView. It
 * reports zero items and binds nothing, so attaching it leaves its list empty. Unlike the other
 * adapters, it takes its Context from the parent at creation time rather than holding one.
 */
package com.torleren.diyiketang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;

public class ZhibotuijianAdapter extends RecyclerView.Adapter<ZhibotuijianAdapter.myHolder>{
    @Override
    public myHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=	LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhibo_tuijian, null);
        return new myHolder(view);
    }

    @Override
    public void onBindViewHolder(myHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class myHolder  extends BaseRcvHolder{

        /**
         * Both views are looked up once per holder and left unset, since onBindViewHolder is
         * empty.
         */
        private SimpleDraweeView simple_view;
        private RecyclerView recyclerView;
        public myHolder(View itemView) {
            super(itemView);
            simple_view = (SimpleDraweeView) itemView.findViewById(R.id.simple_view);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycle_view);
        }
    }
}
