/*
 * Shows a paged list of teachers fetched through UserProvider. It supports pull-to-refresh and
 * loading more at the end of the list, and a tap on a row opens MoreTeacherDetailActivity.
 * onResume resets to page 1 and fetches, so the list reloads each time the screen returns to the
 * foreground; refresh resets and fetches the same way. Each successful page goes both into
 * dataBeans, which counts loaded rows against total and supplies the tapped item, and into the
 * adapter for display. The scroll listener, GetData and the result callbacks share isLoading,
 * page_num and total.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.MoreTeacherAdapter;
import com.torleren.diyiketang.adapter.MsgAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TeacherListBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreTeacherActivity extends BaseActivity {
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
    @BindView(R.id.rc_more_teacher)
    RecyclerView rcMoreTeacher;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout srRefresh;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private MoreTeacherAdapter adapter;
    /**
     * All rows loaded since the last reset. Its size is compared with total to stop paging, and
     * item taps read the id and name from it by position.
     */
    private List<TeacherListBean.DataBeanX.DataBean> dataBeans=new ArrayList<>();
    /**
     * Rows of the most recent page. It stays null until the first successful reply, and onResume
     * clears it before reloading.
     */
    private List<TeacherListBean.DataBeanX.DataBean> data;
    /**
     * Row count the server reports for the whole list. It is 0 until the first successful reply.
     */
    private int total;
    private UserProvider provider;
    /**
     * Tag passed with each list request and matched in both result callbacks.
     */
    private String TEACHER="teacher_list";
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    /**
     * Set while a request is pending so scrolling cannot fire a second page load; cleared on a
     * success with code "1" or a failed request, so a rejected reply leaves paging blocked until
     * refresh or resume.
     */
    private boolean isLoading=false;
    /**
     * Rows requested per page. onResume sets it back to 15.
     */
    private int size=15;
    /**
     * One-based page to request next. For example, after page 1 loads, reaching the end of the
     * list makes it 2 before GetData runs.
     */
    private int page_num=1;
    @Override
    public void initView() {
        setContentView(R.layout.activity_more_teacher);
        mContext=this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("名师大咖");
        adapter=new MoreTeacherAdapter(mContext);
        provider= new UserProvider(mContext,this);
        layoutManager=new LinearLayoutManager(mContext);
        rcMoreTeacher.setLayoutManager(layoutManager);
        rcMoreTeacher.setAdapter(adapter);
    }
    /**
     * Marks a request as pending, then asks for page page_num with size rows. The reply arrives
     * through handleActionSuccess or handleActionError.
     */
    public void GetData(){
        isLoading=true;
        provider.TeacherList(TEACHER, URLs.TEACHERLIST,size,page_num);
    }

    @Override
    public void handleActionSuccess(String tag, Object result){
        super.handleActionSuccess(tag, result);
        if(tag.equals(TEACHER)){
            TeacherListBean bean = (TeacherListBean) result;
            // Only code "1" appends rows. Any other code leaves the list and the loading flag
            // unchanged.
            if(bean.getCode().equals("1")){
                    isLoading=false;
                    total = bean.getData().getTotal();
                    data = bean.getData().getData();
                    // The page goes into dataBeans for counting and tap lookup, and into the
                    // adapter for display.
                    dataBeans.addAll(data);
                    adapter.GetData(data);
            }
        }
    }
    @Override
    public void handleActionError(String tag, String message, Exception e, Object result){
        super.handleActionError(tag, message, e, result);
        // On failure, page_num steps back so the next end-of-list scroll retries the same page.
        // For example, if page 3 fails, page_num returns to 2 and the next scroll raises it to 3
        // again. Page 1 never drops below 1.
        if(TEACHER.equals(tag)){
            isLoading=false;
            if(page_num>1){
                page_num--;
            }
        }
    }
    @Override
    public void initListener() {
        srRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties both the stored rows and the adapter, then restarts at page 1 before
                // fetching.
                dataBeans.clear();
                adapter.clearDate();
                page_num = 1;
                GetData();
                // The refresh spinner is hidden straight away instead of waiting for the reply.
                srRefresh.setRefreshing(false);
            }
        });
        rcMoreTeacher.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers when the last item is visible and scrolling has stopped, whether the
                // list was dragged or flung to the bottom.
                if(layoutManager.findLastVisibleItemPosition()+1 ==adapter.getItemCount()
                        &&newState==RecyclerView.SCROLL_STATE_IDLE){
                    // While a request is pending, reaching the end again is ignored, so one page
                    // is never requested twice at the same time.
                    if(isLoading){
                        return;
                    }
                    page_num++;
                    // For example, with total 20 and size 15: after page 1, 15 < 20, so page 2 is
                    // fetched; after page 2, 20 >= 20, so only the toast is shown.
                    if(dataBeans.size() >= total){
                        ToastUtils.showLong("已经没有数据了");
                    }else{
                    GetData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        /*点击进入详情*/
        adapter.setOnItemClickLitener(new MsgAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                // The position indexes dataBeans, so this relies on the adapter showing rows in
                // the same order they were appended.
                String id=dataBeans.get(position).getId();
                String name=dataBeans.get(position).getName();
                bundle.putString("id",id);
                bundle.putString("name",name);
                // The detail screen receives the teacher under the keys "id" and "name".
                JumperUtils.JumpTo(mContext,MoreTeacherDetailActivity.class,bundle);

            }
        });
        /*关闭*/
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon just closes this screen, the same as the system back action.
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // data is null until the first successful reply, and onResume also runs before any fetch,
        // hence the checks.
        if (data != null) {
            data.clear();
        }
        if (dataBeans != null) {
            dataBeans.clear();
        }
        if (adapter != null) {
            adapter.clearDate();
        }
        // Because this runs on every resume, coming back from the detail screen reloads the list
        // from page 1.
        page_num = 1;
        size=15;
        GetData();
    }
}
