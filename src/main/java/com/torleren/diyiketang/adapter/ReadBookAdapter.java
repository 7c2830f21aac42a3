/*
 * Lists document files as rows labelled by file name, and reports row taps by position. setData
 * copies a new list in and redraws. onBindViewHolder derives each label from the item's object URL
 * through fileName and wires a click listener that forwards the row view and its position.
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

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.ReadBookBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材/课件列表：每行一个 PDF 文件，显示文件名，点击交给 OnItemClickLitener（打开 PdfActivity）。
 */
public class ReadBookAdapter extends RecyclerView.Adapter<ReadBookAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the adapter's own copy. Click positions index into it, so the listener's owner must
     * resolve them against the same data it passed to setData.
     */
    private List<ReadBookBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public ReadBookAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 设置本分类的文件列表，替换当前数据
     */
    public void setData(List<ReadBookBean.DataBeanX.DataBean> list) {
        // Passing null leaves the list empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_book_pdf, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The label comes from the object URL itself, not from a separate title field.
        String url = mList.get(position).getObject_url();
        holder.pdfName.setText(fileName(url));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps with no listener registered are ignored.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            }
        });
    }

    /**
     * 文件名取地址的最后一段，例如 ".../book/math_1.pdf" 显示 "math_1.pdf"
     */
    private String fileName(String url) {
        // A null or empty URL gives a blank label.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? url : name;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView pdfName;

        public MyViewHolder(View itemView) {
            super(itemView);
            pdfName = (TextView) itemView.findViewById(R.id.tv_pdf_name);
        }
    }
}
