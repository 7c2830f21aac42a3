/*
 * Shows the user's commission totals and a paged list of commission log entries, loaded through
 * UserProvider and returned asynchronously to handleActionSuccess or handleActionError under the
 * action tag GETYONGJIN. initData sets up the empty-state helper and the list, then requests page
 * 1. Pull-to-refresh restarts from page 1, and reaching the bottom of the list asks for the next
 * page. The fields page_num, isLoading, total and data1 are shared by both listeners and both
 * callbacks. isLoading blocks a second request while one runs, and data1's size is compared with
 * the server's total to tell when every page has arrived.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.YongjinList1Adapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.YongjinBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金列表
 *
 */
public class YongjinListActivity extends BaseActivity
{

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
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_all_money)
    LinearLayout llAllMoney;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_weath)
    LinearLayout llWeath;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.guize)
    TextView guize;


    private Context mContext;
    private UserProvider provider;
    /**
     * Action tag sent with each list request and matched in handleActionSuccess to recognise the
     * response; the provider must echo it unchanged.
     */
    private String GETYONGJIN = "yongjin";
    private YongjinList1Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from the moment a request is issued until its success or error callback clears it; both
     * listeners return early while it is set, so at most one list request is pending.
     */
    private boolean isLoading;
    private NoDataUtil noDataUtil;
    /**
     * Every row received since the last refresh, kept separately from the adapter so its size can
     * be compared with total; refresh empties it together with the adapter.
     */
    private List<YongjinBean.MdataBean.CommissionLogBean.DataBean> data1 = new ArrayList<>();
    /**
     * One-based page index sent with each request.
     */
    private int page_num = 1;
    /**
     * Stays 0 until the first successful response, and the end-of-list check treats 0 as "count
     * not known yet" rather than as an empty list.
     */
    private int total;//总账目
    /**
     * Rows per page, sent as the second request argument.
     */
    private int size = 10;
    /**
     * Only the most recently received page; it is replaced, not appended to, on each response.
     */
    private List<YongjinBean.MdataBean.CommissionLogBean.DataBean> logBeanList;//分页数据

    /**
     * 初始化视图
     */
    @Override
    public void initView()
    {
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in this content.
        setContentView(R.layout.activity_yongjin_list2);
        ButterKnife.bind(this);
        mContext = this;
        tvMiddel.setText("我的佣金");
        tvMiddel.setTextColor(getResources().getColor(R.color.white));//字体颜色
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData()
    {

        // The empty-state image lives inside content_layout, and NoDataUtil receives this same
        // view so it can switch between the list and the empty image.
        View view = findViewById(R.id.content_layout);
        ImageView emptyImg = (ImageView) view.findViewById(R.id.empty_img);
        emptyImg.setImageResource(R.mipmap.nodata_dingdan);// 设置添加需要设置的图片

        noDataUtil = new NoDataUtil(mContext, view);
        provider = new UserProvider(this, this);

        ivLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //点击左上角图标
                YongjinListActivity.this.finish();
            }
        });

        // The adapter is attached before the first request, so the response has a list to fill.
        layoutManager = new LinearLayoutManager(mContext);
        adapter = new YongjinList1Adapter(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        getYongjinList();
    }

    //拼接佣金入口的get请求，传入页数和每页显示多少数据
    private void getYongjinList()
    {
        isLoading = true;
        // Page and size go out as strings, e.g. the third page with size 10 sends "3" and "10".
        provider.getYongjin(GETYONGJIN, URLs.GETYONGJIN, "" + page_num, "" + size);
    }

    @Override
    public void initListener()
    {

        guize.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putString("xieyi", "yongjin");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
            }
        });

        //刷新监听
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                if (isLoading)//刷新前判断是否正在请求服务，是则返回，有task正在执行
                {
                    return;
                }
                // Refresh resets to page 1 and clears both the adapter and data1, so the count
                // check against total starts again from zero.
                adapter.clearList();
                data1.clear();
                page_num = 1;
                getYongjinList();
                // The refresh spinner is hidden as soon as the request is sent, not when its
                // response arrives.
                swipeView.setRefreshing(false);
            }
        });

        //滑动监听
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // Fires only when the last item is visible and the list has come to rest, so a
                // drag or a fling that reaches the bottom loads another page.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter
                        .getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    if (isLoading)
                    {
                        return;//如果正在加载数据中，不再请求数据，防止连续请求
                    }
                    // page_num is raised only when a request follows, and lowered again if that
                    // request fails.

                    if (!(total == 0) && data1.size() == total)
                    {
                        ToastUtils.showLong("数据已经加载完成");
                    } else
                    {
                        page_num++;
                        getYongjinList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    //发起请求后，重置加载状态
    @Override
    public void handleActionStart(String action)
    {
        super.handleActionStart(action);
        // isLoading stays set while the request runs; it is cleared in the success or error
        // callback.
        isLoading = true;
    }

    //完成请求后，处理逻辑
    @Override
    public void handleActionFinish(String action)
    {
        super.handleActionFinish(action);
    }

    //服务器请求错误提示
    @Override
    public void handleActionError(String action, String message, Exception e, Object data)
    {
        super.handleActionError(action, message, e, data);
        // Clearing the flag here lets the user retry by scrolling or refreshing after a failure.
        isLoading = false;
        // Page 1 is never decremented, so page_num cannot drop below 1.
        if (page_num > 1)
        {
            page_num--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data)
    {
        super.handleActionSuccess(action, data);
        // Any other action reaches only the superclass handling.
        if (action.equals(GETYONGJIN))
        {
            isLoading = false;
            YongjinBean bean = (YongjinBean) data;
            // A code other than "1" leaves the list and totals untouched; isLoading has already
            // been cleared above.
            if (bean.getCode().equals("1"))
            {
                double commission_total_value = bean.getMdata().getCommission_total_value();
                double day_commission_value = bean.getMdata().getDay_commission_value();
                double disabled_commission_value = bean.getMdata().getDisabled_commission_value();

                // The three summary amounts are rewritten on every page response with the latest
                // server values, rounded by DateUtil.round.
                totalMoney.setText(""+DateUtil.round(commission_total_value));
                tvAllMoney.setText(""+DateUtil.round(disabled_commission_value));
                tvIncome.setText("" + DateUtil.round(day_commission_value));

                // total is refreshed on each page, so a changed count on the server moves the
                // end-of-list point.
                total = bean.getMdata().getCommission_log().getTotal();//账目总数
                logBeanList = bean.getMdata().getCommission_log().getData();

                // The page is added both to data1 and to the adapter. They must stay in step
                // because paging compares data1 with total, while the empty check below counts the
                // adapter.
                data1.addAll(logBeanList);
                adapter.upDate(logBeanList);
                // The empty image appears only when the adapter holds no rows after this update,
                // e.g. when page 1 comes back empty.
                if (adapter != null && adapter.getItemCount() > 0)
                {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else
                {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
