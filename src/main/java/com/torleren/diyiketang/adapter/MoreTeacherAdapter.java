/*
 * Lists teachers in a RecyclerView; each row shows a name, an honor text and a portrait loaded
 * with Fresco. GetData appends to the held list and clearDate empties it, and each is followed by
 * a full refresh. Row taps go to an optional listener typed as MsgAdapter.OnItemClickLitener,
 * which receives the row view and the position.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.TeacherListBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

//查看更多老师
public class MoreTeacherAdapter extends RecyclerView.Adapter<MoreTeacherAdapter.MyViewHolder> {


    private Context mContext;
    /**
     * Created empty in the constructor, so getItemCount is zero until GetData adds items.
     */
    private List<TeacherListBean.DataBeanX.DataBean> dataBeans;
    /**
     * Reuses the callback interface declared in MsgAdapter rather than declaring its own.
     */
    private MsgAdapter.OnItemClickLitener mOnItemClickLitener;

    public MoreTeacherAdapter(Context mContext) {
        this.dataBeans = new ArrayList<>();
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_teacher, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void setOnItemClickLitener(MsgAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        TeacherListBean.DataBeanX.DataBean bean = dataBeans.get(position);
        // Empty or null values clear the previous text on a recycled holder.
        if (!TextUtils.isEmpty(bean.getHonor())) {
            holder.honor.setText(bean.getHonor());
        } else {
            holder.honor.setText("");
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.name.setText(bean.getName());
        } else {
            holder.name.setText("");
        }
        if (!TextUtils.isEmpty(bean.getHead_portrait())) {
            // The image URL is the fixed host followed by the bean's path. When the path is empty
            // the image is cleared, so a recycled view does not keep its old image.
            FrescoUtils.loadImage("http://images.example" + bean.getHead_portrait(), holder.face);
        } else {
            // The cast selects the Uri overload of setImageURI, because a bare null would match
            // more than one overload.
            holder.face.setImageURI((Uri) null);
        }

        // A listener is attached only when one is set at bind time. A row bound earlier keeps
        // whatever listener it had, so setting a listener later reaches rows only as they are
        // rebound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.OnItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Appends the given beans: two calls with four teachers each give eight rows, so clearDate
     * comes first for a reload.
     */
    public void GetData(List<TeacherListBean.DataBeanX.DataBean> dataBeans) {
        if (this.dataBeans != null) {
            this.dataBeans.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes, after which the adapter reports zero rows.
     */
    public void clearDate(){
        if (this.dataBeans !=null){
            this.dataBeans.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per holder, so binding does no id lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView face;
        private TextView name, honor, experience;

        public MyViewHolder(View itemView) {
            super(itemView);
            face = (SimpleDraweeView) itemView.findViewById(R.id.face_simple);
            honor = (TextView) itemView.findViewById(R.id.tv_honor);
            experience = (TextView) itemView.findViewById(R.id.tv_experience);
            name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
