/*
 * Shows a swipe-refreshable list of coupons, loaded in one request through UserProvider under the
 * action key GET_USE_COUPON. initView builds the adapter and starts the request. The reply comes
 * back through the handleAction callbacks, where a success with result code "1111" replaces the
 * adapter's rows. isLoading is raised when a request is sent and lowered on finish, on error or on
 * a handled success, and pull-to-refresh does nothing while it is raised. The fragment inflates
 * its own layout in onCreateView, and initData reads views from that layout, so initData needs the
 * view to exist first.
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

public class CouponUseFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    /**
     * Rows from the latest handled response; a refresh clears this list before fetching again.
     */
    public  List<CouponBean.DataBean> data;
    public CouponAdapter adapter;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private UserProvider userProvider;
    /**
     * Action key sent with the request and compared in handleActionSuccess, so only this request's
     * reply updates the list.
     */
    private String GET_USE_COUPON="get_use_coupon";
    private int pageNum;
    private boolean isLoading;
    public NoDataUtil noDataUtil;
    @BindView(R.id.no_data)
    ImageView noData;
    private int index;
    private int couponType;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return 0;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_use, container, false);
        // Fills the @BindView fields from the inflated layout; those fields stay null until this
        // runs.
        unbinder = ButterKnife.bind(this, view);
        mContext=getActivity();
        return view;
    }

    @Override
    public void initView() {
        // The cast requires the fragment to be hosted by CouponActivity; any other host throws
        // ClassCastException here.
        couponType=((CouponActivity)getActivity()).i;
        adapter=new CouponAdapter(mContext);
        layoutManager=new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);

        // The page number and the adapter are reset before the first request, so running initView
        // again starts from an empty list.
        pageNum=1;
        adapter.clearData();
        getCoupon2();

    }

    private void getCoupon2() {
        // Raised before the request goes out, so the refresh guard holds from this point on. A new
        // UserProvider with this fragment as callback is created on every call.
        isLoading=true;
        userProvider=new UserProvider(getActivity(),this);
        userProvider.getCoupon(GET_USE_COUPON, URLs.GET_COUPON,"2");
    }

    @Override
    public void initData() {
        // getView() is non-null only once onCreateView has returned, so this method must run after
        // the view is created.
        View view = getView().findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) view.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil=new NoDataUtil(mContext,view);
    }


    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isLoading) return;
                if (data!=null){
                    data.clear();
                }
                adapter.clearData();
                getCoupon2();
                // The spinner is hidden as soon as the request is sent, not when the reply
                // arrives.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        if (isLoading) return;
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
    public void handleActionStart(String action) {
        super.handleActionStart(action);
        // isLoading is set as soon as the request starts, so the guard in onRefresh holds until
        // the request ends.
        isLoading=true;
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
        isLoading=false;
    }
    @Override
    public void handleActionError(String action, String code, Exception e, Object tag) {
        super.handleActionError(action, code, e, tag);
        isLoading=false;
    }
    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(GET_USE_COUPON)){
            CouponBean bean= (CouponBean) data;
            // Only code "1111" updates the rows; any other code leaves the list as it was.
            if (bean.getResCode().equals("1111")){
                isLoading=false;
                this.data=bean.getData();
                adapter.updateData(this.data);
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
