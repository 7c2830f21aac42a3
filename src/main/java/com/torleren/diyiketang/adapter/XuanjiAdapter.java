/*
 * Drives a picker over numbered pages, where each row shows "第N集" with a name. Each row is styled
 * as selected or not from its check flag. Rows accumulate through upDate and are dropped by
 * clearDate. A tap reports the row's position to the single XuanjiListener registered through the
 * method of the same name, leaving the owner to act on the choice.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseRcvHolder;
import com.torleren.diyiketang.bean.VideoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class XuanjiAdapter extends RecyclerView.Adapter <XuanjiAdapter.Myholder> {

    private Context mContext;
    private XuanjiListener jumpListener;
    private List<VideoDetailBean.VideoAllBean.AllPageBean> mList = new ArrayList <>();

    public XuanjiAdapter(Context context) {

        mContext = context;
    }

    /**
     * Appends to the rows already held rather than replacing them, so to start a fresh list
     * clearDate has to come first. The argument must not be null, since addAll throws on a null
     * collection.
     */
    public void upDate(List<VideoDetailBean.VideoAllBean.AllPageBean> list) {

        if (mList != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the view, so the old rows stay on screen until the next
     * notify, such as the one at the end of upDate.
     */
    public void clearDate() {
        if (mList != null) {
            mList.clear();
        }
    }

    public void XuanjiListener(XuanjiListener listener) {
        this.jumpListener = listener;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xuanji, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, final int position) {
        VideoDetailBean.VideoAllBean.AllPageBean bean = mList.get(position);
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the selected look from an earlier item.
        if (bean.isCheck()) {
            myholder.xuanji_ll.setBackgroundResource(R.drawable.item_xuanji);
            myholder.jishu.setTextColor(mContext.getResources().getColor(R.color.main_color));
            myholder.name.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            myholder.xuanji_ll.setBackgroundResource(R.drawable.jb_tixian_btn);
            myholder.jishu.setTextColor(mContext.getResources().getColor(R.color.text_main_color));
            myholder.name.setTextColor(mContext.getResources().getColor(R.color.text_helper_color));
        }
        // Page 3 shows as "第3集".
        myholder.jishu.setText("第" + bean.getPage() + "集");
        // The click handler keeps the position it was bound with and passes it to xuanjiNew. While
        // no listener is set, taps do nothing.
        myholder.xuanji_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jumpListener != null) {
                    jumpListener.xuanjiNew(position);
                }
            }
        });

        myholder.name.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    class Myholder extends BaseRcvHolder {

        private TextView jishu, name;
        private RelativeLayout xuanji_ll;


        public Myholder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            jishu = (TextView) itemView.findViewById(R.id.jishu);
            xuanji_ll = (RelativeLayout) itemView.findViewById(R.id.xuanji_ll);
        }
    }


    public interface XuanjiListener {
        void xuanjiNew(int position);
    }


}
