/*
 * Shows a paged list of records from SchoolProvider.getMySchool, 10 per request, with
 * pull-to-refresh and load-more on scroll. Each successful reply appends its rows to data and
 * reloads the adapter with the whole accumulated list. onResume and pull-to-refresh reset to page
 * 1 and clear the rows; the scroll listener moves to the next page until data.size() reaches the
 * server's total. Tapping a row opens MySchoolListActivity for that entry, and the title bar's
 * right text opens SchoolApplyActivity.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.os.Bundle;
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
import com.torleren.diyiketang.activity.school.MySchoolListActivity;
import com.torleren.diyiketang.activity.school.SchoolApplyActivity;
import com.torleren.diyiketang.adapter.MySchoolAdapter;
import com.torleren.diyiketang.adapter.SchoolListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MySchoolBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One jump(int) method satisfies both listener interfaces, but only mAdapter is registered, in
 * initData.
 */
public class MySchoolActivity extends BaseActivity implements SchoolListAdapter.JumpterListener, MySchoolAdapter.JumpterListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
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
    private SchoolProvider schoolProvider;
    private Context mContext;

    private LinearLayoutManager layoutManager;

    private MySchoolAdapter mAdapter;
    private String MYSCHOOLLIST = "myschoollist";
    private boolean isLoading;
    /**
     * One-based page number sent with each request. The scroll listener raises it before fetching,
     * and a failed request lowers it again.
     */
    private int page_num = 1;
    /**
     * Total row count from the latest reply; the scroll listener compares data.size() against it
     * to stop paging.
     */
    private int total;
    private int last_page;
    /**
     * Page size, sent as a string with every request.
     */
    private int size = 10;
    private NoDataUtil noDataUtil;

    /**
     * Rows accumulated across all pages fetched since the last reset; null until the first reply
     * with a list.
     */
    private List<MySchoolBean.DataBeanX.DataBean> data;

    @Override
    public void initView() {

        setContentView(R.layout.activity_school);
        mContext = this;

    }

    /**
     * Resetting to page 1 and emptying the adapter before the refetch keeps appended rows from
     * being duplicated after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page_num = 1;
        if (data != null) {
            data.clear();
            mAdapter.clearDate();
            mAdapter.updateData(data);
        }
        getMySchoolList();
    }

    /**
     * Sends whatever page_num currently holds, so callers set or raise it first.
     */
    private void getMySchoolList() {
        isLoading = true;
        schoolProvider.getMySchool(MYSCHOOLLIST, URLs.MYSCHOOLLIST, page_num + "", size + "");
    }

    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object extraData) {
        super.handleActionError(action, errorCode, e, extraData);
        isLoading = false;
        // Undoes the scroll listener's increment, so the next scroll asks for the same page again.
        // Example: a failed page 3 sets page_num back to 2. Page 1 is never lowered.
        if (MYSCHOOLLIST.equals(action) && page_num > 1) {
            page_num--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(MYSCHOOLLIST)) {
            MySchoolBean combos = (MySchoolBean) data;
            // isLoading is cleared only when the reply carries a list.
            if(combos.getData().getData() != null && combos.getData().getData().size() >= 0) {
                isLoading = false;
                total = combos.getData().getTotal();
                last_page = combos.getData().getLast_page();
                if (this.data == null) {
                    this.data = new ArrayList<>();
                }

                List<MySchoolBean.DataBeanX.DataBean> schoolBeans = combos.getData().getData();

                // Pages are appended, not replaced: two replies of 10 rows each leave 20 rows in
                // data.
                this.data.addAll(schoolBeans);


                // The adapter is emptied and reloaded with the full accumulated list, so its
                // positions always match data for jump.
                mAdapter.clearDate();
                mAdapter.updateData(this.data);
                //设置空数据时
                if (mAdapter != null && mAdapter.getItemCount() > 0) {


                    noDataUtil.ListViewNoEmpty(recycleView);

                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }

        }
    }

    /**
     * schoolProvider and mAdapter are created here, so this must run before onResume calls
     * getMySchoolList.
     */
    @Override
    public void initData() {

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("申请入驻");
        tvMiddel.setText("学院列表");
        // Sets the empty-state picture that NoDataUtil shows when the list has no rows.
        View contentLayout = (View) findViewById(R.id.content_layout);
        ImageView empty_img = contentLayout.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, contentLayout);
        schoolProvider = new SchoolProvider(mContext, this);
        mAdapter = new MySchoolAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        //设置点击跳转的监听
        mAdapter.setJumpterListener(this);
        recycleView.setAdapter(mAdapter);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpTo(mContext, SchoolApplyActivity.class);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // data stays null until the first successful response arrives, so it is checked too.
                if (mAdapter != null && data != null) {
                    data.clear();
                    mAdapter.clearDate();
                }
                // Back to the first page, so the reply rebuilds the list from the beginning.
                page_num = 1;
                getMySchoolList();
                // The spinner is stopped right away; the fetch continues on its own.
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

                // More is loaded only when the last row is visible and the list has come to rest.
                if (layoutManager.findLastVisibleItemPosition() + 1 == mAdapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isLoading) {
                            return;
                        }
                        // The page number is raised before the total check. Example: total 25 with
                        // 20 rows loaded moves page 2 to 3 and fetches it. With 25 of 25 loaded,
                        // only the toast is shown, and onResume or refresh later resets the page.
                        page_num++;
                        if (data.size() >= total) {
                            ToastUtils.showLong("已经没有数据了");
                        } else {
                            getMySchoolList();
                        }
                    }
                }
            }
        });
    }

    /**
     * The row's name goes under "college" and its id, as a string, under "academy_id"; position
     * indexes data, which matches the adapter's rows.
     */
    @Override
    public void jump(int position) {
        Bundle b = new Bundle();
        b.putString("college", data.get(position).getName());
        b.putString("academy_id", data.get(position).getId() + "");
        JumperUtils.JumpTo(mContext, MySchoolListActivity.class, b);
    }
}
