/*
 * Shows one lecturer's detail page: head image, name, experience and honors, fetched with an id
 * taken from the launching Intent. initView sets the layout, and initData reads the id and builds
 * a UserProvider that reports back to this activity. Every onResume sends the TeacherDetail
 * request again, so the page is re-fetched each time it returns to the foreground. The reply
 * arrives in handleActionSuccess under the TEACHERDETAIL tag and is copied into the bound views.
 * Errors are passed only to the base class handler.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.TeacherDetailBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;

public class MoreTeacherDetailActivity extends BaseActivity {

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
    @BindView(R.id.sim_image_head)
    SimpleDraweeView simImageHead;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    private String id;
    private UserProvider provider;
    private Context mContext;
    /**
     * Tag sent with the request and compared again in handleActionSuccess to recognise the reply,
     * so both sides read this one field.
     */
    private String TEACHERDETAIL="TeacherDetail";

    @Override
    public void initView() {
        setContentView(R.layout.activity_more_teacher_detail);
        // Kept so initData can build the UserProvider with this activity as its context.
        mContext = this;
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Null when the Intent has no "id" extra; the value is sent unchanged with the request.
        id = getIntent().getStringExtra("id");
        provider=new UserProvider(mContext,this);
    }

    /**
     * Uses provider, which only initData sets, so this must not run before initData.
     */
    public void GetDetailData(){
        provider.TeacherDetail(TEACHERDETAIL,URLs.TEACHERDETAIL,id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the details are requested again after
        // returning from another screen.
        GetDetailData();
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        // Replies under any other action tag are ignored here and only get the base class handling
        // above.
        if (action.equals(TEACHERDETAIL)){
            TeacherDetailBean detailBean = (TeacherDetailBean) response;
            // Only a code of "1" fills the views; any other code leaves them as they were and
            // shows no message.
            if (detailBean.getCode().equals("1")){
                //获取讲师Data数据
                TeacherDetailBean.DataBean dataBean = detailBean.getData();
                //设置讲师头像
                if (!TextUtils.isEmpty(dataBean.getHead_portrait())) {
                    // The head image path from the reply is appended to a fixed host prefix. An
                    // empty or null path skips loading and keeps whatever the view already showed.
                    FrescoUtils.loadImage("http://teacher-media.example" + dataBean.getHead_portrait(), simImageHead);
                }

                //显示讲师名字
                if (!TextUtils.isEmpty(dataBean.getName())) {
                    tvMiddel.setText(dataBean.getName());
                }

                //显示讲师教育经历
                if (!TextUtils.isEmpty(dataBean.getExperience())){
                    tvExperience.setText(dataBean.getExperience());
                }

                //显示讲师荣誉成就
                if (!TextUtils.isEmpty(dataBean.getHonor())) {
                    tvHonor.setText(dataBean.getHonor());
                }

            }
        }
    }


    /**
     * Adds nothing to the base class handling, so a failed request leaves the page as it was last
     * filled.
     */
    @Override
    public void handleActionError(String action, String status, Exception e, Object errorResponse) {
        super.handleActionError(action, status, e, errorResponse);
    }


}
