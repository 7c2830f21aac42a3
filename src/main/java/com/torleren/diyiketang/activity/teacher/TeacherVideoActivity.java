/*
 * Shows a paged list of videos with pull-to-refresh and load-more on scroll. Every request goes
 * through getVideoList, which sets isLoading and asks SchoolProvider for page number page with
 * size items. handleActionSuccess appends each page to data and passes the whole list to the
 * adapter; handleActionError steps page back after a failure. onResume and the refresh listener
 * both clear the rows and start again at page 1. The scroll listener moves to the next page until
 * data reaches total. A row tap opens VideoDetailActivity using data at the same position, so data
 * and the adapter's rows must stay in the same order.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.VideoListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public class TeacherVideoActivity extends BaseActivity {

    private static final String TAG = "TeacherVideoActivity";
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
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.Recycle_Scool_VideoList)
    RecyclerView RecycleScoolVideoList;
    private Context mContext;
    private VideoListAdapter adapter;
    private String TEACHERVIDEOLIST = "teachervideolist";
    private SchoolProvider provider;
    /**
     * Holds the rows of every page loaded so far. It is null until the first successful reply, and
     * the positions given to the jump listener index into it.
     */
    private List<SchoolVideoListBean.DataBeanX.DataBean> data;
    private boolean isshow = true;
    private int page = 1;//页数
    private int size = 15;//每页条数
    /**
     * Set before every request and cleared on a "1" reply or a failed request; any other reply
     * leaves it true and blocks further loading from scrolling.
     */
    private boolean isLoading = false;//是否请求加载中
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Total row count from the last successful reply. A value of 0 means no reply yet, and it
     * turns off the end-of-list check in the scroll listener.
     */
    private int total;

    @Override
    public void initView() {
        setContentView(R.layout.activity_video_list);
        mContext = this;
    }

    /**
     * 获取视频列表
     */
    private void getVideoList() {
        isLoading = true;
        provider.GetTeacherVideoList(TEACHERVIDEOLIST, URLs.SCHOOLVIDEO, "6", page, size);

    }

    @Override
    public void initData() {

        provider = new SchoolProvider(mContext, this);
        adapter = new VideoListAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        RecycleScoolVideoList.setLayoutManager(mLinearLayoutManager);
        RecycleScoolVideoList.setAdapter(adapter);


    }


    @Override
    public void handleActionSuccess(String tag, Object result) {
        super.handleActionSuccess(tag, result);
        if (tag.equals(TEACHERVIDEOLIST)) {
            SchoolVideoListBean videoListBean = (SchoolVideoListBean) result;
            if (videoListBean.getCode().equals("1")) {
                isLoading = false;
                total = videoListBean.getData().getTotal();

                if (data == null) {
                    data = new ArrayList<>();
                }
                // Each page is appended, not swapped in: with size 15, after pages 1 and 2 data
                // holds 30 entries and the adapter is given all 30.
                data.addAll(videoListBean.getData().getData());
                adapter.getData(data, isshow);
            } else {
                Log.e(TAG, "videoListBean: 错误码" + videoListBean.getCode() + "错误信息：" + videoListBean.getMessage());
            }

        }
    }

    @Override
    public void handleActionError(String tag, String message, Exception e, Object result) {
        super.handleActionError(tag, message, e, result);
        // A failed page is requested again on the next load.
        if (tag.equals(TEACHERVIDEOLIST)) {
            isLoading = false;
            // Example: a scroll from page 2 raises page to 3; if that request fails, page returns
            // to 2, so the next scroll asks for page 3 again. A failed first page stays at 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            // initData only sets up the adapter, so the first load also happens here. Clearing
            // first means that coming back from VideoDetailActivity reloads page 1 instead of
            // appending duplicate rows.
            adapter.clearDate();
        }
        if (data != null) {
            data.clear();
        }
        page = 1;//页数
        size = 15;//每页条数
        getVideoList();
    }

    @Override
    public void initListener() {

        //跳转播放
        adapter.setJumpGoListener(new VideoListAdapter.JumpGoListener() {
            @Override
            public void jump(int position) {
                // The position comes from the adapter and is used directly as an index into data.
                SchoolVideoListBean.DataBeanX.DataBean bean = data.get(position);
                String video_id = bean.getVideo_id();
                String page = bean.getPage();
                Bundle bundle = new Bundle();
                bundle.putString("video_id", "" + video_id);
                bundle.putString("page", page);
                bundle.putString("icon", bean.getImage());
                JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);


            }
        });

        //刷新控件设置监听
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adapter != null) {
                    adapter.clearDate();
                }
                if (data != null) {
                    data.clear();
                }
                page = 1;
                getVideoList();
                // The spinner is stopped right after the request is sent, not when the reply
                // arrives, so it can disappear before the new rows are shown.
                swipe.setRefreshing(false);//设置停止刷新
            }
        });
        //点左边返回
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //需要将整个RecyclerView滑动到底部才能进行加载更多
        RecycleScoolVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Loads more only when the last row is visible and the list has come to rest,
                // whether it was dragged or flung to the end.
                if (mLinearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() &&
                        newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isLoading) {
                        // 防止重复请求
                        return;
                    }
                    page++;
                    // Example: with total 40 and size 15, pages 1 to 3 bring data to 40 rows, so
                    // the next scroll to the bottom shows only the toast and sends no request.
                    if (total != 0 && data.size() >= total) {
                        ToastUtils.showLong("已经没有数据了");
                    } else {

                        getVideoList();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
