/*
 * Shows a list of linked students as avatar images in a RecyclerView. upDate appends entries and
 * clearDate removes them, each followed by a full refresh; the avatar view is found through
 * ButterKnife, and a tap on it reports the row position to an optional JumpListener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.StudentInformationBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentGuanxiAdapter extends RecyclerView.Adapter<StudentGuanxiAdapter.MyHolder> {
    private Context mContext;
    /**
     * Never reassigned, so entries from successive upDate calls accumulate until clearDate.
     */
    private List<StudentInformationBean.DataBean.ExpandListBean> mList = new ArrayList<StudentInformationBean.DataBean.ExpandListBean>();
    private JumpListener jumpListener;

    public StudentGuanxiAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    /**
     * A null list makes addAll throw NullPointerException.
     */
    public void upDate(List<StudentInformationBean.DataBean.ExpandListBean> list) {
        if (mList != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearDate() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuiguang_guanxi, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        FrescoUtils.loadImage("", holder.videoImg);
        StudentInformationBean.DataBean.ExpandListBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            if (bean.getAvatar().contains("http://")) {
                FrescoUtils.loadImage(bean.getAvatar(), holder.videoImg);
            } else {
                FrescoUtils.loadImage(URLConfig.getBaseUrl() + bean.getAvatar(), holder.videoImg);
            }
        } else {
            holder.videoImg.setImageURI(Uri.parse("res://com.torleren.diyiketang/2131492891"));
        }
        // The listener checks jumpListener at tap time, so one set after binding is still used.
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
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_img)
        SimpleDraweeView videoImg;

        public MyHolder(View view) {
            super(view);
            // Fills videoImg through the StudentGuanxiAdapter$MyHolder_ViewBinding class, which
            // throws if the view id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
