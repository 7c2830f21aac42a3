/*
 * Lists academies page by page in a RecyclerView with pull-to-refresh and load-more, and opens an
 * academy's detail screen on tap. getSchoollist sends a GETSCHOOLLIST request for page_num with
 * size items and sets isLoading. handleActionSuccess adds the returned page to the data list and
 * hands that list to the adapter; handleActionError clears isLoading and steps page_num back. The
 * adapter calls jump with a position in data. jump caches the academy id and name, then starts
 * SchoolInformationActivity, or LoginActivity when no user is cached. initData and initListener
 * use views bound in onCreateView.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.SchoolListAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.NewSchoolListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

//学院列表

public class SchoolListFragment extends BaseFragment implements SchoolListAdapter.JumpterListener {

    @BindView(R.id.iv_middle)
    ImageView ivMiddle;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;


    private Context mContext;
    private SchoolProvider schoolProvider;
    private String GETSCHOOLLIST = "GETSCHOOLLIST";
    /**
     * Page index starting at 1. It is reset to 1 on refresh, raised before each load-more, and
     * lowered again if that request fails.
     */
    private int page_num = 1;
    private int size = 10;  //页面条目数

    /**
     * Set when a request is sent. It is cleared by an error or by a reply that carries a non-empty
     * page. While it is set, scroll-triggered loads are skipped.
     */
    private boolean isLoading;//数据拉取的状态

    private SchoolListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private NoDataUtil noDataUtil;
    /**
     * Total item count reported by the server. It stays 0 until the first non-empty page arrives,
     * and while it is 0 the end-of-list check is skipped.
     */
    private int total;
    private String MYSCHOOLLIST = "myschoollist";
    private String user_id;
    /**
     * All loaded pages, in order. jump indexes into this list, so its positions must match the
     * adapter's.
     */
    private List<NewSchoolListBean.DataBeanXX.DataBeanX.DataBean> data;

    @Override
    public void initView() {

    }


    @Override
    public int getLayoutId() {
        // The layout is inflated directly in onCreateView below instead.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_school, container, false);
        // unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);

        // swip has no @BindView annotation, so it is looked up by hand.
        swip = view.findViewById(R.id.swipe_view);
        mContext = getActivity();
        tvMiddel.setText("学院列表");
        tvMiddel.setTextColor(getResources().getColor(R.color.white));
        ivLeft.setImageResource(R.mipmap.icon_logo);

        return view;
    }

    @Override
    public void initData() {

        // The empty-state views come from the host activity's content_layout, not from this
        // fragment's own layout.
        View contentView = getActivity().findViewById(R.id.content_layout);
        ImageView viewById = contentView.findViewById(R.id.empty_img);
        viewById.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, contentView);
        schoolProvider = new SchoolProvider(getActivity(), this);

        getSchoollist();
        mAdapter = new SchoolListAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        mAdapter.setJumpterListener(this);
        recycleView.setAdapter(mAdapter);

        // The right title button opens SchoolApplyActivity.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpTo(mContext,SchoolApplyActivity.class);
            }
        });
    }

    private void getSchoollist() {
        isLoading = true;
        schoolProvider.getNewSchoolList(GETSCHOOLLIST, URLs.NEWGETSCHOOLLIST, page_num + "", size + "");
    }

    @Override
    public void initListener() {

        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            //下拉刷新
            @Override
            public void onRefresh() {

                // Clears both the local list and the adapter's copy, so the reply to page 1 starts
                // a new list instead of adding to the old items.
                if (mAdapter != null) {
                    //清除数据集合
                    if (data != null) {
                        data.clear();
                    }
                    mAdapter.clearDate();
                }
                page_num = 1;

                getSchoollist();
                // The spinner is hidden as soon as the request is sent, not when the reply
                // arrives.
                swip.setRefreshing(false);
            }
        });

        //  列表的内容加载
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loading is triggered when scrolling stops with the last item visible, whether
                // the list was dragged or flung to the end.
                if (layoutManager.findLastVisibleItemPosition() + 1 == mAdapter.getItemCount() &&
                        newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (isLoading)
                        return;

                    // Example: total is 25 and pages 1 and 2 hold 20 items, so page_num becomes 3
                    // and page 3 is requested. On the next end-of-list stop there are 25 items, 25
                    // >= 25, so the toast shows and no request is sent. data is non-null here
                    // whenever total is nonzero, because both are set by the same reply.
                    page_num++;
                    if (total != 0 && data.size() >= total) {
                        ToastUtils.showLong("已经没有数据了");
                    } else {
                        getSchoollist();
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GETSCHOOLLIST))  //获取
        {
            NewSchoolListBean schoollistBean = (NewSchoolListBean) result;
            // Only a non-empty page is applied; an empty or missing page leaves the list, total
            // and isLoading as they were.
            if (schoollistBean.getData().getData() != null && schoollistBean.getData().getData().getData().size() > 0) {
                isLoading = false;
                total = schoollistBean.getData().getData().getTotal();
                if (data == null) {
                    data = new ArrayList<>();
                }

                // The whole list is handed to the adapter again, not just the new page, and the
                // view is then redrawn.
                data.addAll(schoollistBean.getData().getData().getData());
                mAdapter.updateData(data);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorId, Exception error, Object errorMessage) {
        super.handleActionError(action, errorId, error, errorMessage);
        isLoading = false;
        // Only a failed GETSCHOOLLIST beyond page 1 moves page_num back, so the next load-more
        // asks for the same page again.
        if (GETSCHOOLLIST.equals(action) && page_num > 1) {
            page_num--;
        }
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);

    }

    @Override
    public void jump(int positon) {
        // The academy is cached even when the user is sent to log in; user_id is only checked for
        // null.
        user_id = BaseApplication.getACache().getAsString("user_id");
        // SchoolInformationActivity reads academy_id from this cache entry, not from the bundle.
        BaseApplication.getACache().put("academy_id", data.get(positon).getId() + "");
        Bundle bundle = new Bundle();
        bundle.putString("college", data.get(positon).getName());
        bundle.putString("logo", data.get(positon).getMaster_map());
        BaseApplication.getACache().put("academy_name", data.get(positon).getName());
        if (user_id != null) {
            JumperUtils.JumpTo(mContext, SchoolInformationActivity.class, bundle);
        } else {
            JumperUtils.JumpTo(mContext, LoginActivity.class);
        }
    }

    /**
     * Assigned in onCreateView and used by the refresh listener set in initListener.
     */
    private SwipeRefreshLayout swip;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    Unbinder unbinder;
}
