/*
 * Lists message items in a RecyclerView; each row shows a title, content, a creation time and a
 * dot marker tied to one status value. Items arrive through upDate, which appends to the current
 * list, and clearData empties the list. Both refresh the whole list. Row taps go to an optional
 * JumpListener, which receives the row's position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.CommentBean;
import com.torleren.diyiketang.listener.JumpListener;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyHolder> {

    private Context mContext;
    private JumpListener jumpListener;
    /**
     * Starts as an empty list, so getItemCount and binding work before any upDate.
     */
    private List<CommentBean.DataBean> mList = new ArrayList<>();


    public MessageAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Appends rather than replaces: two calls with five items each give ten rows, so callers run
     * clearData first to reload.
     */
    public void upDate(List<CommentBean.DataBean> mList) {
        if (this.mList != null) {
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The listener receives only the tapped position, not the bean.
     */
    public void setJumpterListener(JumpListener jumpterListener) {
        this.jumpListener = jumpterListener;
    }


    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        CommentBean.DataBean bean = mList.get(position);
        // When a field is null, its text is cleared so the recycled holder does not keep it.
        if (bean.getTitle() != null) {
            holder.title.setText(bean.getTitle());
        } else {
            holder.title.setText("");
        }
        if (bean.getContent() != null) {
            holder.content.setText(bean.getContent());
        } else {
            holder.content.setText("");
        }
        if (bean.getCreate_time() != null) {
            holder.dataTime.setText(bean.getCreate_time());
        } else {
            holder.dataTime.setText("");
        }
        // Each bind sets a fresh listener, so a recycled row reports its current position. Taps
        // made before a listener is set are ignored.
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jumpListener != null) {
                    jumpListener.jump(position);
                }
            }
        });
        // Status 1 shows the dot and every other value hides it with GONE, so a recycled row never
        // keeps a dot from an earlier item.
        if (bean.getStatus() == 1) {
            holder.imageDian.setVisibility(View.VISIBLE);
        } else {
            holder.imageDian.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero for a null or empty list, and the list size otherwise.
        return mList != null && mList.size()>0? mList.size() : 0;
    }

    public class MyHolder extends BaseRcvHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.jiantou)
        ImageView jiantou;
        @BindView(R.id.data_time)
        TextView dataTime;
        @BindView(R.id.all_layout)
        LinearLayout allLayout;
        @BindView(R.id.image_dian)
        ImageView imageDian;

        public MyHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through the generated MyHolder_ViewBinding before any
            // bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
