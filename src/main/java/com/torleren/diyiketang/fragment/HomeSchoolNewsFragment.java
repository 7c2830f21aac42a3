/*
 * Shows paged school news, with the first item featured at the top as an image and title and the
 * loaded items listed by the adapter inside a scroll view. Each onResume and each swipe refresh
 * clears the list and reloads page 1 through MainUIProvider. Reaching the bottom of the scroll
 * view requests the next page until last_page is passed. handleActionSuccess appends each page to
 * the shared data list and records last_page, while handleActionError steps page back after a
 * failed load.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.PublishActivity;
import com.torleren.diyiketang.activity.WebActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.School_NewAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolNewsBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeSchoolNewsFragment extends BaseFragment {

    //校园新闻
    @BindView(R.id.imageView_pictrue)
    SimpleDraweeView iv_tupian;
    @BindView(R.id.textView_content)
    TextView tv_content;
    @BindView(R.id.recyclerView_message)
    NoScrollRecyclerView recyclerView;


    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.scrollView_message)
    MyScrollView detailScroll;


    private School_NewAdapter adapter;
    private Unbinder unbinder;
    private Context mContext;
    private MainUIProvider provider;
    private int page = 1;
    private int size = 10;
    /**
     * Highest page number from the last successful reply; it is 0 until one arrives, so a bottom
     * event before that only shows the no-data toast.
     */
    private int last_page;
    /**
     * Tag sent with every news request and checked in both the success and the error handler.
     */
    private String SCHOOLNEWS = "school_newspaper";

    /**
     * Holds items across pages; it is created on the first successful reply and cleared rather
     * than replaced on resume and refresh, so it stays the same list object.
     */
    private List<SchoolNewsBean.DataBeanX.DataBean> data;

    @Override
    public void initView() {
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_school_news, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Moves the scroll view to its top right after binding.
        detailScroll.fullScroll(ScrollView.FOCUS_UP);
        return view;
    }

    @Override
    public void initData() {
        adapter = new School_NewAdapter(mContext,"home");
        provider = new MainUIProvider(mContext, this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNoTochEvent(true);
    }



    /**
     * Requests the current page; the reply comes back through handleActionSuccess or
     * handleActionError tagged SCHOOLNEWS.
     */
    private void getData() {
        provider.SchoolNews(SCHOOLNEWS, URLs.SCHOOL_NEWS, page, size);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment starts again from page 1 and clears the list first, so the
        // page 1 reply is not appended after old items.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        getData();
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                getData();
                swipeView.setRefreshing(false);
            }
        });

        detailScroll.registerOnScrollViewScrollToBottom(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom2(int l, int t, int oldl, int oldt) {
                // Child 0 is the scroll view's content; the bottom is reached when the visible
                // height plus the scroll offset equals its height, e.g. 800 + 1200 == 2000.
                View contentView = detailScroll.getChildAt(0);
                // Load the next page once the scroll view reaches its bottom
                if (detailScroll.getHeight() + detailScroll.getScrollY() == contentView.getHeight()) {
                    // calCount is zeroed whenever the view is off the bottom, so it counts
                    // consecutive bottom events; with a threshold of 1 the first one already
                    // loads.
                    calCount++;
                    if (calCount >= 1) {
                        page = page + 1;//页码++
                        // Past the last page, page is pinned back to last_page and a no-data toast
                        // is shown without a request, e.g. with last_page 3 a page of 4 becomes 3.
                        if (page > last_page) {
                            page = last_page;
                            ToastUtils.showLong(getResources().getString(R.string.no_date));
                            swipeView.setRefreshing(false);
                            return;
                        }
                        getData();
                    }
                } else {
                    calCount = 0;
                }
            }
        });


        adapter.setOnItemClickLitener(new School_NewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes data, which holds every page loaded so far in adapter order;
                // the id is passed to WebActivity in the bundle.
                String school_id = data.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("xieyi","xiaobao");
                bundle.putString("school_news_id",school_id+"");
                JumperUtils.JumpTo(mContext, WebActivity.class,bundle);
            }
        });
    }

    /**
     * Number of consecutive scroll callbacks at the bottom, used by the scroll listener.
     */
    private int calCount;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @OnClick(R.id.imageView_anniu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_anniu:
                // Only the publish button is bound to this method, so the switch has a single
                // case.
                JumperUtils.JumpTo(mContext, PublishActivity.class);
                break;
        }
    }


    @Override
    public void handleActionError(String tag, String message, Exception e, Object response) {
        super.handleActionError(tag, message, e, response);
        // A failed page is requested again on the next bottom event.
        if (tag.equals(SCHOOLNEWS) && page > 1) {
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String tag, Object response) {
        super.handleActionSuccess(tag, response);
        if (tag.equals(SCHOOLNEWS)) {
            SchoolNewsBean schoolNewsBean = (SchoolNewsBean) response;
            // Only a code of "1" changes state; last_page is updated before appending, so the next
            // bottom check uses the newest bound.
            if (schoolNewsBean.getCode().equals("1")) {
                last_page = schoolNewsBean.getData().getLast_page();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Appends the page, so after pages 1 and 2 with size 10, data holds up to 20
                // items.
                data.addAll(schoolNewsBean.getData().getData());

                // The empty check guards data.get(0), the item featured at the top with its image
                // and title.
                if (!data.isEmpty()) {
                    //顶部校园新闻
                    FrescoUtils.loadImage("http://images.example"+data.get(0).getThumbnail(), iv_tupian);
                    tv_content.setText(data.get(0).getTitle());

                    adapter.setData(data,data.get(0).getTitle());
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, including the publish button's click listener.
        unbinder.unbind();
    }
}
