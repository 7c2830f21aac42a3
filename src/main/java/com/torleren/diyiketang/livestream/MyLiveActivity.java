/*
 * Shows the anchor's past live sessions in a two-column pull-to-refresh grid, loaded ten items per
 * page. Requests go through LivePlayProvider tagged HISTORY_LIVE, and results come back through
 * handleActionSuccess and handleActionError, which match that tag. The page counter is shared by
 * the listeners and the callbacks: resume and refresh reset it to 1, load more advances it, an
 * error rolls it back, and last_page from the latest good response caps it. Tapping an item opens
 * RecollectionActivity with the item's id under "liveId".
 */
package com.torleren.diyiketang.livestream;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.HistoryLiveAdapter;
import com.torleren.diyiketang.adapter.LiveResListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.LiveHistoryBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

public class MyLiveActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.my_live_history_recycler)
    XRecyclerView myLiveHistoryRecycler;

    private Context mContext;
    /**
     * The request and both callbacks compare against this tag, so a response arriving under any
     * other action string is ignored by this screen.
     */
    private static final String HISTORY_LIVE = "HISTORY_LIVE";
    private HistoryLiveAdapter historyLiveAdapter;
    private LivePlayProvider livePlayProvider;
    /**
     * Total page count from the most recent successful response; it stays 0 until the first one
     * arrives.
     */
    private int last_page;
    /**
     * Page numbers start at 1, and limit is the number of items requested per page.
     */
    private int page;
    private int limit;
    /**
     * Stays null when the cache holds no non-empty "anchor_id", and it is then sent with the
     * request as null.
     */
    private String anchorId;
    private NoDataUtil noDataUtil;

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.activity_my_live);
        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("anchor_id"))) {
            anchorId = BaseApplication.getACache().getAsString("anchor_id");
        }
        livePlayProvider = new LivePlayProvider(mContext, this);

        page = 1;
        limit = 10;

        // The empty-state view lives under content_layout and gets its image once here; NoDataUtil
        // later switches between it and the list.
        View noDataView = findViewById(R.id.content_layout);
        ImageView image = noDataView.findViewById(R.id.empty_img);
        image.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, noDataView);
    }

    @Override
    public void initData() {
        tvMiddel.setText("我的直播");
        historyLiveAdapter = new HistoryLiveAdapter(mContext);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myLiveHistoryRecycler.setLayoutManager(layoutManager);
        myLiveHistoryRecycler.setAdapter(historyLiveAdapter);
        myLiveHistoryRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getDate();
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        historyLiveAdapter.setOnClickListener(new LiveResListAdapter.OnClickListener() {
            @Override
            public void linearLayoutClick(View view, int position) {
                // The adapter passes the row position, and getDataBean maps it to the item whose
                // id is sent on.
                LiveHistoryBean.DataBeanX.DataBean dataBean = historyLiveAdapter.getDataBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("liveId", dataBean.getId());
                JumperUtils.JumpTo(mContext, RecollectionActivity.class, bundle);
            }
        });
        myLiveHistoryRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared at once, so the list stays empty until the response
                // arrives; refreshComplete runs right after the request is sent, not when data
                // returns.
                page = 1;
                historyLiveAdapter.clearData();
                getDate();
                myLiveHistoryRecycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4, which is over 3, so it is
                // set back to 3, the toast is shown and no request is made.
                page += 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showLong("加载完成");
                    myLiveHistoryRecycler.loadMoreComplete();
                } else {
                    getDate();
                    myLiveHistoryRecycler.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Sends the current page and limit; the result comes back asynchronously through the
     * handleAction callbacks, not as a return value.
     */
    private void getDate() {
        livePlayProvider.getHistoryLive(HISTORY_LIVE, URLs.HISTORY_LIVE, anchorId, page, limit);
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
    public void handleActionError(String action, String errorinfo, Exception e, Object data) {
        super.handleActionError(action, errorinfo, e, data);
        // A failed page is requested again on the next load more.
        if (action.equals(HISTORY_LIVE) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);

        if (action.equals(HISTORY_LIVE)) {
            // The cast relies on the provider delivering a LiveHistoryBean for the HISTORY_LIVE
            // tag.
            LiveHistoryBean liveHistoryBean = (LiveHistoryBean) result;
            // Only code "1" counts as success; any other code shows the empty view, even when rows
            // from earlier pages are already on screen.
            if (liveHistoryBean.getCode().equals("1")) {
                last_page = liveHistoryBean.getData().getLast_page();
                // Page 1 clears the adapter first, so a refresh or resume replaces the old rows;
                // for later pages nothing is cleared here before setDate.
                if (page == 1) {
                    if (historyLiveAdapter != null) {
                        historyLiveAdapter.clearData();
                    }
                }
                historyLiveAdapter.setDate(liveHistoryBean.getData().getData());
                // The adapter's item count after setDate decides whether the list or the empty
                // view is shown.
                if (historyLiveAdapter != null && historyLiveAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(myLiveHistoryRecycler);
                } else {
                    noDataUtil.ListViewEmpty(myLiveHistoryRecycler, null, null, -1);
                }
            } else {

                noDataUtil.ListViewEmpty(myLiveHistoryRecycler, null, null, -1);
            }
        }
    }
}
