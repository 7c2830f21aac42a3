/*
 * Shows a list of students in a RecyclerView, one row per StudentListBean entry, with avatar,
 * nickname, last-login text and an action button. Callers add entries with setData, which appends,
 * and empty the list with clearDate. Both then refresh every row with notifyDataSetChanged.
 * onCreateViewHolder inflates a row and MyHolder caches its views, then onBindViewHolder fills
 * them from the entry at that position. Taps on a row or on its button go to the registered
 * OnItemClickLitener.
 */
package com.torleren.diyiketang.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.StudentListBean;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.MyHolder> {

    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public StudentListAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Backing list. It starts empty and is changed only by setData and clearDate, so getItemCount
     * returns 0 until data arrives.
     */
    private List<StudentListBean.DataBeanX.DataBean> mList = new ArrayList<>();

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_student_list,null);
        MyHolder holder = new MyHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        final StudentListBean.DataBeanX.DataBean bean = mList.get(i);

        if (!TextUtils.isEmpty(bean.getAvatar())){
            if (bean.getAvatar().contains("http://")){
                FrescoUtils.loadImage(bean.getAvatar(),myHolder.sv_head);
            }else{
                FrescoUtils.loadImage(URLConfig.getBaseUrl()+bean.getAvatar(),myHolder.sv_head);
            }
        }else{
            // default avatar from the app's own resources
            myHolder.sv_head.setImageURI(Uri.parse("res://com.torleren.diyiketang/2131492891"));
        }

        myHolder.tv_name.setText(bean.getNick_name());

        // The value "刚刚" (just now) switches the row to the red greeting button. Any other value
        // is shown after the login-time label, with the green invite button. Both branches set the
        // text, background and label, so a recycled row never keeps the other state. The
        // last-login value must not be null here.
        if(bean.getLast_login_time().equals("刚刚")){
            myHolder.tv_time.setText(mContext.getResources().getString(R.string.login_time)+mContext.getResources().getString(R.string.now_loading));
            myHolder.tv_invite.setBackgroundResource(R.drawable.bg_red_fill);
            myHolder.tv_invite.setText(mContext.getResources().getString(R.string.say_hello));
        }else{
            myHolder.tv_time.setText(mContext.getResources().getString(R.string.login_time)+bean.getLast_login_time());
            myHolder.tv_invite.setBackgroundResource(R.drawable.bg_green_fill);
            myHolder.tv_invite.setText(mContext.getResources().getString(R.string.invite_up));
        }

        // Click handlers are attached only if a callback is registered when the row binds. Setting
        // the callback does not refresh the list, so rows bound earlier stay unclickable until
        // they are bound again.
        if(mOnItemClickLitener != null){

            myHolder.ly_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap hands back the entry's id, its avatar as stored (without the base
                    // URL), its nickname and its last-login text.
                    mOnItemClickLitener.onItemClick(bean.getId(),bean.getAvatar(),bean.getNick_name(),bean.getLast_login_time());
                }
            });

            myHolder.tv_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button passes the last-login text along with the id, so the callback can
                    // tell a greeting ("刚刚") from an invitation the same way the binding did.
                    mOnItemClickLitener.helloAndInvite(bean.getLast_login_time(),bean.getId());
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView sv_head;
        TextView tv_name,tv_time,tv_invite;
        LinearLayout ly_all;

        public MyHolder(View itemView){
            super(itemView);

            sv_head = (SimpleDraweeView) itemView.findViewById(R.id.my_head);
            tv_name = (TextView) itemView.findViewById(R.id.textView_name);
            tv_time = (TextView) itemView.findViewById(R.id.textView_time);
            tv_invite = (TextView) itemView.findViewById(R.id.textView_invite);
            ly_all = (LinearLayout) itemView.findViewById(R.id.linearLayout_student_all);

        }

    }

    /**
     * Appends rather than replaces, so call clearDate first to show a fresh set. The list argument
     * must not be null, since addAll would throw.
     */
    public void setData(List<StudentListBean.DataBeanX.DataBean> list){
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

    /**
     * Callbacks for a row tap and for a tap on the row's button; both receive values read from the
     * bound entry.
     */
    public interface OnItemClickLitener{
        void onItemClick(String id,String headUrl,String nickName,String time);
        void helloAndInvite(String time,String id);
    }

}
