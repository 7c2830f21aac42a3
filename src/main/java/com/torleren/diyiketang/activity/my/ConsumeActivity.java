/*
 * Shows the user's spending records as a paged list with pull-to-refresh and load-more. initData
 * builds the list and asks UserProvider for page 1. Replies come back through handleActionSuccess
 * and handleActionError, which only act on the GETSHOUZHI_DETAIL tag. The fields page, isLoading,
 * data1 and total are shared by the callbacks and the listeners: a pull resets them to page 1, and
 * scrolling to the last item asks for the next page unless a load is running or data1 already
 * holds total records.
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
import com.torleren.diyiketang.adapter.ShouzhiDetailAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ShouZhiBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class ConsumeActivity extends BaseActivity {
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
    /**
     * Assigned in initView and passed to NoDataUtil in initData, so initView has to run first or
     * NoDataUtil gets null.
     */
    private Context mContext;

    /**
     * Action tag sent with every request and compared in both callbacks, so only replies to this
     * request change paging state.
     */
    private String GETSHOUZHI_DETAIL = "getshouzhi_detial";

    /**
     * Created in initData; getShouzhiList needs it, so no request can be made before initData.
     */
    private UserProvider userProvider;
    //当前第几页
    private int page = 1;
    //每页的大小
    private int size   = 15;

    /**
     * Holds only the latest page from the server; each success replaces it and a refresh clears
     * it.
     */
    private List<ShouZhiBean.DataBeanX.DataBean> data;
    /**
     * Collects every page loaded since the last refresh. Its size is checked against total to
     * decide whether another page is requested.
     */
    private List<ShouZhiBean.DataBeanX.DataBean> data1 = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ShouzhiDetailAdapter adapter;
    private NoDataUtil noDataUtil;
    //记录item的总数量
    private int  total;
    /**
     * Set just before a request and cleared by an error or by a success whose code is "1". The
     * scroll listener ignores the bottom of the list while it is true.
     */
    private boolean isLoading;

    @Override
    public void initView() {
        setContentView(R.layout.activity_consume);
        mContext = this;
    }

    /**
     * 获取消费详情
     */
    private void getShouzhiList() {
        // Marked before the request goes out, so an idle scroll that arrives before the reply
        // cannot start a second load.
        isLoading = true;
        // page and size are sent as strings built from the current fields. The last argument is
        // passed through unchanged.
        userProvider.getShouzhiDetail(GETSHOUZHI_DETAIL, URLs.SHOUZHI_detail, page + "", size + "", "3");
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);
        // The empty-state image is set inside content_layout before NoDataUtil is given that
        // layout, so its empty view shows this picture.
        View inflate = findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) inflate.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);

        noDataUtil = new NoDataUtil(mContext, inflate);
        layoutManager = new LinearLayoutManager(this);
        adapter = new ShouzhiDetailAdapter(this);
        // The manager and adapter are attached before the first request so that the first reply
        // has a list to fill.
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        getShouzhiList();

    }

    @Override
    public void handleActionError(String action, String tag, Exception e, Object extra) {
        super.handleActionError(action, tag, e, extra);
        isLoading = false;
        // Undoes the page++ from a load-more so the next scroll asks for the same page again. Page
        // 1 is never lowered.
        if (GETSHOUZHI_DETAIL.equals(action) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GETSHOUZHI_DETAIL)) {//消费列表解析
            ShouZhiBean shouZhiBean = (ShouZhiBean) result;
            // Replies whose code is not "1" change nothing, including the list, total and
            // isLoading.
            if (shouZhiBean.getCode().equals("1")) {
                isLoading = false;
                data = shouZhiBean.getData().getData();
                // Appending to data1 keeps a count of every record loaded, which the scroll
                // listener compares with total.
                data1.addAll(data);
                //获取总个数
                total = shouZhiBean.getData().getTotal();
                adapter.upDate(data);
                // The empty view depends on the adapter's item count. A first page with no records
                // shows the empty view, and any rows hide it.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }
        }
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1 and empties both lists and the adapter before
                // asking, so the new first page is not added after old rows.
                page = 1;
                if (data != null) {
                    data.clear();
                }
                data1.clear();
                adapter.clearDate();
                getShouzhiList();
                // The spinner is hidden as soon as the request is sent, not when the reply comes
                // back.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 判断是否滚动到底部，并且已停止滚动
                if (lastVisibleItem + 1 == adapter.getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isLoading) {
                        //如果正在加载为true，直接return
                        return;
                    } else {
                        //做上拉加载动作
                        page++;
                        //如果获取的总个数，不等于0，并且已经获取的大于等于总个数时，提示已经没有更多
                        if (total != 0 && data1.size() >= total) {
                            // Example: total is 20 and pages of 15 and 5 are loaded, so
                            // data1.size() is 20 >= 20 and only the toast is shown.
                            ToastUtils.showLong("已经没有了~");
                        } else {
                            //否则，执行 网络请求方法
                            getShouzhiList();
                        }
                    }
                    return;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }
}
