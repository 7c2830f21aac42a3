/*
 * Lists a student's study records as video rows, each with a cover image, a title and a
 * watch-progress label. upDate appends entries and clearDate empties the list, and each is
 * followed by notifyDataSetChanged. onBindViewHolder then fills a row from the entry at its
 * position. MyHolder's views are bound through ButterKnife, and a tap on the cover reports the
 * row's position to the JumpListener, if one is set.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.StudentInformationBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentRecordAdapter extends RecyclerView.Adapter<StudentRecordAdapter.MyHolder> {
    private Context mContext;

    public StudentRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Backing list, changed only by upDate and clearDate.
     */
    private List<StudentInformationBean.DataBean.StudyListBean> mList = new ArrayList<>();
    private JumpListener jumpListener;

    public void setJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    /**
     * Appends to the current entries, so clear first to replace them. A null list would make
     * addAll throw.
     */
    public void upDate(List<StudentInformationBean.DataBean.StudyListBean> list){
        if (mList != null){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearDate(){
        if (mList != null){
            mList.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tuijian_video, null);
        MyHolder myHolder = new MyHolder(inflate);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // loadImage ignores an empty URL, so this call leaves the image as it is; a recycled row
        // whose item has no image is cleared below instead.
        String count = "";

        FrescoUtils.loadImage(count,holder.videoImg);
        StudentInformationBean.DataBean.StudyListBean studyListBean = mList.get(position);
        // An empty name clears the title, so a recycled row does not show the previous entry's
        // title.
        if (!TextUtils.isEmpty(studyListBean.getName())) {
            holder.videoTitle.setText(studyListBean.getName());

        } else {
            holder.videoTitle.setText("");
        }
        long time = Long.parseLong(studyListBean.getPlay_time());
        long milliseconds = time * 1000;

        DateUtil.calculatTime(milliseconds);
        if (!"00:19:39".equals(studyListBean.getDuration())) {

            holder.videoPlay.setText("观看至" + "00:19:39");
        } else {
            holder.videoPlay.setText("已看完");
        }
        // Image values are paths appended to the fixed host prefix, e.g. "/v/1.jpg" becomes the
        // host followed by "/v/1.jpg".
        if (!TextUtils.isEmpty(studyListBean.getImage())) {
            FrescoUtils.loadImage("http://api.example"+studyListBean.getImage(),holder.videoImg);
        } else {
            holder.videoImg.setImageURI((Uri) null);
        }

        // The listener is read at tap time, so one set after binding still works. The reported
        // position is the one captured at bind time; every list change goes through
        // notifyDataSetChanged, which binds the rows again.
        holder.videoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpListener != null) {
                    jumpListener.jump(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Gives the same result as mList.size(): an empty list yields 0 either way.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * The fields are package-private so the ButterKnife binding can assign them; ButterKnife.bind
     * in the constructor fills them.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.video_play)
        TextView videoPlay;
        @BindView(R.id.video_img)
        SimpleDraweeView videoImg;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
