/*
 * Feeds a ListView-style widget with live-stream entries from a list handed to the constructor,
 * showing an image, a viewer count, a name and a lecturer per row. getView reuses a row's views
 * through a ViewHolder kept as the row's tag, and creates one only when no recycled row is
 * offered.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.LiveIndexBean;
import com.torleren.diyiketang.utils.GlideRoundImage;

import java.util.ArrayList;
import java.util.List;

public class LiveStreamTwoAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this empty list with its argument, which may be null; getCount then
	 * reports zero rows.
	 */
	private List<LiveIndexBean.DataBeanX.DataBean> mVideo = new ArrayList<>();


	public LiveStreamTwoAdapter(Context context, List<LiveIndexBean.DataBeanX.DataBean> mVideo) {
		this.context = context;
		this.mVideo = mVideo;
		mInflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return mVideo != null ? mVideo.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Gives no entry for any position; row data is reachable only through the list passed to
		// the constructor.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Uses the position itself as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its holder as its tag, so the view lookups in ViewHolder
		// run once per inflated row.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.fragment_live_groon_high_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Fields that are null are cleared, so no text from the recycled row stays.
		if (mVideo != null && mVideo.size() > 0) {
			LiveIndexBean.DataBeanX.DataBean bean = mVideo.get(position);
			//加载图片
			Glide.with(context)
					.load("http://media.example" + bean.getImage())
					.transform(new CenterCrop(context), new GlideRoundImage(context))
					.into(holder.liveImage);

			//观看人数
			holder.person_count.setText(bean.getViewing() + "人观看");
			//标题
			if (bean.getName() != null) {
				holder.liveTitle.setText(bean.getName());

			} else {
				holder.liveTitle.setText("");
			}
			//讲师
			if (bean.getTrue_name() != null) {
				holder.liveTeacher.setText(bean.getTrue_name());

			} else {
				holder.liveTeacher.setText("");
			}
		}
		return convertView;
	}

	private class ViewHolder {
		private ImageView liveImage;
		private TextView shouFeiType;
		private TextView liveTitle;
		private TextView liveTeacher;
		private TextView person_count;

		public ViewHolder(View view) {
			// Each view is looked up once here and reused on every later getView for this row.
			liveImage = (ImageView) view.findViewById(R.id.live_image);
			shouFeiType = (TextView) view.findViewById(R.id.shoufei_type);
			liveTitle = (TextView) view.findViewById(R.id.live_title);
			liveTeacher = (TextView) view.findViewById(R.id.live_teacher);
			person_count = (TextView) view.findViewById(R.id.person_count);
		}
	}
}
