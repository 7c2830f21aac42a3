/*
 * Shows a list of activities in an XRecyclerView, loaded from MainUIProvider under the GETACTIVITY
 * action key. The list is requested again every time the screen resumes and on pull-to-refresh.
 * Every reply, good or bad, ends the refresh spinner, and load-more ends straight away.
 */
package com.torleren.diyiketang.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HomePage_activityAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.HomePage_activityBean;
import com.torleren.diyiketang.provider.MainUIProvider;

import java.util.List;

/**
 * 首页活动列表（旧首页的“活动”入口），与 HomePageTitleFragment 同一个接口
 */
public class HomePageTitle_activity extends BaseActivity {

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
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;

    private HomePage_activityAdapter adapter;
    private MainUIProvider provider;
    private String GETACTIVITY = "getactivity";

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_page_title_activity);
    }

    @Override
    public void initData() {
        tvMiddel.setText("活动");
        adapter = new HomePage_activityAdapter(mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(adapter);
        // onResume calls provider, so it must already be set by the time the screen first resumes.
        provider = new MainUIProvider(mContext, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume means that returning from another screen refreshes the list, at
        // the cost of one request each time.
        provider.HomePageactivity(GETACTIVITY, URLs.HOMEPAGEAVITIVY);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                provider.HomePageactivity(GETACTIVITY, URLs.HOMEPAGEAVITIVY);
            }

            @Override
            public void onLoadMore() {
                //活动列表不分页
                recycleView.loadMoreComplete();
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GETACTIVITY)) {
            // refreshComplete is called before the code check, so the spinner stops even when the
            // server reports a failure.
            recycleView.refreshComplete();
            HomePage_activityBean bean = (HomePage_activityBean) result;
            if ("1".equals(bean.getCode())) {
                List<HomePage_activityBean.DataBean> data = bean.getData();
                // Only a code of "1" passes a new list to adapter.getData; any other code leaves
                // the old items on screen and only logs the message.
                adapter.getData(data);
            } else {
                Log.e("HomePageTitle_activity", "----" + bean.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        if (action.equals(GETACTIVITY)) {
            // Without this call, the pull-to-refresh header would keep spinning after a network
            // error.
            recycleView.refreshComplete();
        }
    }
}
