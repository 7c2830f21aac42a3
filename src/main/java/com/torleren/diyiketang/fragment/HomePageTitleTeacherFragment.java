/*
 * Shows a vertical list of teacher entries fetched from the server through SchoolProvider, with
 * swipe-to-refresh and item taps routed by entry id. onCreateView binds the two views, initView
 * keeps the host activity as context, and initData builds the provider, adapter and layout manager
 * and sends the first request. initListener then attaches the refresh and click handlers. Replies
 * arrive in handleActionSuccess, which matches them by the GETLIST tag, hands the list to the
 * adapter and keeps it in data for click lookups.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.teacher.AdviserActivity;
import com.torleren.diyiketang.activity.teacher.TeacherActivity;
import com.torleren.diyiketang.activity.teacher.TeacherExamActivity;
import com.torleren.diyiketang.adapter.TeachersListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TeachersListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class HomePageTitleTeacherFragment extends BaseFragment {
    @BindView(R.id.rv_teachers)
    RecyclerView rvTeachers;
    @BindView(R.id.sf_refresh)
    SwipeRefreshLayout sfRefresh;
    private Unbinder unbinder;
    private Context mContext;
    private SchoolProvider provider;
    private TeachersListAdapter adapter;
    /**
     * Tag sent with each request and compared on the reply, so other replies delivered to this
     * fragment are ignored here.
     */
    private String GETLIST = "getlist";
    /**
     * page and size are sent unchanged and nothing in this class raises page, so each request asks
     * for page 1 with 10 entries.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Last list received; the click handler indexes it by adapter position, so it must match what
     * the adapter shows.
     */
    private List<TeachersListBean.DataBeanX.DataBean> data;


    @Override
    public void initView() {
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gragment_home_title_teacher, container , false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void initData() {
        // Needs mContext from initView and rvTeachers from the binding, so it must run after both;
        // this fragment is passed as the callback that receives handleActionSuccess.
        provider = new SchoolProvider(mContext,this);
        adapter = new TeachersListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvTeachers.setLayoutManager(manager);
        rvTeachers.setAdapter(adapter);
        getData();
    }



    public void getData() {
        provider.TeachersList(GETLIST,URLs.TEACHERSLISTNEW,page,size);
    }

    @Override
    public void handleActionSuccess(String tag, Object response) {
        super.handleActionSuccess(tag, response);
        if (tag.equals(GETLIST)){
            TeachersListBean bean = (TeachersListBean) response;
            // Only a code of "1" updates the list; any other code leaves the previous data and
            // adapter content untouched.
            if (bean.getCode().equals("1")){
                // The new list replaces data rather than being appended, which matches the refresh
                // that resets page to 1.
                data = bean.getData().getData();
                adapter.getData(data);
            }

        }
    }

    @Override
    public void initListener() {
        sfRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
                // The spinner is cleared as soon as the request is sent, not when the reply
                // arrives.
                sfRefresh.setRefreshing(false);
            }
        });
        // adapter is created in initData, so this listener can only be set once initData has run.
        adapter.setOnItemClickLitener(new TeachersListAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Ids are compared as strings: "1" opens AdviserActivity, "2" opens
                // TeacherActivity, "13" opens TeacherExamActivity, and any other id only shows a
                // long toast.
                String id = data.get(position).getId();

                if (id.equals("1")){
                    JumperUtils.JumpTo(mContext, AdviserActivity.class);
                }else if (id.equals("2")){
                    JumperUtils.JumpTo(mContext,TeacherActivity.class);
                }else if (id.equals("13")){
                    JumperUtils.JumpTo(mContext,TeacherExamActivity.class);
                }else{
                    ToastUtils.showLong("逐渐开放");
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the binding; a second call would throw because the
        // binding is already cleared.
        unbinder.unbind();
    }
}
