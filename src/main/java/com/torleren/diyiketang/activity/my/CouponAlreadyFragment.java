/*
 * Lists the coupons that UserProvider returns for the GET_COUPON endpoint when called with "3" as
 * its third argument, in a RecyclerView with pull-to-refresh. initView, initData and initListener
 * override BaseFragment hooks: initData builds the CouponAdapter and sends the first request, and
 * initListener wires refresh and scrolling. UserProvider is given this fragment, and the
 * handleAction callbacks react to the GET_ALREADY_COUPON tag. Those callbacks and the refresh
 * listener share the isLoading flag. The empty-state view is switched only in onHiddenChanged,
 * when the fragment is shown while the activity's i is 3.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.CouponAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CouponBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.List;

public class CouponAlreadyFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;

    /**
     * Action tag sent with each request; handleActionSuccess compares against it, so only this
     * request's responses touch the list.
     */
    private String GET_ALREADY_COUPON = "get_already_coupon";

    /**
     * Replaced as a whole by each successful response and handed to the adapter; pull-to-refresh
     * clears it before asking again.
     */
    public List<CouponBean.DataBean> data;  //优惠券
    private CouponAdapter adapter;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private UserProvider userProvider;
    private int pageNum = 1;
    private boolean isLoading;
    Unbinder unbinder;
    private int tabState;
    /**
     * Copied from CouponActivity.i in initView and again each time the fragment is shown.
     */
    private int tabIndex;
    @BindView(R.id.no_data)
    ImageView noData;
    public NoDataUtil noDataUtil;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_already, container, false);
        // Binds recycleView, swipeView and noData from the inflated view and keeps the returned
        // Unbinder.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void initView() {
        // Casts the host to CouponActivity, so any other host activity throws ClassCastException
        // here.
        tabIndex = ((CouponActivity)getActivity()).i;
        //空数据
        View content_layout = (View) getView().findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) content_layout.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext,content_layout);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 调用hide方法时会传入 true, 此时不显示
            tabState = 0;
        } else {
            tabState = 3;
            tabIndex = ((CouponActivity) getActivity()).i;
            // Runs only when the activity's i is 3. A null adapter (initData not yet run) or one
            // with zero items shows the empty view; otherwise the list is shown.
            if (tabIndex==3&&tabState==3){
                if (adapter!=null&&adapter.getItemCount()>0){
                    noDataUtil.ListViewNoEmpty(recycleView);
                }else {
                    noDataUtil.ListViewEmpty(recycleView,null,null,-1);
                }
            }
        }
    }

    @Override
    public void initData() {
        // The adapter exists before the first request is sent, so handleActionSuccess always has
        // something to update.
        adapter = new CouponAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);

        adapter.clearData();
        getCoupon3();
    }

    private void getCoupon3(){
        // Set before the request so a pull-to-refresh during it returns early; the start callback
        // keeps it set and the other handleAction callbacks reset it.
        isLoading = true;
        userProvider = new UserProvider(getActivity(), this);
        userProvider.getCoupon(GET_ALREADY_COUPON, URLs.GET_COUPON,"3");
    }
    @Override
    public void initListener() {
        //下拉刷新
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (isLoading) {
                    return;
                }
                // Drops the old list, resets pageNum to 1 and sends the request again;
                // setRefreshing(false) stops the spinner at once instead of waiting for the
                // response.
                if (data != null) {
                    data.clear();
                }
                adapter.clearData();
                pageNum = 1;
                getCoupon3();
                swipeView.setRefreshing(false);
            }
        });

        //滚动加载
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True when the last item is visible as a fling settles; for example, with 10
                // items and last visible position 9, 9 + 1 == 10.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (isLoading) {
                        return;
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void handleActionStart(String action) {
        super.handleActionStart(action);
        // isLoading is set on start and cleared on finish and error, so the refresh guard holds
        // until the request ends.
        isLoading = true;

    }

    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
        isLoading = false;

    }

    public void handleActionError(String action, String message, Exception e, Object reqArgs) {
        super.handleActionError(action, message, e, reqArgs);
        isLoading = false;
    }


    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        // Other actions are ignored, and the cast expects a CouponBean for this tag. Only resCode
        // "1111" replaces data and refreshes the adapter; any other code leaves the current list
        // on screen.
        if (action.equals(GET_ALREADY_COUPON)) {
            CouponBean couponBean = (CouponBean) obj;
            if (couponBean.getResCode().equals("1111")) {
                isLoading = false;
                data = couponBean.getData();
                adapter.updateData(data);
            }
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
