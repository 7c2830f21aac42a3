/*
 * Shows the user's point total and a paged list of daily point summaries; tapping a row opens that
 * day's details. The paging state is page, last_page and isLoading. onResume restarts at page 1,
 * and scrolling to the bottom asks for the next page. The INTEGRALLIST reply either replaces data
 * on page 1 or appends to it. isLoading blocks a second request while one is running and is
 * cleared on both success and finish. A failed request rolls page back, so the same page is
 * fetched again.
 */
package com.torleren.diyiketang.activity.faxian;

import android.os.Bundle;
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
import com.torleren.diyiketang.adapter.IntegralAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.integralListBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分：积分总数和按天汇总的积分记录（INTEGRALLIST），点某一天进入当天的积分详情 integralDetailActivity。
 */
public class IntegralActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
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
    @BindView(R.id.everyday)
    TextView everyday;
    @BindView(R.id.text_jifen)
    TextView textJifen;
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
    @BindView(R.id.relat_bg)
    RelativeLayout relatBg;

    private String INTEGRALLIST = "integrallist";
    private UserProvider userProvider;
    private IntegralAdapter adapter;
    private NoDataUtil noDataUtil;
    private LinearLayoutManager layoutManager;
    /**
     * Shared with the adapter through getData, so the positions from item clicks index into it.
     */
    private List<integralListBean.DataBeanX.ListBean.DataBean> data = new ArrayList<>();
    /**
     * page is the last page requested and last_page is the page count the server reported. size
     * items are asked for per page.
     */
    private int page = 1;
    private int size = 15;
    private int last_page = 1;
    private boolean isLoading;

    @Override
    public void initView() {
        setContentView(R.layout.activity_integral);
    }

    @Override
    public void initData() {
        tvMiddel.setText("我的积分");
        everyday.setText("每日积分");
        emptyImg.setImageResource(R.mipmap.nodata_dingdan);
        // Wraps contentLayout so the list can be swapped with the empty view.
        noDataUtil = new NoDataUtil(mContext, contentLayout);
        userProvider = new UserProvider(mContext, this);
        adapter = new IntegralAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /*点击进入当天的积分详情*/
        adapter.setOnItemClickLitener(new IntegralAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the clicked row's day under the key "time".
                bundle.putString("time", data.get(position).getDays());
                JumperUtils.JumpTo(mContext, integralDetailActivity.class, bundle);
            }
        });
        /*滑到底部加载下一页*/
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only once scrolling stops with the last row visible. With 15 rows loaded,
                // that means position 14 is on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // Ignores the bottom while a page is still loading, so one scroll cannot
                    // request the same page twice.
                    if (isLoading) {
                        return;
                    }
                    // Once page 2 of a last_page of 2 is loaded, a further scroll only shows a
                    // toast.
                    if (page >= last_page) {
                        ToastUtils.showLong("已经没有数据了");
                    } else {
                        // page is raised before the request, and handleActionError lowers it again
                        // if the request fails.
                        page++;
                        getData();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting from page 1 makes the reply replace data instead of appending, so the list
        // reloads each time the screen is shown again.
        page = 1;
        getData();
    }

    private void getData() {
        // Set before sending, and cleared by handleActionFinish or by the success reply.
        isLoading = true;
        userProvider.integralList(INTEGRALLIST, URLs.INTEGRALLIST, page, size);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
        isLoading = false;
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        // Only failures on page 2 and later roll back; page 1 stays at 1.
        if (INTEGRALLIST.equals(action) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(INTEGRALLIST)) {
            isLoading = false;
            integralListBean bean = (integralListBean) result;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                integralListBean.DataBeanX dataBeanX = bean.getData();
                // A missing total is shown as 0.
                textJifen.setText(dataBeanX.getIntegration() == null ? "0" : dataBeanX.getIntegration());
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    data.clear();
                }
                if (dataBeanX.getList() != null) {
                    // last_page is updated from every reply, so the end-of-list check follows the
                    // server's latest count.
                    last_page = dataBeanX.getList().getLast_page();
                    if (dataBeanX.getList().getData() != null) {
                        data.addAll(dataBeanX.getList().getData());
                    }
                }
                adapter.getData(data);
                // Chooses between the list and the empty view based on everything loaded so far,
                // not just this page.
                if (data.size() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }
}
