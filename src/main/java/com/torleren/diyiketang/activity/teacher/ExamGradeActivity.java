/*
 * Shows the result of the user's exam: profile details from the local cache, then a pending,
 * failed or passed layout driven by a server response. initData fills the header from cache and
 * creates the SchoolProvider, and onResume asks that provider for the exam detail each time the
 * screen returns to the front. handleActionSuccess stores status, is_pass, is_partner and
 * user_time from a response with code "1" and switches visibility, texts and backgrounds.
 * onViewClicked reads that same stored state to decide where each button leads, so clicks made
 * before the first response see null strings and a zero count.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ExamDetailBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

public class ExamGradeActivity extends BaseActivity {

    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_bg)
    TextView tvBg;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rl_no_pass)
    RelativeLayout rlNoPass;
    @BindView(R.id.iv_icon_head)
    ImageView ivIconHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.btn_stroll)
    TextView btnStroll;
    @BindView(R.id.btn_learn_commit)
    TextView btnLearnCommit;
    /**
     * Set in initView and used for Glide loads and every screen jump.
     */
    private Context mContext;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.iv_partner)
    ImageView ivPartner;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * These three strings stay null until a response with code "1" arrives; the click handler
     * checks status and is_partner for null and compares is_pass with "0".equals so null falls to
     * the else branch.
     */
    private String status;
    private String is_pass;
    private String is_partner;
    private SchoolProvider schoolProvider;
    /**
     * Tag passed with the request and matched in handleActionSuccess to recognise the exam detail
     * reply.
     */
    private String EXAMDETAIL="exam_detail";
    @BindView(R.id.tv_is_pass)
    TextView tvIsPass;
    @BindView(R.id.textView_message)
    TextView tv_message;

    /**
     * Taken from getExamin_number; stays 0 until the first reply, and values below 2 allow a
     * retake.
     */
    private int user_time;



    @Override
    public void initView() {
        setContentView(R.layout.activity_exam_grade);
        mContext=this;
    }

    @Override
    public void initData() {
        // Each cached value is applied only when non-empty, so a missing entry leaves the layout's
        // own text; only the signature gets a fixed placeholder instead.
        String user_exam_time = BaseApplication.getACache().getAsString("user_exam_time");
        if (!TextUtils.isEmpty(user_exam_time)){
            tvUserTime.setText("用时："+user_exam_time);
        }
        String name = BaseApplication.getACache().getAsString("name");
        String avatar = BaseApplication.getACache().getAsString("avatar");
        String signature = BaseApplication.getACache().getAsString("signature");
        if (!TextUtils.isEmpty(name)){
            tvName.setText(name);
        }
        if (!TextUtils.isEmpty(avatar)){
            Glide.with(mContext).load(avatar).into(ivIconHead);
        }
        if (!TextUtils.isEmpty(signature)){
            tvSign.setText(signature);
        }else {
            tvSign.setText("这个人很懒，什么都没留下~");
        }

        // getdata dereferences this provider, so it has to exist before onResume runs.
        schoolProvider=new SchoolProvider(mContext,this);
    }

    private void getdata() {
        schoolProvider.examDetail(EXAMDETAIL, URLs.EXAM_DETAIL);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requesting on every resume lets the screen pick up a review result that changed while
        // the user was elsewhere.
        getdata();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(EXAMDETAIL)){
            ExamDetailBean examDetailSucess= (ExamDetailBean) data;
            if (examDetailSucess.getCode().equals("1")){
                status = examDetailSucess.getData().getStatus();
                is_pass = examDetailSucess.getData().getIs_pass();
                is_partner = examDetailSucess.getData().getIs_partner();
                user_time = examDetailSucess.getExamin_number();
                // A status of "0" means the exam still awaits review: only the pending panel
                // shows, and the stroll button becomes a green button back to the main screen.
                if (status.equals("0")){
                    //待审核
                    rlCheck.setVisibility(View.VISIBLE);
                    rlNoPass.setVisibility(View.GONE);
                    btnLearnCommit.setVisibility(View.GONE);
                    tv_message.setVisibility(View.GONE);
                    btnStroll.setBackgroundResource(R.drawable.bg_green_90);
                    btnStroll.setText("四处看看～");
                    btnStroll.setTextColor(getResources().getColor(R.color.white));
                    // View.setBackground needs API 16, which is why this method carries the
                    // JELLY_BEAN @RequiresApi annotation.
                    tvBg.setBackground(getResources().getDrawable(R.mipmap.icon_bg_exam_grade));
                }else {
                    // 审核结果
                    if(is_pass.equals("0")){
                        //未通过
                        tvIsPass.setText("不及格");
                        // With a count of 1 the button offers a retake; with 2 or more it only
                        // states that no more attempts are allowed, and the click handler then
                        // does nothing.
                        if (user_time<2){
                            btnStroll.setBackgroundResource(R.drawable.bg_red_corner);
                            btnStroll.setText("重新考试");
                            btnStroll.setTextColor(getResources().getColor(R.color.red));
                        }else {
                            btnStroll.setBackgroundResource(R.drawable.bg_red_corner);
                            btnStroll.setText("你考试超过两次,无法在考试了");
                            btnStroll.setTextColor(getResources().getColor(R.color.red));
                        }

                        btnLearnCommit.setBackgroundResource(R.drawable.bg_red_gradient);
                        btnLearnCommit.setText("返回");
                        btnLearnCommit.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        //通过
                        tvIsPass.setText("及格");
                        tv_message.setVisibility(View.VISIBLE);
                        btnStroll.setBackground(getResources().getDrawable(R.mipmap.icon_btn_evidence));
                        btnLearnCommit.setBackground(getResources().getDrawable(R.mipmap.icon_btn_bg_stroll));
                    }
                    rlCheck.setVisibility(View.GONE);
                    rlNoPass.setVisibility(View.VISIBLE);
                    // The two part scores are added as doubles, so 40.0 plus 35.5 shows as "75.5"
                    // and a whole total such as 80 shows as "80.0".
                    double score = examDetailSucess.getData().getSelect_score()+examDetailSucess.getData().getDa_score();
                    tvGrade.setText(score+"");
                    tvBg.setBackground(getResources().getDrawable(R.mipmap.icon_bg_exam_no));
                }
            }
        }


    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.iv_left,  R.id.btn_stroll, R.id.btn_learn_commit, R.id.iv_partner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.btn_stroll:
                // Before the first reply status is null, so the click is ignored.
                if (status == null) break;
                if (status.equals("0")) {
                    //四处看看
                    JumperUtils.JumpTo(mContext, MainActivity.class);
                    finish();
                } else {
                    // A failed exam with a count of 2 or more matches neither branch below, so the
                    // button does nothing.
                    if("0".equals(is_pass)){

                    if (user_time<2){

                        //重新考试
                        JumperUtils.JumpTo(mContext, ExamActivity.class);
                        finish();
                    }

                    }else {
                    //带学证申请
                    Bundle bundle=new Bundle();
                    bundle.putString("xieyi","chat");
                    JumperUtils.JumpTo(mContext,CoustermActivity.class,bundle);
                    finish();}
                }

                break;

            case R.id.btn_learn_commit:
                // A failed result just closes the screen; otherwise, including while is_pass is
                // still null, the user goes to the main screen.
                if("0".equals(is_pass)){
                //返回
                  finish();}else {
                        JumperUtils.JumpTo(mContext,MainActivity.class);
                    finish();
                }
                break;
            case R.id.iv_partner:
                // Before the first reply is_partner is null and the tap is ignored; "0" leads to
                // the partner application, any other value to the success page.
                if (is_partner == null) break;
                if (is_partner.equals("0")){
                    JumperUtils.JumpTo(mContext, PartnerActivity.class);
                    finish();
                }else {
                    JumperUtils.JumpTo(mContext,PartnerSuccessfulActivity.class);
                    finish();
                }
                break;
        }
    }
}
