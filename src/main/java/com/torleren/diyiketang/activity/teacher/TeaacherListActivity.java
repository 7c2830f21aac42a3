/*
 * Shows one lecturer's page: a title and cover image from one request, and a list of course stages
 * from another, both sent with the same argument "28". initData sends the two requests together
 * and they may answer in either order; handleActionSuccess tells them apart by tag. A tapped stage
 * passes its name and id to the video list screen and stores that stage's lecturer in the
 * application cache under the key "lecturer".
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.adapter.SchoolStageAdater;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.bean.TeacherListVideoBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

/**
 * 讲师列表
 */

public class TeaacherListActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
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
    @BindView(R.id.image_icon)
    SimpleDraweeView imageIcon;
    @BindView(R.id.recyview_class)
    RecyclerView recyviewClass;
    private Context mContext;
    private SchoolStageAdater schoolStageAdater;
    private TeacherListVideoBean.DataBean databean;
    private String GETSCHOOLLISTDETAiLS = "getschoollistdetails";
    /**
     * Stage list from the details reply; the item click listener reads it by position, so it must
     * be the same list the adapter was given.
     */
    private List<SchoolListDeatilBean.DataBeanX.DataBean> data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_teacher_list);
    }

    @Override
    public void initData() {
        // mContext is set here, before the adapter and provider that take it are built.
        mContext = this;
        schoolStageAdater = new SchoolStageAdater(mContext);
        recyviewClass.setLayoutManager(new LinearLayoutManager(this));
        recyviewClass.setAdapter(schoolStageAdater);
        SchoolProvider schoolProvider = new SchoolProvider(mContext, this);
        // The first request uses a literal tag and the second a field; handleActionSuccess
        // compares against these same strings, so they must stay in step.
        schoolProvider.getTeacherListVideo("TeacherListVideo", URLs.TEACHERLISTVIDEO,"28");
        schoolProvider.getschoolListdetails(GETSCHOOLLISTDETAiLS,URLs.GetSHOOLLISTDETAIL,"28");
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        schoolStageAdater.setOnItemClickLitener(new SchoolStageAdater.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position comes from the adapter, which holds the list stored in data, so the
                // index lines up; data is set only once a non-empty details reply has arrived.
                bundle.putString("name",data.get(position).getTerm_name());
                bundle.putString("term_id",data.get(position).getId()+"");
                // Sends the same fixed "28" used by both requests in initData.
                bundle.putString("academu_id","28");
                BaseApplication.getACache().put("lecturer",data.get(position).getLecturer());
                JumperUtils.JumpTo(mContext,VideoListActivity.class,bundle);
            }
        });
    }

    @Override
    public void handleActionSuccess(String url, Object o) {
        super.handleActionSuccess(url, o);
        if (url.equals("TeacherListVideo")) {
            TeacherListVideoBean teacherListVideoBean = (TeacherListVideoBean) o;
            // Lecturer info is used only with code "1111"; the title then shows the returned name,
            // and the cover is loaded from a base address joined with the returned path.
            if (teacherListVideoBean.getCode().equals("1111")) {
                databean = teacherListVideoBean.getData();
                tvMiddel.setText(databean.getName());
                FrescoUtils.loadImage("http://api.example"+databean.getMaster_map(),imageIcon);
            }
        }else if(url.equals(GETSCHOOLLISTDETAiLS)){
            SchoolListDeatilBean schoolListDeatilBean = (SchoolListDeatilBean) o;
            // A null or empty stage list leaves data and the adapter as they were; this reply's
            // code field is not checked.
            if(schoolListDeatilBean.getData().getData() != null && schoolListDeatilBean.getData().getData().size() > 0){
                data = schoolListDeatilBean.getData().getData();
                schoolStageAdater.GetDate(data);
            }
        }
    }
}
