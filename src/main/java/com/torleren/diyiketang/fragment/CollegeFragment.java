/*
 * Shows one college's list of terms, with its name as the title and its logo as a header image,
 * and links to a term's videos or to the user's achievements. Callers pass the college details
 * through ShouYeJump or GetCollegeNameandImage, and initView and initData then read those fields.
 * initData asks SchoolProvider for the term list under an action tag, and handleActionSuccess
 * matches that tag and gives the list to the adapter. Tapping a term sends its id, the college,
 * the parent flag and its lecturer to VideoListActivity.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.activity.school.achievementActivity;
import com.torleren.diyiketang.adapter.SchoolStageAdater;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

/**
 * 学院fragment
 */

public class CollegeFragment extends BaseFragment {
    /**
     * Set from getActivity in initView, and used later as the adapter context and as the start
     * point for the achievement jump.
     */
    private Context mContent;
    private String name;
    private String logo;
    private String academy_id;

    @Override
    public void initView() {
        mContent = getActivity();
        tvMiddel.setText(name);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的成就");

        // logo is treated as a path under a fixed host, so it has to be set through one of the
        // setter methods before initView runs for the header image to load.
        FrescoUtils.loadImage("http://app.example" + logo, imageIcon);
        schoolStageAdater = new SchoolStageAdater(mContent);
        recyviewClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyviewClass.setAdapter(schoolStageAdater);

        // Positions index into data, which is the same list handed to the adapter in
        // handleActionSuccess, so clicks line up with what the adapter was given.
        schoolStageAdater.setOnItemClickLitener(new SchoolStageAdater.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("name", data.get(position).getTerm_name());
                bundle.putString("term_id", data.get(position).getId()+"");
                // These keys are spelled "academu_id" and "academu_name", and the receiving screen
                // has to read them by exactly these strings.
                bundle.putString("academu_id", academy_id);
                bundle.putString("academu_name", name);
                bundle.putBoolean("isshow", isparent);
                // The lecturer goes into the app-wide ACache under "lecturer" rather than into the
                // bundle, so the next screen must read it from the cache.
                BaseApplication.getACache().put("lecturer",data.get(position).getLecturer());
                JumperUtils.JumpTo(getActivity(), VideoListActivity.class, bundle);
            }
        });

    }

    /**
     * Sets only the title and logo: academy_id and type keep their old values, so initData falls
     * back to the cached academy id unless ShouYeJump was also called.
     */
    public void GetCollegeNameandImage(String collegename, String collegeimage) {
        name = collegename;
        logo = collegeimage;
    }

    /**
     * The title, logo, academy id and type are read when initView and initData run, so a call
     * after that changes only the logo later passed to the achievement screen.
     */
    public void ShouYeJump(String collegename, String collegeimage, String academyid, String type1, boolean isparent1) {
        name = collegename;
        logo = collegeimage;
        academy_id = academyid;
        type = type1;
        isparent = isparent1;

    }

    @Override
    public void initData() {
        schoolProvider = new SchoolProvider(getActivity(), this);
        // type defaults to "", so without ShouYeJump the cached id is used. For example, type "1"
        // requests with the academy id passed in, while "2" or "" uses the "academy_id" value
        // stored in ACache.
        if(type.equals("1")){
            schoolProvider.getschoolListdetails(GETSCHOOLLISTDETAiLS, URLs.GetSHOOLLISTDETAIL, academy_id);
        }else{
            schoolProvider.getschoolListdetails(GETSCHOOLLISTDETAiLS, URLs.GetSHOOLLISTDETAIL, BaseApplication.getACache().getAsString("academy_id"));
        }


    }

    private String type = "";
    private boolean isparent = false;


    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object extra) {
        super.handleActionError(action, errorCode, e, extra);
    }

    //获取学院信息
    private String GETSCHOOLLISTDETAiLS = "getschoollistdetails";
    private SchoolStageAdater schoolStageAdater;
    private SchoolProvider schoolProvider;
    private List<SchoolListDeatilBean.DataBeanX.DataBean> data;
    private String terachername;

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GETSCHOOLLISTDETAiLS)) {

            SchoolListDeatilBean bean = (SchoolListDeatilBean) result;
            // A null or empty list is ignored, so data and the adapter keep what they had; before
            // any non-empty result, data stays null.
            if(bean.getData().getData()!=null&& bean.getData().getData().size()>0){
                data = bean.getData().getData();
                schoolStageAdater.GetDate(data);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    public void initListener() {

    }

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
    @BindView(R.id.recyview_class)
    RecyclerView recyviewClass;
    Unbinder unbinder;
    @BindView(R.id.image_icon)
    SimpleDraweeView imageIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super.onCreateView has inflated the layout, since the lookups
        // search this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and click listener; a second unbind on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * The recyview_class case does nothing, because taps on terms are handled by the adapter's
     * item listener instead.
     */
    @OnClick({R.id.iv_left, R.id.recyview_class, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.recyview_class:
                break;
            case R.id.tv_right:
                Bundle bundle1 = new Bundle();
                // Passes the raw logo path, without the host prefix used in initView, under
                // "school_icon".
                bundle1.putString("school_icon",logo);
                JumperUtils.JumpTo(mContent,achievementActivity.class,bundle1);
                break;
        }
    }
}
