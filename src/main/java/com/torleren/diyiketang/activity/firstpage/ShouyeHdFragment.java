/*
 * Shows the home page's activity list in a RecyclerView. initView creates a MainUIProvider tied to
 * this fragment and requests the first page under the tag held in GETFIRSThd. The provider reports
 * back through the handleAction callbacks. On success with code "1", handleActionSuccess builds a
 * ShouyeHdAdapter over the returned activity list and attaches it. recycleView is bound in
 * onCreateView and used by both initView and handleActionSuccess, so it must be bound before
 * either one runs.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.ShouyeHdAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.provider.MainUIProvider;

import java.util.List;

public class ShouyeHdFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    Unbinder unbinder;

    private MainUIProvider provider;
    private Context mContext;
    /**
     * Request tag that handleActionSuccess compares against, to tell this request's result apart
     * from any other.
     */
    private String GETFIRSThd = "GETFIRSThd";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shouye_hd, container, false);
        // Kept for the adapter and layout manager that handleActionSuccess creates later.
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // The provider receives this fragment as its callback target, which is how results reach
        // the handleAction methods below.
        provider = new MainUIProvider(getActivity(), this);
        forceStopRecyclerViewScroll(recycleView);
        getFirst();
    }

    //首页请求
    private void getFirst() {
        provider.getFirstPageList(GETFIRSThd, URLs.FIRSTPAGE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleActionStart(String tag) {
        super.handleActionStart(tag);
    }

    @Override
    public void handleActionFinish(String tag) {
        super.handleActionFinish(tag);
    }

    @Override
    public void handleActionError(String tag, String errorNo, Exception e, Object object) {
        super.handleActionError(tag, errorNo, e, object);
    }

    @Override
    public void handleActionSuccess(String tag, Object object) {
        super.handleActionSuccess(tag, object);
        // Results for other tags go only to the superclass.
        if (tag.equals(GETFIRSThd)) {
            // The cast relies on the provider delivering a FirstPageBean for this tag.
            FirstPageBean firstPageBean = (FirstPageBean) object;
            // Any code other than "1" leaves the list unset, so nothing is shown.
            if (firstPageBean.getCode().equals("1")) {
                List<FirstPageBean.ActivityBean> huodong = firstPageBean.getActivity();
                ShouyeHdAdapter hdAdapter = new ShouyeHdAdapter(mContext, huodong);
                // Each successful result sets a new layout manager and a new adapter, replacing
                // any list shown before.
                recycleView.setLayoutManager(new LinearLayoutManager(mContext));
                recycleView.setAdapter(hdAdapter);
            }

        }

    }

    /**
     * RecycleView 强制停止的方法
     */
    public static void forceStopRecyclerViewScroll(RecyclerView mRecyclerView) {
        // Dispatches a synthetic ACTION_CANCEL stamped with the current uptime, at zero
        // coordinates with no meta state, which ends any touch gesture the RecyclerView is
        // tracking.
        mRecyclerView.dispatchTouchEvent(MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock
                        .uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
