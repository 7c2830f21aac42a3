/*
 * Loads a paged list of CommentBean rows from UserProvider.getMessageTixing into a RecyclerView,
 * and opens MessageDetailActivity with a tapped row's title, content and create time. initView
 * builds the empty-view helper and the adapter and requests page 1. initListener wires
 * pull-to-refresh, which restarts from page 1, and a scroll listener that asks for the next page.
 * Results come back through handleActionSuccess and handleActionError, matched by the GET_TIXING
 * tag, and both clear isLoading, the flag that keeps refresh and paging from overlapping. data
 * keeps the same rows as the adapter so that jump can read a tapped row by its position.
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
import com.torleren.diyiketang.adapter.MessageAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CommentBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageTixingFragment extends BaseFragment implements JumpListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    Unbinder unbinder;
    private MessageAdapter adapter;
    private UserProvider provider;
    /**
     * Tag sent with each request and matched in the callbacks to pick out this fragment's
     * responses.
     */
    private String GET_TIXING = "get_tixing";
    /**
     * True from getCoupon until a success or error callback; while it is set, refresh and scroll
     * paging return without sending anything.
     */
    private boolean isLoading;
    private NoDataUtil noDataUtil;
    /**
     * Holds every page loaded so far, so jump positions match the adapter's rows.
     */
    private List<CommentBean.DataBean> data;
    /**
     * 1-based page number, sent with each request as a string.
     */
    private int pageNum = 1;
    private Context mContext;
    private LinearLayoutManager layoutManager;

    /**
     * The layout is inflated in onCreateView instead, and this returns 0.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_tixing, container, false);
        // Kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        View viewById = getView().findViewById(R.id.content_layout);
        ImageView imageView = viewById.findViewById(R.id.empty_img);
        imageView.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, viewById);
        mContext = getActivity();
        getCoupon();
        adapter = new MessageAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        // The adapter reports taps back through jump, which reads the row from data.
        adapter.setJumpterListener(this);
        recycleView.setAdapter(adapter);
    }

    private void getCoupon() {
        isLoading = true;
        // A new UserProvider is created for every request, with this fragment as its callback
        // target.
        provider = new UserProvider(getActivity(), this);
        // The page goes out as text, for example "2" for the second page.
        provider.getMessageTixing(GET_TIXING, URLs.GET_TIXING, pageNum +"");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh that arrives while a request is still in flight is dropped.
                if (isLoading) {
                    return;
                }
                // data and the adapter are emptied together, so positions passed to jump keep
                // pointing at the same rows in both.
                if (data != null) {
                    data.clear();
                }
                adapter.clearData();
                pageNum = 1;
                getCoupon();
                // The spinner is hidden as soon as the request is sent, not when its result
                // arrives.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page when the list settles on its last item
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fires only when the last item is visible and the list has come to rest,
                // for example 20 items and last visible position 19.
                if (lastVisibleItem + 1 == adapter.getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Stops a second next-page request while the previous one is still loading.
                    if (isLoading) {
                        return;
                    }
                    // pageNum is bumped before the request and is rolled back if the request
                    // fails.
                    pageNum++;
                    getCoupon();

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
        // Clears the view fields that were bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void jump(int pos) {
        // pos is used directly as an index into data, which holds the same rows as the adapter.
        if (data != null && data.size() > 0) {
            String title = data.get(pos).getTitle();
            String content = data.get(pos).getContent();
            String create_time = data.get(pos).getCreate_time();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content", content);
            bundle.putString("create_time", create_time);
            JumperUtils.JumpTo(mContext, MessageDetailActivity.class, bundle);
        }
    }

    @Override
    public void handleActionStart(String type) {
        super.handleActionStart(type);
    }

    @Override
    public void handleActionFinish(String type) {
        super.handleActionFinish(type);
    }

    @Override
    public void handleActionError(String type, String content, Exception ex, Object message) {
        super.handleActionError(type, content, ex, message);
        // Clearing the flag lets the user try again by refreshing or scrolling to the end.
        isLoading = false;
        // Example: a failed request for page 3 sets pageNum back to 2, so the next scroll asks for
        // page 3 again; a failed page 1 stays at 1.
        if (GET_TIXING.equals(type) && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void handleActionSuccess(String type, Object result) {
        super.handleActionSuccess(type, result);
        // Only responses tagged GET_TIXING are handled here.
        if (type.equals(GET_TIXING)) {
            CommentBean commentBean = (CommentBean) result;
            // The loading flag is cleared for every result code so refresh and paging can continue.
            isLoading = false;
            // Rows are added only when resCode equals "1111"; any other code leaves data, the
            // adapter and the empty view as they were.
            if (commentBean.getResCode().equals("1111")){
                // Each page is appended to data, which starts again on page 1.
                if (pageNum == 1 || data == null) {
                    data = new ArrayList<CommentBean.DataBean>();
                }
                data.addAll(commentBean.getData());
                // The adapter gets the same page of rows that was just appended to data.
                adapter.upDate(commentBean.getData());
                // The row count is read after upDate, so it reflects this response.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            }
        }
    }

    /**
     * JumpListener's other callback; this fragment takes no action on it.
     */
    @Override
    public void xuanji(int pos) {

    }
}
