package com.torleren.diyiketang.livestream.fagment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.adapter.MyCompletedAdapter;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MyReservedListBean;

/**
 * 我的直播 MyLiveBroadCastActivity 的"已完成"页：我预约过、已经结束的直播（MY_RESERVED_LIST），点一项进入
 * 预约详情 ReserveationActivity 看回放。
 */
public class MyCompletedFragment extends LiveListFragment {

    private static final String MY_RESERVED_LIST = "MY_RESERVED_LIST";

    private MyCompletedAdapter adapter;
    /**
     * 1 直播中 2 已完成，由 MyLiveBroadCastActivity 放在参数 "type" 里
     */
    private int type;

    public MyCompletedFragment() {
        super(MY_RESERVED_LIST);
    }

    @Override
    public void initView() {
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        super.initView();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new MyCompletedAdapter(mContext);
        adapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int position) {
                //不是 "1"：已报名，按状态显示进入直播或回放
                openReservation(adapter.getDataBean(position).getReserved_id(), "2");
            }
        });
        return adapter;
    }

    @Override
    protected void getDate() {
        livePlayProvider.getMyReservedList(MY_RESERVED_LIST, URLs.MY_RESERVED_LIST, type, page, limit);
    }

    @Override
    protected void showPage(Object data) {
        MyReservedListBean bean = (MyReservedListBean) data;
        if ("1111".equals(bean.getResCode()) && bean.getData() != null) {
            if (firstPage(bean.getData().getLast_page())) {
                adapter.clearData();
            }
            if (bean.getData().getData() != null) {
                adapter.setDate(bean.getData().getData());
            }
        } else if (bean.getResMsg() != null) {
            ToastUtils.showLong(bean.getResMsg());
        }
    }
}
