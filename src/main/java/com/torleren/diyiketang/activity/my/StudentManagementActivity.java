/*
 * Lists students page by page and lets the user open a student's details or send a greeting from a
 * row. initView builds the empty-state view, the SchoolProvider and the adapter. initData requests
 * page page_num with size rows. initListener attaches pull-to-refresh, load-more on scroll and the
 * row callbacks to that adapter, so initView must run before initListener. Each successful page is
 * appended to data1, and its size is compared with the server's total to stop loading; the adapter
 * receives only that page.
 */
package com.torleren.diyiketang.activity.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.StudentListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.StudentListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员管理列表
 */
public class StudentManagementActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Shows or hides the empty-state view inside content_layout, depending on whether the adapter
     * has rows.
     */
    private NoDataUtil noDataUtil;
    private SchoolProvider schoolProvider;
    private String STUDENTLIST = "student_list";
    private String SAYHELLO = "say_hello";
    private StudentListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page index starting at 1, sent with each list request. Load-more raises it, refresh resets
     * it to 1, and a failed page lowers it again.
     */
    private int page_num = 1;
    private int size = 20;
    /**
     * Total count from the latest successful reply. It stays 0 until the first reply, and the
     * load-more check treats 0 as unknown.
     */
    private int total;
    /**
     * Every row received since the last refresh. Only its size is used, for the end-of-list check.
     */
    private List<StudentListBean.DataBeanX.DataBean> data1 = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_student_management);
        ButterKnife.bind(this);
        View mEmptyView = findViewById(R.id.content_layout);
        ImageView iv_empty = (ImageView) mEmptyView.findViewById(R.id.empty_img);
        iv_empty.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, mEmptyView);
        tvMiddel.setText(getResources().getString(R.string.xueyuan_guanli));
        schoolProvider = new SchoolProvider(mContext, this);
        if (adapter == null) {
            adapter = new StudentListAdapter(mContext);
        }
        layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        schoolProvider.studentList(STUDENTLIST, URLs.STUDENT_LIST, page_num, size);
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page_num = 1;
                // Both lists are cleared before page 1 is requested again, so the count compared
                // with total starts over from zero.
                data1.clear();
                adapter.clearDate();
                initData();
                // The spinner is stopped right away rather than when the reply arrives.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // More data is requested only when the last item is visible and the list has come
                // to rest.
                if (lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 加载更多
                        page_num = page_num + 1;
                        if (total != 0 && data1.size() >= total) {
                            ToastUtils.showLong("已经没有数据了");
                        } else {
                            initData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter.setOnItemClickLitener(new StudentListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(String studentId, String photo, String name, String time) {
                // The four extras use the keys that StudentInformationActivity reads back in its
                // initData.
                Bundle bundle = new Bundle();
                bundle.putString("studentId", studentId);
                bundle.putString("photo", photo);
                bundle.putString("name", name);
                bundle.putString("time", time);
                JumperUtils.JumpTo(mContext, StudentInformationActivity.class, bundle);
            }

            @Override
            public void helloAndInvite(String time, String studentId) {
                // Same rule as the invite button in StudentInformationActivity: "刚刚" sends type
                // "1", any other time sends "2".
                if (time.equals("刚刚")) {
                    schoolProvider.sayHello(SAYHELLO, URLs.SAYHELLO, ConstansString.USER_ID_new, studentId, "1");
                } else {
                    schoolProvider.sayHello(SAYHELLO, URLs.SAYHELLO, ConstansString.USER_ID_new, studentId, "2");
                }
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void handleActionSuccess(String requestName, Object result) {
        super.handleActionSuccess(requestName, result);
        if (requestName.equals(STUDENTLIST)) {
            StudentListBean listBean = (StudentListBean) result;
            if (listBean.getResCode().equals("1111")) {
                // total is overwritten by each reply, and the new page goes both to data1 and to
                // the adapter.
                total = listBean.getData().getTotal();
                data1.addAll(listBean.getData().getData());
                adapter.setData(listBean.getData().getData());
                // The empty state follows the adapter's row count after the page is added, so an
                // empty first page shows the empty view.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }
        } else if (requestName.equals(SAYHELLO)) {
            BaseBeanRes beanRes = (BaseBeanRes) result;
            // Both branches show resMsg, so the server text alone tells the user the outcome.
            if (beanRes.getResCode().equals("1111")) {
                ToastUtils.showLong(beanRes.getResMsg());
            } else {
                ToastUtils.showLong(beanRes.getResMsg());
            }
        }
    }

    @Override
    public void handleActionError(String requestName, String message, Exception e, Object result) {
        super.handleActionError(requestName, message, e, result);
        // A failed page is requested again on the next load.
        if (STUDENTLIST.equals(requestName) && page_num > 1) {
            // For example, a failed page 3 puts page_num back at 2, so the next load-more raises
            // it to 3 again; page 1 is never lowered to 0.
            page_num--;
        }
    }
}
