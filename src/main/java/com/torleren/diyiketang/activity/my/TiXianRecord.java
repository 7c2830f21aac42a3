/*
 * Shows a paged list of TiXianRecordBean rows fetched through UserProvider, with pull-to-refresh
 * and load-more on scroll. initView sets the layout and context, and initData builds the
 * empty-state view, provider and adapter. onResume resets paging and loads page 1 each time the
 * screen comes back. GetData sets isLoading, and the RECORD reply or error clears it. Each reply
 * appends its page to data, and data's size against total decides whether load-more asks for
 * another page or shows a toast.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.TiXian_RecordAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TiXianRecordBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class TiXianRecord extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout srRefresh;

    /**
     * Set to this activity in initView. The provider, empty view and adapter built in initData all
     * use it, so initView must come first.
     */
    private Context mContext;
    private UserProvider userProvider;
    public NoDataUtil noDataUtil;
    private LinearLayoutManager layoutManager;
    private TiXian_RecordAdapter adapter;
    /**
     * Total count from the latest reply with code "1"; 0 before any reply.
     */
    private int total;
    private String RECORD = "tixian_record";
    /**
     * The page list from the latest reply only; the running list is data.
     */
    private List<TiXianRecordBean.DataBeanX.DataBean> dataBean;
    private boolean isLoading = false;
    private int size = 15;//每次加载个数
    /**
     * Reset to 1 by onResume and by refresh, raised by load-more, and lowered by a failed request,
     * but never below 1.
     */
    private int page_num = 1;//当前页码

    @Override
    public void initView() {
        setContentView(R.layout.activity_tixian_record);
        mContext = this;
    }

    @Override
    public void initData() {
        View mEmptyView = findViewById(R.id.content_layout);
        ImageView iv_empty = (ImageView) mEmptyView.findViewById(R.id.empty_img);
        iv_empty.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext,mEmptyView);
        tvMiddel.setText("提现记录");
        userProvider = new UserProvider(mContext,this);
        layoutManager = new LinearLayoutManager(this);
        adapter = new TiXian_RecordAdapter(this);
        rcRecord.setLayoutManager(layoutManager);
        rcRecord.setAdapter(adapter);

    }

    /**
     * 访问数据
     */
    private void GetData() {
        // Set before the request so the scroll listener ignores load-more until
        // handleActionSuccess or handleActionError clears it.
        isLoading = true;
        // The reply comes back with the RECORD tag, which both handleActionSuccess and
        // handleActionError check.
        userProvider.tiXian_Record(RECORD, URLs.TIXIANRECORD, size,page_num);
    }

    //数据
    private List<TiXianRecordBean.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    public void initListener() {
        srRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                data.clear();
                adapter.clearDate();
                page_num = 1;
                // size goes back to 15 along with page 1, the same reset onResume does.
                size = 15;
                GetData();
                // The spinner is stopped at once, not when the reply arrives.
                srRefresh.setRefreshing(false);
            }
        });
        rcRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Load-more runs only when the last item is visible and the list has come to rest.
                if (lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 加载更多
                        if (isLoading) {
                            return;
                        } else {
                            page_num = page_num + 1;
                            // With total 40, 15 rows lead to page 2 and 30 rows to page 3, and at
                            // 40 rows the toast shows. When total and data are both 0, 0 >= 0
                            // holds, so the toast shows too.
                            if (data.size() >= total) {
                                ToastUtils.showLong("已经没有数据了");
                            } else {
                                GetData();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the running list, the last page and the adapter before reloading page 1. The
        // null checks cover fields not yet assigned, such as dataBean before the first reply.
        if (data != null) {
            data.clear();
        }
        if (dataBean != null) {
            dataBean.clear();
        }
        if (adapter != null) {
            adapter.clearDate();
        }
        page_num = 1;
        size = 15;
        GetData();

    }

    @Override
    public void handleActionSuccess(String requestName, Object result) {
        super.handleActionSuccess(requestName, result);
        if (requestName.equals(RECORD)) {
            // Cleared before the code check, so a reply with any code lets load-more run again.
            isLoading = false;
            TiXianRecordBean tiXianRecordBean = (TiXianRecordBean) result;
            if (tiXianRecordBean.getCode().equals("1")) {
                total = tiXianRecordBean.getData().getTotal();
                dataBean = tiXianRecordBean.getData().getData();
                // data keeps every row for the end check, while the adapter receives only this
                // page through GetData.
                data.addAll(dataBean);
                adapter.GetData(dataBean);
                // The empty state follows the adapter's row count after this page is added.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(rcRecord);
                } else {
                    noDataUtil.ListViewEmpty(rcRecord, null, null, -1);
                }
            }
        }
    }

    @Override
    public void handleActionError(String requestName, String message, Exception e, Object result) {
        super.handleActionError(requestName, message, e, result);
        // A failed page is requested again on the next load.
        if (requestName.equals(RECORD)) {
            // Also cleared on failure; otherwise one failed request would leave load-more ignored
            // from then on.
            isLoading = false;
            if (page_num > 1) {
                page_num--;
            }
        }
    }
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
