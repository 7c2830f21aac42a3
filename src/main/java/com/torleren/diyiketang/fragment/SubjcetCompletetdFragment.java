/*
 * Shows one type of card list in a paged XRecyclerView, with an empty-state view when it holds no
 * rows. initView reads the type argument, starts at page 1 with 10 rows per page and builds the
 * provider, adapter and NoDataUtil. initData and the refresh and load-more callbacks all request
 * through getDate, and the CARD_LIST reply lands in handleActionSuccess. A failed CARD_LIST
 * request steps page back, so the same page is fetched again. Item clicks only show a toast.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.ListtingListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CardListBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

public class SubjcetCompletetdFragment extends BaseFragment {

    @BindView(R.id.my_live_history_recycler)
    XRecyclerView myLiveRecycler;
    private Context mContext;
    private LivePlayProvider livePlayProvider;
    private static final String CARD_LIST = "CARD_LIST";

    private int type;
    private int page, limit, last_page;//page 当前页数 limit 每页多少条数据 last_page 最后一页
    private ListtingListAdapter listtingListAdapter;
    private NoDataUtil noDataUtil;


    @Override
    public void initView() {
        mContext = getActivity();
        // The fragment must be created with arguments, because type is read here and sent as the
        // filter in every request.
        type = getArguments().getInt("type");
        page = 1;
        limit = 10;
        livePlayProvider = new LivePlayProvider(mContext, this);
        listtingListAdapter = new ListtingListAdapter(mContext);//创建适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myLiveRecycler.setLayoutManager(layoutManager);
        myLiveRecycler.setAdapter(listtingListAdapter);
        //无数据

        View root = getView().findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) root.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, root);

    }

    @Override
    public void initData() {
        getDate();
    }

    @Override
    public void initListener() {
        //刷新加载
        myLiveRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The list is cleared at once, so it stays empty until the page-1 reply arrives.
                listtingListAdapter.clearData();
                getDate();
                // refreshComplete is called right after sending, not when the reply comes back.
                myLiveRecycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                // With last_page 3 and page 3, load more makes page 4, which is over the limit.
                // Page goes back to 3 and only the toast shows.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showLong("加载完成");
                    myLiveRecycler.loadMoreComplete();
                } else {
                    getDate();
                    myLiveRecycler.loadMoreComplete();
                }
            }
        });
        listtingListAdapter.setOnClickListener(new ListtingListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int p) {
                ToastUtils.showLong("正在开发");
            }
        });
    }

    //请求网络
    private void getDate() {
        livePlayProvider.getCardList(CARD_LIST, URLs.CARD_LIST, type, page, limit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_completed;
    }


    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String code, Exception e, Object result) {
        super.handleActionError(action, code, e, result);
        // A failed page is requested again on the next load more.
        if (CARD_LIST.equals(action) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (CARD_LIST.equals(action)) {
            CardListBean cardListBean = (CardListBean) data;
            if (cardListBean.getResCode().equals("1111")) {
                // last_page is refreshed from every successful reply, so the load-more bound
                // follows the server's latest count.
                last_page = cardListBean.getData().getLast_page();
                // On page 1 the adapter is cleared before setDate, so a refresh result replaces
                // old rows.
                if (page == 1) {
                    if (listtingListAdapter != null) {
                        listtingListAdapter.clearData();
                    }
                }
                listtingListAdapter.setDate(cardListBean.getData().getData());
            }
            // This check runs even when the code is not "1111", so a failed first load with no
            // rows shows the empty view.
            if (listtingListAdapter != null && listtingListAdapter.getItemCount() > 0) {
                noDataUtil.ListViewNoEmpty(myLiveRecycler);
            } else {
                noDataUtil.ListViewEmpty(myLiveRecycler, null, null, -1);
            }
        }
    }


}
