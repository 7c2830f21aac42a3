/*
 * Shows the user's video play records as a paged list with pull-to-refresh, opens a record's video
 * on tap, and deletes selected or all records in edit mode. Requests go through SchoolProvider
 * with an action key, and replies reach handleActionSuccess or handleActionError, which route on
 * that key. Each page of size records is appended to data, which the adapter receives whole;
 * isLoading and total decide whether a scroll to the bottom loads more. Edit mode is tracked by
 * tvRight's text (编辑 or 取消), with the delete bar shown and adapter type 1 while editing.
 */
package com.torleren.diyiketang.activity.school;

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
import com.torleren.diyiketang.adapter.VideoPlayRecordAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.DeleteSuccessfulBean;
import com.torleren.diyiketang.bean.VideoplayRecordBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayRecordActivity extends BaseActivity {
    private static final String TAG = "VideoPlayRecordActivity";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;

    @BindView(R.id.tv_right)
    TextView tvRight;
    private Context mContext;
    private SchoolProvider provider;
    /**
     * Action keys sent with each request and matched in the callbacks to tell list loads from
     * deletes.
     */
    private String PLAYRECORD = "playrecord";
    private String DELETERECORD = "deleterecord";
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.text_clean_record)
    TextView textCleanRecord;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.delete_rl)
    RelativeLayout deleteRl;
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;
    private VideoPlayRecordAdapter recordAdapter;
    /**
     * All records loaded so far across pages; null until the first successful load.
     */
    private List<VideoplayRecordBean.DataBeanX.DataBean> data;
    /**
     * Comma-separated video_page_id values of the checked records, rebuilt on each delete tap.
     */
    private String selectedIds = "";

    /**
     * page_num is the 1-based page requested or in flight, size the page length, and total the
     * record count from the last successful load.
     */
    private int page_num = 1;
    private boolean isLoading = false;
    private int size = 15;
    private int total;
    private LinearLayoutManager layoutManager;
    private NoDataUtil noDataUtil;

    @Override
    public void initView() {
        setContentView(R.layout.activity_videoplayrecord);
        // Must come before the setText calls below, which use the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        tvMiddel.setText(R.string.play_record);
        tvRight.setText(R.string.edit);
    }

    @Override
    public void initData() {
        // Sets the empty-list image before NoDataUtil takes over the layout.
        View contentView = findViewById(R.id.content_layout);
        ((ImageView) contentView.findViewById(R.id.empty_img)).setImageResource(R.mipmap.nodata_video);
        noDataUtil = new NoDataUtil(mContext, contentView);
        provider = new SchoolProvider(mContext, this);
        recordAdapter = new VideoPlayRecordAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recordAdapter.setOnItemClickLitener(new VideoPlayRecordAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                // Sends the record's video id and page as strings (by concatenation), plus its
                // play time and image, to VideoDetailActivity.
                int video_id = data.get(position).getVideo_id();
                int page = data.get(position).getPage();
                Bundle bundle = new Bundle();
                bundle.putString("video_id", video_id + "");
                bundle.putString("page", page + "");
                bundle.putString("video_play_time", data.get(position).getPlay_time());
                bundle.putString("icon", data.get(position).getImage());
                JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
            }

            @Override
            public void deleteCheck(int position) {

            }
        });
        recycleView.setAdapter(recordAdapter);
    }


    private void getRecord() {
        // Set before the request so the scroll listener sends no second request for the same page.
        isLoading = true;
        provider.GetVideoRecord(PLAYRECORD, URLs.PLAYRECORD, page_num, size);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (data != null) {
            data.clear();
        }
        if (recordAdapter != null) {
            recordAdapter.clearDate();
        }
        page_num = 1;
        size = 15;
        getRecord();
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(PLAYRECORD)) {
            // isLoading clears for any reply, but total and data change only on code "1". Other
            // codes are logged and leave the list as it was.
            isLoading = false;
            VideoplayRecordBean bean = (VideoplayRecordBean) result;
            if (bean.getCode().equals("1")) {
                total = bean.getData().getTotal();
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.addAll(bean.getData().getData());
                // The adapter receives the whole accumulated list, not just the new page.
                recordAdapter.GetData(data);
                if (recordAdapter != null && recordAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(recycleView);
                } else {
                    noDataUtil.ListViewEmpty(recycleView, null, null, -1);
                }
            } else {
                Log.e(TAG, "PLAYRECORD: 错误码：" + bean.getCode() + "错误信息：" + bean.getMessage());
            }


        } else if (DELETERECORD.equals(action)) {
            DeleteSuccessfulBean bean = (DeleteSuccessfulBean) result;
            // Code "1" means deleted and "2" means failed; any other code does nothing.
            if (bean.getCode().equals("1")) {
                ToastUtils.showLong("删除成功");
                // After any delete the list reloads from page 1, with data cleared first.
                page_num = 1;
                data.clear();
                recordAdapter.clearDate();
                getRecord();
                recordAdapter.notifyDataSetChanged();
            } else if (bean.getCode().equals("2")) {
                ToastUtils.showLong("删除失败");
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        isLoading = false;
        if (PLAYRECORD.equals(action) && page_num > 1) {
            page_num--;
        }
    }

    @Override
    public void initListener() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and clears data and the adapter, so the next response starts a
                // new list.
                page_num = 1;
                if (data != null) {
                    data.clear();
                }
                recordAdapter.clearDate();
                getRecord();
                // Stops the spinner at once; the reloaded page arrives later through
                // handleActionSuccess.
                swipeView.setRefreshing(false);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
                //滑动到了最底部，请求下一页，做分页
                if ((layoutManager.findLastVisibleItemPosition() + 1 == recordAdapter.getItemCount()) && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    //如果在去下一页的路上, 不重发
                    if (isLoading) {
                        return;
                    }
                    //获取更多播放记录；都已加载时不发请求，page_num 也不前进
                    if (data.size() >= total) {
                        ToastUtils.showLong("已经没有数据了");
                    } else {
                        page_num++;
                        getRecord();
                    }
                }
            }


        });
    }

    @OnClick({R.id.iv_left, R.id.text_clean_record, R.id.text_delete, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.text_clean_record:
                // Clear-all sends an empty id string with scope "all" and the cached user_id, and
                // does nothing when the list is empty. Edit mode is left at once, before the reply
                // arrives.
                if (data != null && data.size() > 0) {
                    provider.DeleteVideoRecord(DELETERECORD, URLs.DELETERECORD, "", BaseApplication.getACache().getAsString("user_id"), "all");
                    if (tvRight.getText().equals("取消")) {
                        tvRight.setText("编辑");
                        deleteRl.setVisibility(View.GONE);
                        recordAdapter.GetType(0);
                        recordAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.text_delete:
                if (data != null && data.size() > 0) {
                    // Example: checked ids 12 and 30 build "12,30,", and the trailing comma is cut
                    // to give "12,30", which is sent with scope "part". With nothing checked, no
                    // request goes out and edit mode stays on.
                    selectedIds = "";
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck()) {
                            selectedIds = selectedIds + data.get(i).getVideo_page_id() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(selectedIds)) {
                        if (selectedIds.length() >= 1) {
                            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                            if (!TextUtils.isEmpty(selectedIds)) {
                                provider.DeleteVideoRecord(DELETERECORD, URLs.DELETERECORD, selectedIds, BaseApplication.getACache().getAsString("user_id"), "part");
                                if (tvRight.getText().equals("取消")) {
                                    tvRight.setText("编辑");
                                    deleteRl.setVisibility(View.GONE);
                                    recordAdapter.GetType(0);
                                    recordAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_right:
                // Toggling needs at least one loaded record. Adapter type is 1 while editing and 0
                // otherwise, and notifyDataSetChanged redraws every row for the new type.
                if (data != null && data.size() > 0) {
                    if (tvRight.getText().equals("编辑")) {
                        tvRight.setText("取消");
                        deleteRl.setVisibility(View.VISIBLE);
                        recordAdapter.GetType(1);
                        recordAdapter.notifyDataSetChanged();
                    } else if (tvRight.getText().equals("取消")) {
                        tvRight.setText("编辑");
                        deleteRl.setVisibility(View.GONE);
                        recordAdapter.GetType(0);
                        recordAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
