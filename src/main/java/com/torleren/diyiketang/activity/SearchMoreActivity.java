/*
 * Full list of hot videos, opened from the search screen's more button. It sets the title, fetches
 * recommended videos once through SchoolProvider and shows them in a SearchMoreAdapter. The reply
 * is handled in handleActionSuccess under the RECOMMENDVIDEO tag, which stores the list in
 * dataBean and passes it to the adapter; item taps index that same list to open
 * VideoDetailActivity with video_id and page. The back arrow finishes the activity, and
 * pull-to-refresh only stops the spinner.
 */
package com.torleren.diyiketang.activity;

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
import com.torleren.diyiketang.adapter.HotRecommendVideoAdapter;
import com.torleren.diyiketang.adapter.SearchMoreAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.RecommendVideoBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

/**
 * 查看更多热门视频
 */
public class SearchMoreActivity extends BaseActivity {
    private static final String TAG = "SearchMoreActivity";
    @BindView(R.id.Recycle_Scool_VideoList)
    RecyclerView RecycleScoolVideoList;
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
    private SearchMoreAdapter adapter;
    private Context mContext;
    private LinearLayoutManager mLinearLayoutManager;
    private SchoolProvider provider;
    private List<RecommendVideoBean.DataBean> dataBean;
    private HotRecommendVideoAdapter hotAdapter;
    /**
     * Request tag that handleActionSuccess matches to treat the result as a RecommendVideoBean.
     */
    private String RECOMMENDVIDEO = "recommendvideo";

    @Override
    public void initView() {
        // Uses the activity_video_list layout, which must contain every view bound in
        // SearchMoreActivity_ViewBinding.
        setContentView(R.layout.activity_video_list);
        mContext = this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("热门视频");
        provider = new SchoolProvider(mContext, this);
        // The adapter is created here because initListener attaches the click listener to it, so
        // initData must run first.
        adapter = new SearchMoreAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        RecycleScoolVideoList.setLayoutManager(mLinearLayoutManager);
        RecycleScoolVideoList.setAdapter(adapter);
        GetData();
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchMoreActivity.this.finish();
            }
        });
        adapter.setJumpGoListener(new SearchMoreAdapter.JumpGoListener() {
            @Override
            public void jump(int i) {
                // dataBean is null until the first successful reply; i indexes the list given to
                // the adapter in handleActionSuccess.
                RecommendVideoBean.DataBean dataBean1 = dataBean.get(i);
                String video_id = dataBean1.getId();
                String page = dataBean1.getPage();
                Bundle bundle = new Bundle();
                bundle.putString("video_id", video_id + "");
                bundle.putString("page", page);
                JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
            }
        });
    }

    private void GetData() {
        // Requests recommended videos with the argument "8", where the search screen passes "3".
        provider.GetRecommendVideo(RECOMMENDVIDEO, URLs.RECOMMENDVIDEO, "8");
    }

    @Override
    public void handleActionSuccess(String requestTag, Object result) {
        super.handleActionSuccess(requestTag, result);
        if (requestTag.equals(RECOMMENDVIDEO)) {
            RecommendVideoBean recommendVideoBean = (RecommendVideoBean) result;
            // Only code "1" replaces the list; other codes are logged and the previous list stays.
            if (recommendVideoBean.getCode().equals("1")) {
                dataBean = recommendVideoBean.getData();
                adapter.getData(dataBean);
            } else {
                Log.e(TAG, "handleActionSuccess: " + recommendVideoBean.getMessage());
            }
        }
    }
}
