/*
 * Lists the terms of one academy from a SchoolListDeatilBean. Each row shows the term name, a star
 * icon and a more label above a nested grid of that term's videos, served by SchoolGridAdapter.
 * Every getView call inflates a new row and creates a new grid adapter, so rows carry no state
 * between positions. Tapping a row's header opens the video list screen for that term, passing the
 * term's details and the academy's id and name.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.NoScrollGridView;

import java.util.List;

public class SchoolInformationAdapter extends BaseAdapter {
  private LayoutInflater mInflater;
  private List<SchoolListDeatilBean.DataBeanX.TermsListBean> termsList;
  private  SchoolListDeatilBean listBean;
  private Context context;
  /**
   * The bean and its data must be non-null here. The terms list reference is taken once and kept
   * for the adapter's whole life.
   */
  public SchoolInformationAdapter(Context context, SchoolListDeatilBean listBean){
    this.mInflater = LayoutInflater.from(context);
     this.listBean = listBean;
     this.termsList = listBean.getData().getTerms_list();
     this.context = context;
    notifyDataSetChanged();
  }
  @Override
  public int getCount() {
    // Requires a non-null terms list.
    return termsList.size();
  }

  @Override
  public Object getItem(int i) {
    return termsList.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(final int i, View convertView, ViewGroup viewGroup) {
    // Inflated without a parent and without reusing convertView, so each call builds a fresh row.
    convertView = mInflater.inflate(R.layout.item_home_list,
        null);
    TextView textView = (TextView) convertView.findViewById(R.id.tv_school_name);
    ImageView img = (ImageView) convertView.findViewById(R.id.img);
    NoScrollGridView gridView = (NoScrollGridView) convertView.findViewById(R.id.gv_video);
    TextView textView_more = (TextView) convertView.findViewById(R.id.textView_more);
    RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_item);
    textView.setText(termsList.get(i).getTerm_name());
    img.setImageResource(R.mipmap.star_ic);
    textView_more.setText(context.getResources().getString(R.string.more));
    // Each term's video list gets its own grid adapter, which handles per-video taps and the login
    // check.
    gridView.setAdapter(new SchoolGridAdapter(context,termsList.get(i).getVideos()));
    relativeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle b = new Bundle();
        b.putString("name",termsList.get(i).getTerm_name());
        // Ids are sent as strings, so term id 7 becomes "7". The academy keys are spelled
        // academu_id and academu_name exactly as written here.
        b.putString("term_id",termsList.get(i).getId()+"");
        b.putString("academu_id",listBean.getData().getAcademy_info().getId()+"");
        b.putString("academu_name",listBean.getData().getAcademy_info().getName());
        // Always false when the list screen is opened from here.
        b.putBoolean("isshow",false);
        JumperUtils.JumpTo(context,VideoListActivity.class,b);
      }
    });
    return convertView;
  }
  public interface OnItemClickLitener
  {
    void onItemClick(View view , int position);

  }
  private OnItemClickLitener mOnItemClickLitener;

  public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
  {
    this.mOnItemClickLitener = mOnItemClickLitener;
  }
}
