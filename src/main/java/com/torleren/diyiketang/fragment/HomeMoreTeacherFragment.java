package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.faxian.MoreTeacherDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.MoreTeacherAdapter;
import com.torleren.diyiketang.adapter.MsgAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TeacherListBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing teachers page by page; swipe-down reloads from page 1, coming to rest on the
 * last row requests the next page.
 */
public class HomeMoreTeacherFragment extends BaseFragment {
    @BindView(R.id.rc_more_teacher)
    RecyclerView rcMoreTeacher;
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
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout srRefresh;
    private Unbinder unbinder;

    private Context mContext;
    private UserProvider provider;
    /**
     * Every teacher received since the last reset; data holds only the most recent page.
     */
    private List<TeacherListBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    /**
     * Action key passed to the provider and matched in handleActionSuccess to pick out this
     * request's result.
     */
    private String TEACHER = "teacher_list";
    private MoreTeacherAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set when a request starts and cleared on a code "1" reply or a failed request, so only a
     * reply with another code leaves paging blocked until the next reset.
     */
    private boolean  isLoading = false;
    /**
     * Page size sent with every request; onResume sets it back to 15.
     */
    private int size = 15;
    private int page_num = 1;
    /**
     * Server-reported total, compared against the accumulated count to decide whether to load
     * more.
     */
    private  int total ;
    /**
     * Null until the first successful reply; holds only the latest page.
     */
    private List<TeacherListBean.DataBeanX.DataBean> data;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        adapter = new MoreTeacherAdapter(mContext);
        provider = new UserProvider(mContext, this);
        layoutManager = new LinearLayoutManager(mContext);
        rcMoreTeacher.setLayoutManager(layoutManager);
        rcMoreTeacher.setAdapter(adapter);
    }


    /**
     * 请求网络数据
     */
    public void GetData() {
        // Marked before the call so a second fling cannot start an overlapping request.
        isLoading = true;
        provider.TeacherList(TEACHER, URLs.TEACHERLIST, size, page_num);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Results for other actions fall through untouched.
        if (action.equals(TEACHER)){
            TeacherListBean bean = (TeacherListBean) result;
            // Any code other than "1" is ignored and isLoading stays true.
            if (bean.getCode().equals("1")){
                isLoading =false;
                total = bean.getData().getTotal();
                data = bean.getData().getData();
                dataBeans.addAll(data);
                // The adapter receives only the new page; dataBeans keeps the accumulated list.
                adapter.GetData(data);

            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        // A failed page is requested again on the next load.
        if (action.equals(TEACHER)) {
            isLoading = false;
            if (page_num > 1) {
                page_num--;
            }
        }
    }

    @Override
    public void initListener() {
        //下拉刷新
        srRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied before page 1 is requested so the reply is not appended
                // to old rows.
                dataBeans.clear();
                adapter.clearDate();
                page_num = 1;
                GetData();
                // The spinner is hidden right away, not when the reply arrives.
                srRefresh.setRefreshing(false);
            }
        });

        //上拉加载
        rcMoreTeacher.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int size = adapter.getItemCount();
                // Triggers when the last row is visible and the list has come to rest, whether it
                // was dragged or flung to the bottom.
                if (lastVisibleItemPosition + 1 == size && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isLoading) {
                        return;
                    }
                    // The page number is advanced before the end check, so it still grows when no
                    // request is sent.
                    page_num++;
                    // Compares the accumulated count against total; with 15 per page and total 40,
                    // loading stops once the third page brings the count to 40.
                    if (dataBeans.size() >= total){
                        ToastUtils.showLong("已经没有数据了");
                    }else {
                        GetData();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //item点击
        adapter.setOnItemClickLitener(new MsgAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                //跳转到更多老师详情
                Bundle bundle =new Bundle();
                // Indexes into the accumulated list, which matches the adapter's rows.
                String id = dataBeans.get(position).getId();
                String name = dataBeans.get(position).getName();
                bundle.putString("id",id);
                bundle.putString("name",name);
                JumperUtils.JumpTo(mContext, MoreTeacherDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground discards loaded pages and starts again from page 1.
        if (data !=null){
            data.clear();
        }
        if ( dataBeans!=null){
            dataBeans.clear();
        }
        if (adapter !=null){
            adapter.clearDate();
        }
        page_num = 1;
        size = 15;
        GetData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        unbinder.unbind();
    }
}
