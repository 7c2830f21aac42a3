/*
 * Shows the current academy's watch-ticket total, a two-column grid of per-term counts and a list
 * of detail rows. Each refresh reads academy_id from the cache and sends two independent
 * SchoolProvider requests keyed WATCHPAGE and WATCHPAGEDETAIL. handleActionSuccess tells them
 * apart by action, so either may arrive first. Views are bound by ButterKnife through the
 * generated binder. The page reloads in initData and whenever the tab is shown again.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.adapter.WatchPageDetailAdapter;
import com.torleren.diyiketang.adapter.WatchPageTermAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.WatchPageBean;
import com.torleren.diyiketang.bean.WatchPageDetailBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

/**
 * 学院首页 School_stageActivity 的"观看券"页：当前学院我的观看券总数和各学期的张数（GET_WATCH_PAGE），
 * 下面是每日的增减明细（WATCHPAGEDETAIL）；右上角"规则"打开观看券说明。
 */
public class MyWatchpageFragment extends BaseFragment {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.watch_page_num)
    TextView watchPageNum;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.relat_bg)
    RelativeLayout relatBg;
    @BindView(R.id.recycler_term)
    RecyclerView recyclerTerm;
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
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.everyday)
    TextView everyday;

    /**
     * Action keys that route each response to its own branch in handleActionSuccess.
     */
    private String WATCHPAGE = "watch_page";
    private String WATCHPAGEDETAIL = "watch_page_detail";

    private Context mContext;
    private SchoolProvider schoolProvider;
    private WatchPageTermAdapter termAdapter;
    private WatchPageDetailAdapter detailAdapter;
    private NoDataUtil noDataUtil;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_watchpage;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        tvMiddel.setText("我的观看券");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("规则");
        termAdapter = new WatchPageTermAdapter(mContext);
        // Two columns, so the terms fill the grid in pairs, left to right.
        recyclerTerm.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Nested scrolling is off so the grid does not scroll on its own inside the page.
        recyclerTerm.setNestedScrollingEnabled(false);
        recyclerTerm.setAdapter(termAdapter);
        detailAdapter = new WatchPageDetailAdapter(mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(detailAdapter);
        textEmpty.setText("暂无观看券明细");
        noDataUtil = new NoDataUtil(mContext, contentLayout);
    }

    @Override
    public void initData() {
        schoolProvider = new SchoolProvider(mContext, this);
        getData();
    }

    @Override
    public void initListener() {

    }

    /**
     * 切回这个tab时刷新
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // schoolProvider is null before initData runs, so an early visibility change sends
        // nothing.
        if (!hidden && schoolProvider != null) {
            getData();
        }
    }

    private void getData() {
        // academy_id is read fresh on every call instead of being kept in a field, so a change to
        // the cached academy appears on the next refresh.
        String academy_id = BaseApplication.getACache().getAsString("academy_id");
        schoolProvider.getWatchPage(WATCHPAGE, URLs.GET_WATCH_PAGE, academy_id);
        schoolProvider.getWatchPageDetail(WATCHPAGEDETAIL, URLs.WATCHPAGEDETAIL, academy_id);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.everyday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                // CoustermActivity receives xieyi set to watch_page; that key and value must match
                // what the activity reads.
                bundle.putString("xieyi", "watch_page");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                break;
            case R.id.everyday:
                // Reloads only the detail list and leaves the total and the term grid untouched.
                schoolProvider.getWatchPageDetail(WATCHPAGEDETAIL, URLs.WATCHPAGEDETAIL,
                        BaseApplication.getACache().getAsString("academy_id"));
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(WATCHPAGE)) {
            WatchPageBean bean = (WatchPageBean) result;
            // Success means code "1" with data present. On any other result the total and the grid
            // keep their previous values.
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                String num = bean.getData().getQuota_number();
                // An empty or null quota_number is shown as "0" rather than blank.
                watchPageNum.setText(TextUtils.isEmpty(num) ? "0" : num);
                termAdapter.getData(bean.getData().getTerm());
            }
        } else if (action.equals(WATCHPAGEDETAIL)) {
            WatchPageDetailBean bean = (WatchPageDetailBean) result;
            // A code other than "1", a null list or an empty list all fall through to the else
            // branch and show the empty state.
            if ("1".equals(bean.getCode()) && bean.getData() != null && bean.getData().getList() != null
                    && bean.getData().getList().size() > 0) {
                detailAdapter.getData(bean.getData().getList());
                noDataUtil.ListViewNoEmpty(recycleView);
            } else {
                noDataUtil.ListViewEmpty(recycleView, null, null, -1);
            }
        }
    }
}
