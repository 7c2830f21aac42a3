package com.torleren.diyiketang.livestream.fagment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.adapter.MyReleaseListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MyReleaseListBean;
import com.torleren.diyiketang.livestream.ReserveationActivity;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

/**
 * 我的直播 MyLiveBroadCastActivity 的"进行中"页：我发布的直播（MY_RELEASE_LIST），点一项进入预约详情
 * ReserveationActivity，主播在那里开播或看回放。
 */
public class MyLiveHaveInHandFragment extends BaseFragment {

    private static final String MY_RELEASE_LIST = "MY_RELEASE_LIST";

    private Context mContext;
    private XRecyclerView liveListRecycler;
    private LivePlayProvider livePlayProvider;
    private MyReleaseListAdapter adapter;
    private NoDataUtil noDataUtil;
    /**
     * 1 直播中 2 已完成，由 MyLiveBroadCastActivity 放在参数 "type" 里
     */
    private int type;
    private int page, limit, last_page;//page 当前页数 limit 每页多少条数据 last_page 最后一页

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        page = 1;
        limit = 10;
        livePlayProvider = new LivePlayProvider(mContext, this);
        adapter = new MyReleaseListAdapter(mContext);
        liveListRecycler = (XRecyclerView) getView().findViewById(R.id.live_list_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liveListRecycler.setLayoutManager(layoutManager);
        liveListRecycler.setAdapter(adapter);
        noDataUtil = new NoDataUtil(mContext, getView().findViewById(R.id.content_layout));
    }

    @Override
    public void initData() {
        getDate();
    }

    @Override
    public void initListener() {
        liveListRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getDate();
                liveListRecycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                if (page >= last_page) {
                    ToastUtils.showLong("加载完成");
                } else {
                    page = page + 1;
                    getDate();
                }
                liveListRecycler.loadMoreComplete();
            }
        });
        adapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int position) {
                MyReleaseListBean.DataBeanX.DataBean dataBean = adapter.getDataBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId());
                //不是 "1"：按主播/观众显示开播、进入直播或回放
                bundle.putString("type", "2");
                JumperUtils.JumpTo(mContext, ReserveationActivity.class, bundle);
            }
        });
    }

    private void getDate() {
        livePlayProvider.getMyReleaseList(MY_RELEASE_LIST, URLs.MY_RELEASE_LIST, type, page, limit);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (MY_RELEASE_LIST.equals(action)) {
            MyReleaseListBean bean = (MyReleaseListBean) data;
            if ("1111".equals(bean.getResCode()) && bean.getData() != null) {
                last_page = bean.getData().getLast_page();
                if (page == 1) {
                    adapter.clearData();
                }
                if (bean.getData().getData() != null) {
                    adapter.setDate(bean.getData().getData());
                }
            } else if (bean.getResMsg() != null) {
                ToastUtils.showLong(bean.getResMsg());
            }
            if (adapter.getItemCount() > 0) {
                noDataUtil.ListViewNoEmpty(liveListRecycler);
            } else {
                noDataUtil.ListViewEmpty(liveListRecycler, null, null, -1);
            }
        }
    }
}
