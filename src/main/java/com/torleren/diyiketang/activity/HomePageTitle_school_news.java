/*
 * Shows a paged list of school news items and loads ten items a page through the provider. Results
 * tagged SCHOOLNEWS are appended to one list, data, which is handed to the adapter again each
 * time. onResume and pull-to-refresh both reset to page 1 and clear the list. Reaching the bottom
 * of the scroll view requests the next page until last_page is passed. A failed request steps page
 * back. Tapping an item opens WebActivity with the item's id, and the button opens
 * PublishActivity.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.School_NewAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolNewsBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomePageTitle_school_news extends BaseActivity {

  @BindView(R.id.tv_left) TextView tvLeft;
  @BindView(R.id.tv_middel) TextView tvMiddel;
  @BindView(R.id.iv_middle) ImageView ivMiddle;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.iv_right) ImageView ivRight;
  @BindView(R.id.recyclerView_message) NoScrollRecyclerView recyclerView;
  @BindView(R.id.swipe_view) SwipeRefreshLayout swipeView;
  @BindView(R.id.scrollView_message) MyScrollView detailScroll;
  /**
   * page is 1-based and holds the page most recently requested; size is the item count asked for
   * per page.
   */
  private int page = 1;
  private int size = 10;
  /**
   * Holds the last page number from the most recent successful response, and stays 0 until one
   * arrives.
   */
  private int last_page;
  private Context mContext;
  private School_NewAdapter adapter;
  private LinearLayoutManager layoutManager;
  /**
   * Null until the first successful response. It keeps every loaded page in order, so item clicks
   * map a position straight to an id.
   */
  private List<SchoolNewsBean.DataBeanX.DataBean> data;
  private MainUIProvider provider;
  private String SCHOOLNEWS="school_newspaper";
  @Override public void initView() {
    setContentView(R.layout.activity_school_news);
    mContext = this;
  }

  @Override public void initData() {
    tvMiddel.setText("家校论文");
    adapter = new School_NewAdapter(mContext, "activity");
    layoutManager = new LinearLayoutManager(mContext);
    provider = new MainUIProvider(mContext, this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setNoTochEvent(true);
  }

  private void getData() {
    provider.SchoolNews(SCHOOLNEWS, URLs.SCHOOL_NEWS, page, size);
  }

  /**
   * Restarting from page 1 on every resume means a return from the publish screen reloads the list
   * from the top; the cleared list is redrawn when the response calls setData.
   */
  @Override protected void onResume() {
    super.onResume();
    page = 1;
    if (data != null) {
      data.clear();
    }
    getData();
  }

  @Override public void initListener() {
    // Clears and redraws at once so the old items vanish before the reply. The spinner is stopped
    // right after sending the request, not when the reply comes.
    swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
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
      @Override public void srollToBottom2(int l, int updateTop, int oldl, int oldTop) {
        View contentView = detailScroll.getChildAt(0);
        //界面可见的高度+滚动距离=总高度
        if ((detailScroll.getHeight() + detailScroll.getScrollY()) == (contentView.getHeight())) {
          calCount++;
          // calCount is at least 1 right after the increment, so every event at the bottom asks
          // for the next page; leaving the bottom resets it to 0.
          if (calCount >= 1) {
            page++;
            // Example: with page 3 and last_page 3, page becomes 4, is set back to 3, and the
            // no-data toast shows without a request.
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
      @Override public void onItemClick(View view, int postion) {
        // Assumes the adapter lists data in the same order, so the clicked position indexes the
        // same item.
        String id = data.get(postion).getId();
        Bundle bundle = new Bundle();
        bundle.putString("xieyi", "xiaobao");
        bundle.putString("school_news_id", id + "");
        JumperUtils.JumpTo(mContext, WebActivity.class, bundle);
      }
    });
  }

  /**
   * Wired by the ViewBinding through debouncing listeners; the view id chooses between closing the
   * screen and opening PublishActivity.
   */
  @OnClick({ R.id.iv_left, R.id.imageView_anniu }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.imageView_anniu:
        JumperUtils.JumpTo(mContext, PublishActivity.class);
        break;
    }
  }

  /**
   * Counts bottom events in a row and is reset whenever the scroll leaves the bottom.
   */
  private int calCount;
  /**
   * For a SCHOOLNEWS result with code "1", it records last_page, creates data on first use,
   * appends this page's items and gives the whole list to the adapter. Any other code is ignored.
   */
  @Override public void handleActionSuccess(String type, Object result) {
    super.handleActionSuccess(type, result);
    if(type.equals(SCHOOLNEWS)){
      SchoolNewsBean responseData = (SchoolNewsBean) result;
      String code = responseData.getCode();
      if (code.equals("1")) {
        last_page = responseData.getData().getLast_page();
        if (data == null) {
          data = new ArrayList<>();
        }
        data.addAll(responseData.getData().getData());
        adapter.setData(data,"");
      }
    }
  }

  @Override public void handleActionError(String type, String message, Exception e, Object result) {
    super.handleActionError(type, message, e, result);
    // A failed page is requested again on the next bottom event.
    if (SCHOOLNEWS.equals(type) && page > 1) {
      page--;
    }
  }
}
