/*
 * Shows school news in a RecyclerView whose first row is a header card and whose later rows are
 * content cards, all drawn from one list. getItemViewType gives position 0 the header type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills images and text
 * only when the adapter's type is "home". setData and clearDate change the list and refresh
 * everything, and an optional listener receives taps with the row position.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.bean.SchoolNewsBean;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class School_NewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds every row, the header included; after setData it is the caller's list object itself,
     * not a copy.
     */
    private List<SchoolNewsBean.DataBeanX.DataBean> mList=new ArrayList<SchoolNewsBean.DataBeanX.DataBean>();
    /**
     * Must not be null, because onBindViewHolder calls equals on it for every row.
     */
    private String mType;//首页
    /**
     * With 1, a list of 5 items yields a header at position 0 and content rows at positions 1 to
     * 4.
     */
    private int mHeaderCount = 1;//头部View个数
    public static final int ITEM_TYPE_HEADER = 0;   //头部的type
    public static final int ITEM_TYPE_CONTENT = 1;  //内容type
    private OnItemClickLitener mOnItemClickLitener;
    private String thing;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public School_NewAdapter(Context mContext,String type) {
        this.mContext = mContext;
        this.mType=type;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is 0 or 1 from getItemViewType; content rows reach MyHolder because
        // ITEM_TYPE_CONTENT and mHeaderCount are both 1.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.rv_header, parent,false));
        } else if (viewType == mHeaderCount) {
            return new MyHolder(mLayoutInflater.inflate(R.layout.item_shouyehuodong, parent,false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        // The header reads the list too, so position 0 shows the first item; indexes are not
        // shifted by mHeaderCount.
        SchoolNewsBean.DataBeanX.DataBean bean=mList.get(position);
        // For any other type no view content is set; only the click listener below is attached.
        if (mType.equals("home")){
            if (holder instanceof HeaderViewHolder){
                if (bean.getThumbnail()!=null){
                    // The thumbnail path is appended to a fixed server host; a null thumbnail
                    // clears the image so a reused view shows no stale picture.
                    FrescoUtils.loadImage("http://school-api.example" + bean.getThumbnail(), ((HeaderViewHolder) holder).huodongIv);
                }else {
                    ((HeaderViewHolder) holder).huodongIv.setImageURI((Uri) null);
                }
                if (bean.getTitle()!=null){
                    ((HeaderViewHolder) holder).title.setText(bean.getTitle());
                }else {
                    ((HeaderViewHolder) holder).title.setText("");
                }
            }else if (holder instanceof MyHolder){
                if (bean.getThumbnail()!=null){
                    FrescoUtils.loadImage("http://school-api.example" + bean.getThumbnail(),((MyHolder) holder).huodongIv);
                }else {
                    ((MyHolder) holder).huodongIv.setImageURI((Uri) null);
                }
                if (bean.getTitle()!=null){
                    ((MyHolder) holder).title.setText(bean.getTitle());
                }else {
                    ((MyHolder) holder).title.setText("");
                }
                // When the description is non-null, the info line combines the name with add_time
                // parsed and reformatted through DateUtil; otherwise it is cleared.
                if(bean.getDescription()!=null){
                    Date date= DateUtil.parseServerTime(bean.getAdd_time(),"yyyy-MM-dd HH:mm:ss");
                    ((MyHolder) holder).info.setText(bean.getName()+"   "+DateUtil.getTimeFormatText(date));
                }else {
                    ((MyHolder) holder).info.setText("");
                }

            }
        }

        // Attached only if a listener is already set at bind time; it reports the position
        // captured during that bind.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

    }

    /**
     * Clears in place, so a list handed over through setData is emptied for its caller too.
     */
    public void clearDate(){
        if (mList!=null){
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mList!=null&&mList.size()>0){
            return mList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderCount != 0 && position < mHeaderCount) {//如果有头部View,并且是position是0的时候，我们返回TYPE_HEADER,说明这是头部
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_CONTENT;//普通的内容
        }
    }

    /**
     * A null list keeps the current rows, but thing is still stored and the view refreshed.
     */
    public void setData(List<SchoolNewsBean.DataBeanX.DataBean> mList, String thing) {
        if (mList!=null){
            this.mList=mList;
        }
        this.thing=thing;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout allLayout;
        SimpleDraweeView huodongIv;
        TextView title;
        TextView info;

        public MyHolder(View view) {
            super(view);
            title=(TextView)view.findViewById(R.id.title);
            info=(TextView)view.findViewById(R.id.info);
            huodongIv=(SimpleDraweeView)view.findViewById(R.id.huodong_iv);
            allLayout=(LinearLayout)view.findViewById(R.id.all_layout);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        SimpleDraweeView huodongIv;
        public HeaderViewHolder(View view) {
            super(view);
            title=(TextView)view.findViewById(R.id.textView_content);
            huodongIv=(SimpleDraweeView)view.findViewById(R.id.imageView_pictrue);
        }
    }
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

}
