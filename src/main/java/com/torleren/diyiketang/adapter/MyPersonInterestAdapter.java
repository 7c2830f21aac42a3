/*
 * Supplies rows for a list of PersonInterestBean.DataBean items, inflating adapter_person_interest
 * for each one; the row count follows the current list.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.PersonInterestBean;

import java.util.ArrayList;
import java.util.List;

public class MyPersonInterestAdapter extends RecyclerView.Adapter<MyPersonInterestAdapter.MyViewHolder> {

  /**
   * Starts empty, so getItemCount is 0 before setData.
   */
  private List<PersonInterestBean.DataBean> dataBean = new ArrayList<>();

  private Context mContext;
  private MyPersonInterestAdapter.OnItemClickLitener mOnItemClickLitener;

  public MyPersonInterestAdapter(Context mContext) {
    this.mContext = mContext;
  }

  /**
   * A null argument keeps the current list, but the view is redrawn in both cases. A non-null list
   * is held as given, not copied.
   */
  public void setData(List<PersonInterestBean.DataBean> dataBean) {
    if (dataBean != null) {
      this.dataBean = dataBean;
    }
    notifyDataSetChanged();
  }


  /**
   * Callback contract for a tap on an item, given the tapped view and its position.
   */
  public interface OnItemClickLitener {
    void onItemClick(View view, int position);
  }

  public void setOnItemClickLitener(MyPersonInterestAdapter.OnItemClickLitener mOnItemClickLitener) {
    this.mOnItemClickLitener = mOnItemClickLitener;
  }

  @Override
  public MyPersonInterestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_person_interest, parent, false);
    MyViewHolder viewHolder = new MyViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {

    if (!TextUtils.isEmpty(dataBean.get(position).getName())){

    }
  }

  @Override
  public int getItemCount() {
    return dataBean.size();
  }

  /**
   * Holds only the inflated item view and caches no child views.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {
    public MyViewHolder(View itemView) {
      super(itemView);

    }
  }
}
