/*
 * Shows home-page activity items from the server in an XRecyclerView. initData attaches the
 * adapter and builds a MainUIProvider using the context that initView stored, so initView must run
 * first. onResume and pull-to-refresh both send the same request under the GETACTIVITY key. The
 * reply comes back through handleActionSuccess, which passes the items to the adapter only when
 * the code is "1". Load-more closes at once without any request.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HomePage_activityAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.HomePage_activityBean;
import com.torleren.diyiketang.provider.MainUIProvider;

import java.util.List;

public class HomePageTitleFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    private Unbinder unbinder;
    private HomePage_activityAdapter adapter;
    private Context mContext;
    private MainUIProvider provider;
    /**
     * Action key sent with each request and matched in handleActionSuccess to pick out this reply.
     */
    private String GETACTIVITY = "getactivity";


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_title, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        //适配器
        adapter = new HomePage_activityAdapter(mContext);

        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(adapter);

        provider = new MainUIProvider(mContext, this);
        // Dispatches a cancel event to the list right after it is set up, ending any touch
        // sequence it was tracking.
        forceStopRecyclerViewScroll(recycleView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the fragment refetches the items; provider must
        // already exist from initData.
        provider.HomePageactivity(GETACTIVITY, URLs.HOMEPAGEAVITIVY);
    }

    @Override
    public void initListener() {
        recycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新操作
                provider.HomePageactivity(GETACTIVITY, URLs.HOMEPAGEAVITIVY);
                // The refresh indicator closes as soon as the request is sent, not when the reply
                // arrives.
                recycleView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // There is no paging here, so load-more is closed immediately.
                recycleView.loadMoreComplete();
            }

        });
    }

    /**
     * 停止滑动
     */
    public static void forceStopRecyclerViewScroll(RecyclerView rv) {
        // Builds an ACTION_CANCEL event stamped with the current uptime, at position (0,0) with no
        // meta state, and dispatches it; a cancel makes the view drop the gesture in progress,
        // which halts a drag-driven scroll.
        rv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GETACTIVITY)) {
            HomePage_activityBean bean = (HomePage_activityBean) result;
            // Any other code only logs the server message, leaving the adapter with what it
            // already showed.
            if (bean.getCode().equals("1")) {
                List<HomePage_activityBean.DataBean> data = bean.getData();
                adapter.getData(data);
            } else {
                Log.e("HomePageTitleFragment", "----" + bean.getMessage());
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        unbinder.unbind();
    }
}
