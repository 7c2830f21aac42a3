/*
 * Lists courses page by page in a RecyclerView. Each onResume and each pull-to-refresh resets
 * page_num to 1 and calls GetData. handleActionSuccess appends each returned page to data, passes
 * the page to the adapter and shows or hides the empty view. Scrolling to rest on the last row
 * fetches the next page unless data already holds total items, and a failed request steps page_num
 * back. isLoading, raised in GetData and lowered on success or error, stops the scroll listener
 * from starting overlapping page loads. Tapping a row opens VideoDetailActivity for that row.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.CourseAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CourseBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity {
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
    /**
     * Action key for page requests; both the success and the error callbacks match on it.
     */
    private String COURSE="course";
    private Context mContext;
    @BindView(R.id.Recycle_Scool_VideoList)
    RecyclerView RecycleScoolVideoList;
    private CourseAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Item count reported by the last successful reply; it stays 0 until one arrives, and while it
     * is 0 paging never stops.
     */
    private int total;
    private boolean isLoading;
    /**
     * 1-based number of the page last requested.
     */
    private int page_num=1;
    private int size=10;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Every row received since the last page-1 load; item clicks index into it by adapter
     * position.
     */
    private List<CourseBean.DataBeanX.DataBean> data;
    private NoDataUtil noDataUtil;
    private UserProvider userProvider;

    @Override
    public void initView() {
        setContentView(R.layout.activity_course);
        mContext = this;
    }

    /**
     * Creates the adapter that initListener registers its click listener on, so initListener must
     * run after this method or it dereferences null.
     */
    @Override
    public void initData() {
        tvMiddel.setText("单节课");

        View view = findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) view.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.danjieke);
        noDataUtil=new NoDataUtil(mContext,view);
        userProvider=new UserProvider(this,this);
        adapter=new CourseAdapter(this);
        mLinearLayoutManager=new LinearLayoutManager(this);
        RecycleScoolVideoList.setLayoutManager(mLinearLayoutManager);
        RecycleScoolVideoList.setAdapter(adapter);
    }
    private void GetData (){
        isLoading=true;
        // Page number and size go out as strings; for example page 3 with size 10 sends "3" and
        // "10".
        userProvider.getCourse(COURSE,URLs.GETCOURSE,""+page_num,""+size);
    }

    @Override
    public void handleActionError(String action, String code, Exception e, Object tag) {
        super.handleActionError(action, code, e, tag);
        isLoading=false;
        // Undoes the scroll listener's increment. For example, if a scroll moved page_num from 2
        // to 3 and that request failed, page_num returns to 2, so the next scroll asks for page 3
        // again. Page 1 is never decremented.
        if (COURSE.equals(action)&&page_num>1){
            page_num--;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen discards the shown rows and reloads from page 1.
        if (adapter!=null){
            adapter.clearDate();
        }
        if (data!=null){
            data.clear();
        }
        page_num=1;
        GetData();
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(COURSE)){
            CourseBean bean= (CourseBean) data;
            if (bean.getCode().equals("1")){
                isLoading=false;
                total=bean.getData().getTotal();
                List<CourseBean.DataBeanX.DataBean> pageData=bean.getData().getData();
                // A missing page is treated as empty, so addAll and the adapter never receive
                // null.
                if (pageData==null){
                    pageData=new ArrayList<CourseBean.DataBeanX.DataBean>();
                }
                // Page 1 starts a new list and later pages append to it. For example, with total
                // 25 and size 10, data holds 10, then 20, then 25 rows.
                if (page_num==1||this.data==null){
                    this.data=new ArrayList<CourseBean.DataBeanX.DataBean>();
                }
                this.data.addAll(pageData);
                adapter.getData(pageData);
                // The empty view is chosen from the adapter's row count after this page has been
                // added.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(RecycleScoolVideoList);
                } else {
                    noDataUtil.ListViewEmpty(RecycleScoolVideoList,null,null,-1);
                }

            }
        }


    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The local list is not cleared here; the page-1 reply replaces it with a new
                // list.
                if (adapter!=null){
                    adapter.clearDate();
                }
                page_num=1;
                GetData();
                // The spinner is hidden right after the request is sent, not when the reply
                // arrives.
                swipe.setRefreshing(false);
            }
        });

        RecycleScoolVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading the next page starts only when the last row is visible and the list has
                // come to rest.
                if (mLinearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isLoading) return;
                        page_num++;
                        //见底部
                        if (total != 0 && data.size() >= total) {
                            ToastUtils.showLong("已经没有数据了");
                        } else {
                            GetData();
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter.setOnItemClickLitener(new CourseAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used as an index into data, so data must line up with
                // the adapter's rows. The id, page and image are passed under the keys video_id,
                // page and icon.
                CourseBean.DataBeanX.DataBean dataBean = data.get(position);
                int video_id = dataBean.getVideo_id();
                int page = dataBean.getPage();
                Bundle bundle=new Bundle();
                bundle.putString("video_id",video_id+"");
                bundle.putString("page",page+"");
                String image = data.get(position).getImage();
                bundle.putString("icon",image);
                JumperUtils.JumpTo(mContext,VideoDetailActivity.class,bundle);

            }
        });
    }
}
