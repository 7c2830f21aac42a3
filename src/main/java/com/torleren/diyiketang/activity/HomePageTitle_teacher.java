/*
 * Shows a list of teacher-training entries loaded through SchoolProvider and sends taps on them to
 * other screens. initView sets the layout and mContext, which initData then uses to build the
 * provider and adapter before it asks for the first page. The reply comes back to
 * handleActionSuccess under the action tag GETLIST, replaces data and hands it to the adapter.
 * Pull to refresh resets page to 1 and requests again. Item taps look up the tapped row in data to
 * choose the next screen.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.teacher.AdviserActivity;
import com.torleren.diyiketang.activity.teacher.TeacherActivity;
import com.torleren.diyiketang.adapter.TeachersListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TeachersListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class HomePageTitle_teacher extends BaseActivity {
    private Context mContext;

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
    @BindView(R.id.rv_teachers)
    RecyclerView rvTeachers;
    @BindView(R.id.sf_refresh)
    SwipeRefreshLayout sfRefresh;

    private SchoolProvider provider;
    /**
     * Action tag sent with the request and matched in handleActionSuccess to recognise the list
     * reply.
     */
    private String GETLIST = "getlist";
    private int page = 1, size = 10;
    /**
     * Last list received; item clicks index into it by adapter position, so it must be the same
     * list the adapter shows.
     */
    private List<TeachersListBean.DataBeanX.DataBean> data;
    private TeachersListAdapter adapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_teacher);
        mContext = this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("师资培训");
        provider = new SchoolProvider(mContext, this);
        adapter = new TeachersListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvTeachers.setLayoutManager(layoutManager);
        rvTeachers.setAdapter(adapter);

        getData();

    }

    public void getData() {
        provider.TeachersList(GETLIST, URLs.TEACHERSLIST, page, size);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GETLIST)) {
            TeachersListBean bean = (TeachersListBean) result;
            // The code is compared as a string; any other code leaves data and the adapter as they
            // were.
            if (bean.getCode().equals("1")) {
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
                page=1;
                getData();
                // The spinner is hidden as soon as the request is sent, without waiting for the
                // reply.
                sfRefresh.setRefreshing(false);
            }
        });
        adapter.setOnItemClickLitener(new TeachersListAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                String id = data.get(position).getId();
                // A row with id "1" opens AdviserActivity and id "2" opens TeacherActivity; any
                // other id, say "3", only shows a toast.
                if (id.equals("1")) {
                    JumperUtils.JumpTo(mContext, AdviserActivity.class);
                } else if (id.equals("2")) {
                    JumperUtils.JumpTo(mContext, TeacherActivity.class);
                } else {
                    ToastUtils.showLong("逐渐开放");
                }
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
