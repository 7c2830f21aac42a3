/*
 * Shows the first page's recommended video list. Every onResume asks MainUIProvider for the
 * first-page data under the tag get_first_jv. A successful reply with code "1" builds a new
 * RecommendVideoListAdapter from the whole response and puts it on lvVideoList. The view is
 * inflated directly in onCreateView, where ButterKnife fills lvVideoList. The provider created in
 * initView reports back through this fragment's handleAction callbacks.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.RecommendVideoListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.widget.NoScrollListView;

import java.util.List;

public class ShouyeJVFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind on it sets lvVideoList back to
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_video_list)
    NoScrollListView lvVideoList;
    private RecommendVideoListAdapter adapter;
    private Context mContext;
    List<FirstPageBean.CarouselBean> mList;
    private MainUIProvider provider;

    /**
     * Tag passed with the request and compared in handleActionSuccess, so replies to any other
     * request are ignored by this fragment.
     */
    private String GETFIRSTjv = "get_first_jv";

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_shouye_jv,
                container,
                false);
        unbinder = ButterKnife.bind(this,convertView);
        mContext = getActivity();
        return convertView;
    }

    @Override
    public void initView() {
        // The provider gets this fragment as its callback target, and getFirst dereferences it
        // from onResume, so it has to exist before the fragment resumes.
        provider = new MainUIProvider(getActivity(), this);
    }

    @Override
    public void initData() {

    }

    /**
     * 首页接口
     */
    private void getFirst() {
        provider.getFirstPageList(GETFIRSTjv, URLs.FIRSTPAGE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The data is fetched again on every return to the foreground, and each successful reply
        // replaces the adapter rather than adding to it.
        getFirst();
    }


    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // Sends a synthetic ACTION_CANCEL at (0,0) with the current uptime, which ends whatever
        // touch gesture the RecyclerView is tracking.
        MotionEvent cancelTouch = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        recyclerView.dispatchTouchEvent(cancelTouch);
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
    public void handleActionError(String tag, String message, Exception e, Object data) {
        super.handleActionError(tag, message, e, data);
    }

    @Override
    public void handleActionSuccess(String tag, Object data) {
        super.handleActionSuccess(tag, data);
        // Only the get_first_jv reply is handled here, and the cast below relies on the provider
        // delivering a FirstPageBean for that tag.
        if (tag.equals(GETFIRSTjv)) {
            FirstPageBean firstPageBean = (FirstPageBean) data;
            // Only code "1" counts as success; any other code leaves the current adapter and list
            // as they were.
            if (firstPageBean.getCode().equals("1")) {

                adapter = new RecommendVideoListAdapter(getContext(), firstPageBean);
                lvVideoList.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



}
