/*
 * Lists the user's collected videos in pages of 20, with pull-to-refresh, load-more on scroll, an
 * edit mode for picking items to delete, and a button that clears the whole collection. Each page
 * arrives through SchoolProvider under the COLLECT tag and is appended to data1. data1 mirrors the
 * adapter's rows and is what item clicks and deletion read, while data holds only the latest page.
 * page_num, isLoading and total steer paging: a request sets isLoading, a response or an error
 * clears it, and an error rolls page_num back. onResume and every successful delete reset to page
 * 1 and reload.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.VideoCollectAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.DeleteSuccessfulBean;
import com.torleren.diyiketang.bean.VideoCollectListBean;
import com.torleren.diyiketang.bean.VideoInfoBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {
    private static final String TAG = "collectActivity";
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
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.text_clean_record)
    TextView textCleanRecord;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.delete_rl)
    RelativeLayout deleteRl;
    private Context mContext;
    private NoDataUtil noDataUtil;
    private SchoolProvider provider;
    private VideoCollectAdapter collectAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Tags that tell the collection-list and delete responses apart in handleActionSuccess.
     */
    private String COLLECT = "collectlist";
    private List<VideoInfoBean> list = new ArrayList<>();
    /**
     * Holds only the latest page. Each COLLECT response replaces it, and the click handlers use it
     * as their emptiness check.
     */
    private List<VideoCollectListBean.DataBeanX.DataBean> data;
    private String DELETECOLLECT = "deletecollect";
    private List<String> id_list;
    /**
     * Page index that starts at 1; size is the page length sent with each request.
     */
    private int page_num = 1;
    private int size = 20;
    private String str;
    /**
     * True from a request until its response or error, so scrolling cannot start a second load in
     * the meantime.
     */
    private boolean isLoading;
    /**
     * All rows loaded so far, in adapter order, so a row position indexes this list directly.
     */
    private List<VideoCollectListBean.DataBeanX.DataBean> data1 = new ArrayList<>();
    /**
     * Total count reported by the server. It is 0 until the first response, and a value of 0 also
     * turns off the end-of-list check.
     */
    private int total;

    @Override
    public void initView() {
        setContentView(R.layout.activity_videoplayrecord);
        ButterKnife.bind(this);
        mContext = this;
        tvMiddel.setText(R.string.collect);
        tvRight.setText(R.string.edit);
        textCleanRecord.setText("清空收藏列表");
    }

    @Override
    public void initData() {
        // Sets the empty-state icon inside content_layout before NoDataUtil is given the same
        // container.
        View view = findViewById(R.id.content_layout);
        ImageView icon = (ImageView) view.findViewById(R.id.empty_img);
        icon.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, view);
        provider = new SchoolProvider(mContext, this);
        collectAdapter = new VideoCollectAdapter(mContext);
        layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        collectAdapter.setOnItemClickLitener(new VideoCollectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the adapter and indexes data1, which holds the same rows in
                // the same order. The ids go into the bundle as strings, so video 42 becomes "42".
                int video_id = data1.get(position).getVideo_id();
                int page = data1.get(position).getPage();
                Bundle bundle = new Bundle();
                bundle.putString("video_id", "" + video_id);
                bundle.putString("page", "" + page);
                bundle.putString("icon", data1.get(position).getImage());
                JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
            }

            // Selection is read from each row's isCheck flag at delete time, so this callback does
            // nothing.
            @Override
            public void deleteCheck(int position) {

            }
        });
        recycleView.setAdapter(collectAdapter);
    }

    private void getCollect() {
        // Set before the request so a scroll event cannot fire a second load while this one is
        // pending.
        isLoading = true;
        provider.GetCollectList(COLLECT, URLs.VIDEOCOLLECT, page_num, size);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists are emptied and paging restarts at page 1, so the list is rebuilt from the
        // server each time the page is shown.
        if (data != null) {
            data.clear();
        }
        if (data1 != null) {
            data1.clear();
        }
        if (collectAdapter != null) {
            collectAdapter.clearDate();
        }
        page_num = 1;
        size = 20;
        getCollect();
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh discards the loaded rows and refetches page 1. The spinner is hidden
                // right away rather than when the response arrives.
                page_num = 1;
                data1.clear();
                collectAdapter.clearDate();
                getCollect();
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires when the last item is visible and the list has come to rest,
                // whether it was dragged or flung.
                if (layoutManager.findLastVisibleItemPosition() + 1 == collectAdapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!isLoading) {
                            // page_num is advanced before the end check, and the next page is
                            // requested while more rows remain. For example, with a total of 45
                            // and 20 per page, loading stops after page 3, when data1 holds 45.
                            page_num = page_num + 1;
                            // A total of 0 skips the check, so the request is sent anyway.
                            if (total == 0 ? false : data1.size() >= total) {
                                ToastUtils.showLong("已经没有数据了");
                            } else {
                                getCollect();
                            }
                        }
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
    public void handleActionError(String tag, String message, Exception e, Object failMessage) {
        super.handleActionError(tag, message, e, failMessage);
        isLoading = false;
        // A failed load-more steps page_num back so the next scroll retries the same page; page 1
        // is never decremented. isLoading is cleared for any tag.
        if (COLLECT.equals(tag) && page_num > 1) {
            page_num--;
        }
    }

    @Override
    public void handleActionSuccess(String tag, Object data) {
        super.handleActionSuccess(tag, data);
        if (tag.equals(COLLECT)) {
            // Cleared before the code check, so a response that is not a success still lets the
            // next load start.
            isLoading = false;
            VideoCollectListBean bean = (VideoCollectListBean) data;
            if (bean.getCode().equals("1")) {
                // total is refreshed from every page. The page is appended to data1 and passed to
                // the adapter together, which keeps the two in step.
                total = bean.getData().getTotal();
                this.data = bean.getData().getData();
                data1.addAll(this.data);
                collectAdapter.GetData(this.data);
                // The empty view appears when the adapter holds no rows after this page, as with a
                // first page that has no items.
                if (collectAdapter == null || collectAdapter.getItemCount() <= 0) {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                } else {
                    noDataUtil.ListViewNoEmpty(recycleView);
                }
            } else {
                // Any code other than "1" is only logged, leaving the lists and page_num as they
                // are.
                Log.e(TAG, "PLAYRECORD: 错误码：" + bean.getCode() + "错误信息：" + bean.getMessage());
            }
        } else if (tag.equals(DELETECOLLECT)) {
            DeleteSuccessfulBean bean = (DeleteSuccessfulBean) data;
            if (bean.getCode().equals("1")) {
                ToastUtils.showLong("删除成功");
                // After a delete the adapter is emptied and the list reloads from page 1.
                page_num = 1;
                data1.clear();
                collectAdapter.clearDate();
                getCollect();
                collectAdapter.notifyDataSetChanged();
            } else if (bean.getCode().equals("2")) {
                ToastUtils.showLong("删除失败");
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.text_clean_record, R.id.text_delete, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.text_clean_record:
                // The guard checks data, the latest page, not data1.
                if (data == null || data.size() <= 0) {
                    return;
                }
                // Clear-all sends an empty id list with mode all and the user id from the app
                // cache; the list reloads once the delete succeeds.
                provider.DeleteCollect(DELETECOLLECT, URLs.DELETECOLLECT, "", BaseApplication.getACache().getAsString("user_id"), "all");
                // Edit mode is left right after the request is sent, without waiting for its
                // result.
                if (tvRight.getText().equals("取消")) {
                    tvRight.setText("编辑");
                    deleteRl.setVisibility(View.GONE);
                    collectAdapter.GetType(0);
                    collectAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_right:
                if (data == null || data.size() <= 0) {
                    return;
                }
                // The label text doubles as the edit-mode state. The edit label turns edit mode
                // on, shows the delete bar and sets adapter type 1; the cancel label turns it off
                // and sets type 0.
                if (tvRight.getText().equals("编辑")) {
                    tvRight.setText("取消");
                    deleteRl.setVisibility(View.VISIBLE);
                    collectAdapter.GetType(1);
                    collectAdapter.notifyDataSetChanged();
                } else if (tvRight.getText().equals("取消")) {
                    tvRight.setText("编辑");
                    deleteRl.setVisibility(View.GONE);
                    collectAdapter.GetType(0);
                    collectAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.text_delete:
                if (data == null || data.size() <= 0) {
                    return;
                }
                str = "";
                // Collects the item ids of checked rows across all loaded pages, so checked items
                // 7 and 9 give "7,9,".
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).isCheck() == true) {
                        str = str + data1.get(i).getItem_id() + ",";
                    }
                }
                // If nothing is checked, no request is sent. Otherwise the trailing comma is cut,
                // so "7,9," becomes "7,9", which is sent with mode part.
                if (TextUtils.isEmpty(str)) {

                } else {
                    if (str.length() < 1) {

                    } else {
                        String substring = str.substring(0, str.length() - 1);
                        if (TextUtils.isEmpty(substring)) {
                        } else {
                            provider.DeleteCollect(DELETECOLLECT, URLs.DELETECOLLECT, substring, BaseApplication.getACache().getAsString("user_id"), "part");
                            if (tvRight.getText().equals("取消")) {
                                tvRight.setText("编辑");
                                deleteRl.setVisibility(View.GONE);
                                collectAdapter.GetType(0);
                                collectAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }
}
