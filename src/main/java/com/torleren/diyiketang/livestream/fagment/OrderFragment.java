package com.torleren.diyiketang.livestream.fagment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ResListBean;

/**
 * 直播首页 LiveStreamIndexActivity 的"预约"页：可以预约的直播课（GET_RES_LIST），点一项进入预约详情
 * ReserveationActivity（type "1"：付费报名）。
 */
public class OrderFragment extends LiveListFragment {

    private static final String GET_RES_LIST = "GET_RES_LIST";

    private LiveResListAdapter adapter;

    public OrderFragment() {
        super(GET_RES_LIST);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new LiveResListAdapter(mContext);
        adapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int position) {
                //type 1：报名（付费预约）
                openReservation(adapter.getDataBean(position).getId(), "1");
            }
        });
        return adapter;
    }

    @Override
    protected void getDate() {
        livePlayProvider.getResList(GET_RES_LIST, URLs.GET_RES_LIST, page, limit);
    }

    @Override
    protected void showPage(Object data) {
        ResListBean bean = (ResListBean) data;
        if ("1111".equals(bean.getResCode()) && bean.getData() != null) {
            if (firstPage(bean.getData().getLast_page())) {
                adapter.clearData();
            }
            if (bean.getData().getData() != null) {
                adapter.setData(bean.getData().getData());
            }
        } else if (bean.getResMsg() != null) {
            ToastUtils.showLong(bean.getResMsg());
        }
    }
}
