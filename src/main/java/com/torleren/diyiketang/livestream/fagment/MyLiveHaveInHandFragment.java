package com.torleren.diyiketang.livestream.fagment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.adapter.MyReleaseListAdapter;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MyReleaseListBean;

/**
 * 我的直播 MyLiveBroadCastActivity 的"进行中"页：我发布的直播（MY_RELEASE_LIST），点一项进入预约详情
 * ReserveationActivity，主播在那里开播或看回放。
 */
public class MyLiveHaveInHandFragment extends LiveListFragment {

    private static final String MY_RELEASE_LIST = "MY_RELEASE_LIST";

    private MyReleaseListAdapter adapter;
    /**
     * 1 直播中 2 已完成，由 MyLiveBroadCastActivity 放在参数 "type" 里
     */
    private int type;

    public MyLiveHaveInHandFragment() {
        super(MY_RELEASE_LIST);
    }

    @Override
    public void initView() {
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        super.initView();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new MyReleaseListAdapter(mContext);
        adapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int position) {
                //不是 "1"：按主播/观众显示开播、进入直播或回放
                openReservation(adapter.getDataBean(position).getId(), "2");
            }
        });
        return adapter;
    }

    @Override
    protected void getDate() {
        livePlayProvider.getMyReleaseList(MY_RELEASE_LIST, URLs.MY_RELEASE_LIST, type, page, limit);
    }

    @Override
    protected void showPage(Object data) {
        MyReleaseListBean bean = (MyReleaseListBean) data;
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
