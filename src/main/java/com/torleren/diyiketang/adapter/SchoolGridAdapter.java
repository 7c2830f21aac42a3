/*
 * Fills a grid with the video cells of one term, each showing a cover image, play count and title.
 * A ViewHolder stored as the cell's tag lets recycled cells skip the view lookups. Tapping a cell
 * opens the video detail screen with that video's id, page and image path, but only when a user id
 * is cached; otherwise the tap does nothing.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class SchoolGridAdapter extends BaseAdapter {
  private Context mContext;
  private LayoutInflater mInflater;
  private List<SchoolListDeatilBean.DataBeanX.TermsListBean.VideosBean> videoBeanList;
  private SchoolListDeatilBean.DataBeanX.TermsListBean.VideosBean videoBeanX;

  public SchoolGridAdapter(Context context,List<SchoolListDeatilBean.DataBeanX.TermsListBean.VideosBean> videoBeanList) {
    this.mInflater = LayoutInflater.from(context);
    this.mContext = context;
    this.videoBeanList = videoBeanList;
  }

  @Override
  public int getCount() {
    // A null list and an empty list both report zero cells, so getView is never asked for a
    // position when there is no data.
    return videoBeanList != null && videoBeanList.size() > 0 ?videoBeanList.size() : 0;
  }

  @Override
  public Object getItem(int i) {
    return videoBeanList.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup viewGroup) {
    ViewHolder mholder;
    SchoolListDeatilBean.DataBeanX.TermsListBean.VideosBean videosBean ;
    // Row data is bound on every call, so a recycled view shows the current position's image and texts.
    if (convertView == null || convertView.getTag() == null) {
      mholder = new ViewHolder();
      convertView = mInflater.inflate(R.layout.item_grid_video_double,
          null);
      mholder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.img);
      mholder.person_num = (TextView) convertView.findViewById(R.id.person_num);
      mholder.title = (TextView) convertView.findViewById(R.id.title);
      mholder.shoufei_type = (TextView) convertView.findViewById(R.id.shoufei_type);
      convertView.setTag(mholder);
    } else {
      mholder = (ViewHolder) convertView.getTag();
    }
    videosBean = videoBeanList.get(position);
    if (videosBean.getImage() != null) {
      // The image path from the bean is appended to a fixed media host prefix. A null path clears
      // the image instead, so a recycled cell does not keep the previous video's cover.
      FrescoUtils.loadImage("http://media.example" + videosBean.getImage(), mholder.imageView);
    } else {
      mholder.imageView.setImageURI((Uri) null);
    }
    // A play count of 57, for example, shows as 57 followed by the viewing-count suffix.
    mholder.person_num.setText(videosBean.getPlay_count() + "人次观看");
    if (videosBean.getName() != null) {
      mholder.title.setText(videosBean.getName());
    } else {
      mholder.title.setText("");
    }

    // A new listener is set on every bind and captures this call's position, replacing the one
    // left from the view's earlier position.
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
          int id = videoBeanList.get(position).getVideo_id();
          int page = videoBeanList.get(position).getPage();
          Bundle b = new Bundle();
          // Numbers travel as strings, so id 42 becomes "42". The detail screen gets the same
          // three keys as from the home list's free-video header.
          b.putString("video_id", id+"");
          b.putString("page", page +"");

          b.putString("icon",videoBeanList.get(position).getImage());

          JumperUtils.JumpTo(mContext, VideoDetailActivity.class,b);
        }
      }
    });
    return convertView;
  }
  /**
   * Holds the looked-up child views of one cell and is stored as that cell's tag.
   */
  private class ViewHolder {
    private SimpleDraweeView imageView;
    private TextView person_num;
    private TextView title;
    private TextView shoufei_type;
  }
}
