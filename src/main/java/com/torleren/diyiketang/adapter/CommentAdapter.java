/*
 * Lists comments in a RecyclerView, each row showing the commenter's avatar, nickname, time and
 * text from a comment bean. updateData appends a page to the list and clearData empties it; both
 * redraw the whole list. The holder looks up its four views by id when the row is created.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.VideoDetailBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ChildHolder> {
    private Context mContext;
    /**
     * Created empty and never reassigned, so the null checks below always pass and getItemCount
     * returns its size.
     */
    private List<VideoDetailBean.CommentBean.DataBean> mList = new ArrayList<>();

    public CommentAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void updateData(List<VideoDetailBean.CommentBean.DataBean> data) {
        if (mList != null) {
            // addAll throws on a null page, before the redraw.
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row view is not attached to the list here.
        View pa = LayoutInflater.from(mContext).inflate(R.layout.comment_item, null);
        return new ChildHolder(pa);
    }

    @Override
    public void onBindViewHolder(ChildHolder holder, int position) {

        // Position comes from RecyclerView and stays below getItemCount.
        VideoDetailBean.CommentBean.DataBean dataBean = mList.get(position);

        // Each field is set when non-empty and cleared otherwise, so a recycled row does not keep
        // the previous comment's value for missing fields.
        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
            // The avatar path is appended to a fixed host prefix and loaded through FrescoUtils.
            FrescoUtils.loadImage("http://media.example" + dataBean.getAvatar(), holder.headImg);
        } else {
            // The cast picks the Uri overload of setImageURI, which clears the image.
            holder.headImg.setImageURI((Uri) null);
        }

        if (!TextUtils.isEmpty(dataBean.getNick_name())){
            holder.nickNameText.setText(dataBean.getNick_name());
        } else {
            holder.nickNameText.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getCreate_time())){
            holder.time.setText(dataBean.getCreate_time());
        } else {
            holder.time.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getContent())){
            holder.commentText.setText(dataBean.getContent());
        } else {
            holder.commentText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    class ChildHolder extends BaseRcvHolder {
        SimpleDraweeView headImg;
        TextView nickNameText;
        TextView time;
        TextView commentText;
        Button sendMessageBtn;
        Button jubaoBtn;

        public ChildHolder(View itemView) {

            super(itemView);
            // findViewById returns null when the id is missing from comment_item, and binding
            // would then throw.
            headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_icon);
            nickNameText = (TextView) itemView.findViewById(R.id.commenter_name);
            time = (TextView) itemView.findViewById(R.id.comment_time);
            commentText = (TextView) itemView.findViewById(R.id.comment_neirong);
        }
    }
}
