package com.torleren.diyiketang.livestream.fagment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.livestream.ReserveationActivity;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

/**
 * 直播列表页（预约、我的直播的进行中/已完成/我的预约）共用的部分：fragment_live_list 的分页列表，下拉刷新回到
 * 第一页，上拉加载下一页；收到一页后交给 showPage，没有数据时显示空页；点一项进入预约详情 ReserveationActivity。
 */
public abstract class LiveListFragment extends BaseFragment {

    /**
     * 请求的标识，收到同一标识的结果时交给 showPage
     */
    private final String action;

    protected Context mContext;
    protected LivePlayProvider livePlayProvider;
    private XRecyclerView liveListRecycler;
    private RecyclerView.Adapter<?> adapter;
    private NoDataUtil noDataUtil;
    protected int page, limit;//page 当前页数 limit 每页多少条数据
    private int last_page;//最后一页

    protected LiveListFragment(String action) {
        this.action = action;
    }

    /**
     * 这一页的 adapter（子类自己留着，填数据、设点击用）
     */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    /**
     * 请求第 page 页，每页 limit 条
     */
    protected abstract void getDate();

    /**
     * 收到的一页：成功时用 firstPage 记下最后一页并填进列表，否则提示 resMsg
     */
    protected abstract void showPage(Object data);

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
        adapter = createAdapter();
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
    }

    /**
     * 成功收到一页时调用：记下最后一页，返回是否是第一页（第一页先清空列表）
     */
    protected boolean firstPage(int lastPage) {
        last_page = lastPage;
        return page == 1;
    }

    /**
     * 进入预约详情：id 是直播（预约）的 id，type "1" 是付费报名，其余按状态显示开播、进入直播或回放
     */
    protected void openReservation(String id, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        JumperUtils.JumpTo(mContext, ReserveationActivity.class, bundle);
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);
        //失败的那一页下次上拉时重新请求
        if (this.action.equals(action) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (this.action.equals(action)) {
            showPage(data);
            if (adapter.getItemCount() > 0) {
                noDataUtil.ListViewNoEmpty(liveListRecycler);
            } else {
                noDataUtil.ListViewEmpty(liveListRecycler, null, null, -1);
            }
        }
    }
}
