/*
 * Loads earnings records page by page through MainUIProvider and shows them in a RecyclerView with
 * pull-to-refresh and load-more on scroll. initView sets the layout, initData builds the adapter
 * and the empty-state helper and requests page 1, and initListener wires the back button, refresh
 * and scrolling. Responses come back through handleActionSuccess or handleActionError, keyed by
 * the action string EARNINGS. page, isLoading, total and the accumulated data list are shared
 * between these callbacks and the listeners.
 */
package com.torleren.diyiketang.activity.my;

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
import com.torleren.diyiketang.adapter.YesterdayEarningsAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.Yesterday_derningsBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class YesterdayEarningsActivity extends BaseActivity {
    /**
     * Action key sent with each request; both callbacks compare against it to pick out responses
     * to this screen's request.
     */
    private String EARNINGS = "earnings";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.choose_type)
    RelativeLayout chooseType;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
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
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.no_title)
    RelativeLayout noTitle;
    private Context mContext;
    private MainUIProvider provider;
    private NoDataUtil noDataUtil;
    private YesterdayEarningsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * All records received since the last refresh, in arrival order; it is created on the first
     * successful response and passed to the adapter whole each time.
     */
    private List<Yesterday_derningsBean.DataBeanX.DataBean> data;
    /**
     * Page number for the next request, starting at 1; size is the number of records asked for per
     * page.
     */
    int page = 1;
    int size = 15;
    /**
     * True from sending a request until a response with code "1" or any error arrives; while it is
     * true, reaching the bottom does not request another page.
     */
    private boolean isLoading;
    /**
     * Record count reported by the last successful response; it stays 0 until then, and 0 lets the
     * load-more check send a request without a limit.
     */
    private int total;

    @Override
    public void initView() {
        setContentView(R.layout.activity_yesterday_earnings);
        mContext = this;

    }

    @Override
    public void initData() {

        // Needs initView to have run first, because these lookups need the layout set there; the
        // empty-state image is set before NoDataUtil takes the content view.
        View contentView = findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) contentView.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, contentView);
        provider = new MainUIProvider(mContext, this);
        adapter = new YesterdayEarningsAdapter(mContext);
        layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        GetData();

    }

    private void GetData() {
        isLoading = true;
        // The result arrives later through handleActionSuccess or handleActionError with the
        // action EARNINGS.
        provider.YesterdayEarnings(EARNINGS, URLs.YESTERDAY_EARNING, page, size);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //下拉刷新
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from page 1 with both lists emptied so the next response is not
                // appended to old rows.
                page = 1;
                if (data != null) {
                    data.clear();
                }
                adapter.clearDate();
                GetData();
                // The spinner is hidden as soon as the request is sent, not when its response
                // arrives.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = (layoutManager).findLastVisibleItemPosition();

                // 判断是否滚动到底部且列表已停止滚动
                if ((lastVisibleItem + 1 == adapter.getItemCount()) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A request already in flight ends the check, so repeated idle states at the
                    // bottom do not send duplicate requests.
                    if (isLoading) {
                        return;
                    } else {
                        page++;
                        // Example with size 15 and total 40: pages 1 to 3 bring data to 15, 30 and
                        // then 40 records. At the bottom again, page becomes 4, data.size() of 40
                        // reaches total, and only the toast shows. While total is still 0, the
                        // request goes out regardless.
                        if (total != 0 && data.size() >= total) {
                            ToastUtils.showLong("已经没有了~");
                        } else {
                            GetData();
                        }
                    }
                }

            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(EARNINGS)) {
            Yesterday_derningsBean bean = (Yesterday_derningsBean) result;
            // Only code "1" is applied; any other code leaves the list, total and isLoading as
            // they were.
            if (bean.getCode().equals("1")) {
                isLoading = false;
                total = bean.getData().getTotal();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // New records are appended to the accumulated list, and the adapter is given the
                // whole list rather than just the new page.
                data.addAll(bean.getData().getData());
                adapter.upDate(data);
                // Chooses between showing the list and the empty-state view; with zero records
                // after page 1, NoDataUtil shows its empty view over recycleView.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView,null,null,-1);
                }
            }

        }
    }

    @Override
    public void handleActionError(String action, String message, Exception exception, Object data) {
        super.handleActionError(action, message, exception, data);
        // Clears the in-flight flag so the next fling can retry; a failed load-more page is
        // stepped back so the retry asks for the same page.
        isLoading = false;
        if (action.equals(EARNINGS) && page > 1) {
            page--;
        }
    }
}
