package com.torleren.diyiketang.livestream.fagment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ResListBean;
import com.torleren.diyiketang.livestream.ReserveationActivity;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

/**
 * 直播首页 LiveStreamIndexActivity 的"预约"页：可以预约的直播课（GET_RES_LIST），点一项进入预约详情
 * ReserveationActivity（type "1"：付费报名）。
 */
public class OrderFragment extends BaseFragment {

    private static final String GET_RES_LIST = "GET_RES_LIST";

    private Context mContext;
    private XRecyclerView liveListRecycler;
    private LivePlayProvider livePlayProvider;
    private LiveResListAdapter adapter;
    private NoDataUtil noDataUtil;
    private int page, limit, last_page;//page 当前页数 limit 每页多少条数据 last_page 最后一页

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        page = 1;
        limit = 10;
        livePlayProvider = new LivePlayProvider(mContext, this);
        adapter = new LiveResListAdapter(mContext);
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
                ResListBean.DataBeanX.DataBean dataBean = adapter.getDataBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId());
                //type 1：报名（付费预约）
                bundle.putString("type", "1");
                JumperUtils.JumpTo(mContext, ReserveationActivity.class, bundle);
            }
        });
    }

    private void getDate() {
        livePlayProvider.getResList(GET_RES_LIST, URLs.GET_RES_LIST, page, limit);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (GET_RES_LIST.equals(action)) {
            ResListBean bean = (ResListBean) data;
            if ("1111".equals(bean.getResCode()) && bean.getData() != null) {
                last_page = bean.getData().getLast_page();
                if (page == 1) {
                    adapter.clearData();
                }
                if (bean.getData().getData() != null) {
                    adapter.setData(bean.getData().getData());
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
