/*
 * Lists school earnings page by page in a RecyclerView, requesting twenty rows a call through
 * SchoolProvider and telling the adapter GetType(1) before each update. initData prepares the
 * empty-state helper, list and provider and requests page 1; the success handler appends rows and
 * chooses list or empty view, and the error handler moves the page number back. Refresh and scroll
 * listeners share page_num, total, data1 and isLoading with those handlers: refresh restarts at
 * page 1, and a scroll that stops on the last row requests the next page until data1 reaches
 * total.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.SchoolEarningAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolEarningBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class SchoolEarningTabTwo extends BaseFragment {
    @BindView(R.id.earning_recycler)
    RecyclerView earningRecycler;


    /**
     * Total row count reported by the server; no more pages are requested once data1 holds this
     * many.
     */
    private int total;
    /**
     * Rows asked for per request.
     */
    private int size = 20;
    /**
     * One-based page of the next request; raised on each scroll load and lowered when that load
     * fails.
     */
    private int page_num = 1;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    public SchoolEarningAdapter adapter;
    /**
     * Key that tags requests and selects which callbacks this fragment handles.
     */
    private String SCHOOLEARNING = "schoolearning";
    /**
     * Set when a request goes out and cleared in the callbacks; while set, scroll loads are
     * skipped.
     */
    private boolean isLoading = false;
    /**
     * Rows loaded since the last refresh, whose count is checked against total.
     */
    private List<SchoolEarningBean.DataBeanX.DataBean> data1 = new ArrayList<>();


    public SchoolEarningTabTwo() {

    }

    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    //缺省页
    public NoDataUtil noDataUtil;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    private SchoolProvider schoolProvider;

    @Override
    public void initView() {
        // initData creates its helpers with this context.
        mContext = getActivity();

    }

    @Override
    public void initData() {
        // getView() returns null before the fragment's view is created, so this must run after
        // that.
        View view = getView().findViewById(R.id.content_layout);
        ImageView iv = view.findViewById(R.id.empty_img);
        // The empty-state image is chosen before NoDataUtil wraps the container.
        iv.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, view);
        adapter = new SchoolEarningAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        earningRecycler.setLayoutManager(layoutManager);
        earningRecycler.setAdapter(adapter);
        // Only needs to exist before getData on the next line sends the first request.
        schoolProvider = new SchoolProvider(mContext, this);
        getData();
    }

    @Override
    public void handleActionError(String action, String errorEvent, Exception e, Object result) {
        super.handleActionError(action, errorEvent, e, result);
        // Cleared whatever the action, so the next scroll to the bottom can retry.
        isLoading = false;
        // The failed page is requested again on the next load.
        if (SCHOOLEARNING.equals(action) && page_num > 1) {
            page_num--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Results for other actions are left to the base class.
        if (action.equals(SCHOOLEARNING)) {
            isLoading = false;
            SchoolEarningBean resultBean = (SchoolEarningBean) result;
            String code = resultBean.getCode();
            // Any code other than "1" changes nothing on screen.
            if (code.equals("1")) {
                if (null != adapter && resultBean.getData() != null) {
                    total = resultBean.getData().getTotal();
                    final List<SchoolEarningBean.DataBeanX.DataBean> data = resultBean.getData().getData();
                    // Pages accumulate: after pages 1 and 2 of 20 rows each, data1 holds 40.
                    data1.addAll(data);
                    // This tab passes 1; SchoolEarningTabOne passes 0 to the same method.
                    adapter.GetType(1);
                    adapter.updata(data);

                }
                // Uses the adapter's count after the update, so an empty first page shows the
                // empty view.
                if (null != adapter && adapter.getItemCount() > 0 && resultBean.getData() != null) {
                    noDataUtil.ListViewNoEmpty(earningRecycler);
                } else {
                    noDataUtil.ListViewEmpty(earningRecycler, null, null, -1);
                }
            }
        }
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // All paging state and both row lists are reset first so page 1 is not appended
                // after stale rows.
                page_num = 1;
                data1.clear();
                adapter.clearData();
                getData();
                // The refresh spinner stops right away rather than waiting for the response.
                swipeView.setRefreshing(false);

            }
        });
        earningRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The last visible index is zero-based, so with 40 rows index 39 plus 1 matches a
                // count of 40.
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Loads when the list comes to rest on the last row, whether dragged or flung
                // there.
                if (lastVisibleItemPosition + 1 == adapter.getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skips this scroll while a request is pending.
                    if (isLoading) {
                        return;
                    }
                    page_num++;
                    // With total 45 and 40 rows held, page 3 is fetched; with 45 held, a toast
                    // reports no more data.
                    if (data1.size() >= total) {
                        ToastUtils.showLong("已经没有数据了");
                    } else {
                        getData();
                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void getData() {
        // Cleared again by either result handler.
        isLoading = true;
        // Results come back to this fragment's handlers, which match them by the action key.
        schoolProvider.GetSchoolEarning(SCHOOLEARNING, URLs.SHCOOLEARNING, page_num, size);
    }

    @Override
    public int getLayoutId() {
        // This tab's layout, different from SchoolEarningTabOne's.
        return R.layout.fragment_earningdetail;
    }
}
