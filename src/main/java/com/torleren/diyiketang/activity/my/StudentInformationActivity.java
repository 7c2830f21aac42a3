/*
 * Shows one student's profile. The header (photo, name, last-login time and the greeting/invite
 * button) comes from intent extras that StudentManagementActivity puts in its bundle. The
 * study_list rows, the expand_list rows and the study time come from a SchoolProvider request made
 * on every onResume. Each request carries a string tag that handleActionSuccess compares to tell
 * the replies apart: the profile reply fills the two horizontal lists, and the say-hello reply
 * only shows a toast. The time extra decides both how the button looks and which type code the
 * say-hello request sends.
 */
package com.torleren.diyiketang.activity.my;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.StudentGuanxiAdapter;
import com.torleren.diyiketang.adapter.StudentRecordAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.StudentInformationBean;
import com.torleren.diyiketang.listener.JumpListener;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.FrescoUtils;

/**
 * 学员信息
 */
public class StudentInformationActivity extends BaseActivity implements JumpListener{

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.my_head)
    SimpleDraweeView sv_head;
    @BindView(R.id.textView_name)
    TextView tv_name;
    @BindView(R.id.textView_time)
    TextView tv_time;
    @BindView(R.id.textView_invite)
    TextView tv_invite;
    @BindView(R.id.tuijian_recy)
    RecyclerView lv_jilu;
    @BindView(R.id.listview_guanxi)
    RecyclerView lv_guanxi;
    @BindView(R.id.textView_student_time)
    TextView tv_student_time;

    /**
     * Created in initData, and onResume calls getData through it, so initData must have run before
     * the first onResume or the request would hit a null provider.
     */
    private SchoolProvider provider;
    /**
     * Request tags: each comes back as requestName, and handleActionSuccess compares it with these
     * to pick the branch.
     */
    private String STUDENTINFORMATION = "student_information";
    private String SAYHELLO = "say_hello";
    private StudentRecordAdapter adapter;
    private StudentGuanxiAdapter guanxiAdapter;
    /**
     * Read from the intent extras of the same names in initData; studentId is sent with both
     * requests.
     */
    private String studentId;
    private String photo;
    private String name;
    /**
     * Last-login text. The literal "刚刚" selects the red say_hello style and type "1"; any other
     * value selects the green invite_up style and type "2".
     */
    private String time;
    @Override
    public void initView() {
        setContentView(R.layout.activity_student_information);
        ButterKnife.bind(this);
        tvMiddel.setText(getResources().getString(R.string.information));
    }

    @Override
    public void initData() {
        provider = new SchoolProvider(mContext, this);
        studentId = getIntent().getStringExtra("studentId");
        photo = getIntent().getStringExtra("photo");
        name = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        // Each list gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_jilu.setLayoutManager(layoutManager);
        adapter = new StudentRecordAdapter(mContext);
        lv_jilu.setAdapter(adapter);
        // The activity is the JumpListener of both adapters, so their callbacks arrive in jump and
        // xuanji.
        adapter .setJumpListener(this);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        lv_guanxi.setLayoutManager(layoutManager1);
        guanxiAdapter = new StudentGuanxiAdapter(mContext);
        lv_guanxi.setAdapter(guanxiAdapter);
        guanxiAdapter.setJumpListener(this);
        if (!TextUtils.isEmpty(photo)) {
            if (photo.contains("http://")) {
                FrescoUtils.loadImage(photo, sv_head);
            } else {
                FrescoUtils.loadImage(URLConfig.getBaseUrl() +photo, sv_head);
            }
        } else {
            sv_head.setImageURI(Uri.parse("res://com.torleren.diyiketang/2131492891"));
        }
        tv_name.setText(name);
        if (time.equals("刚刚")){
            // The label is login_time followed by now_loading, instead of the raw time text.
            tv_time.setText(mContext.getResources().getString(R.string.login_time)+mContext.getResources().getString(R.string.now_loading));
            tv_invite.setBackgroundResource(R.drawable.bg_red_fill);
            tv_invite.setText(mContext.getResources().getString(R.string.say_hello));
        }else {
            tv_time.setText(mContext.getResources().getString(R.string.login_time)+time);
            tv_invite.setBackgroundResource(R.drawable.bg_green_fill);
            tv_invite.setText(mContext.getResources().getString(R.string.invite_up));
        }
    }

    @Override
    public void initListener() {

    }
    /**
     * Fetches the student's details by studentId. It runs from onResume, so every return to this
     * screen asks for the lists again.
     */
    public void getData() {
        provider.studentInformation(STUDENTINFORMATION, URLs.STUDENT_INFORMATION,studentId);
    }
    @OnClick({R.id.iv_left, R.id.textView_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.textView_invite:
                // Same rule as the button style chosen in initData and as
                // StudentManagementActivity.helloAndInvite: "刚刚" sends "1", any other time sends
                // "2".
                if (time.equals("刚刚")){
                    provider.sayHello(SAYHELLO, URLs.SAYHELLO, ConstansString.USER_ID_new,studentId,"1");
                }else {
                    provider.sayHello(SAYHELLO, URLs.SAYHELLO, ConstansString.USER_ID_new,studentId,"2");
                }

                break;
        }
    }

    @Override
    public void handleActionSuccess(String requestName, Object result) {
        super.handleActionSuccess(requestName, result);
        if (requestName.equals(STUDENTINFORMATION)){
            StudentInformationBean informationBean = (StudentInformationBean) result;
            // Only a resCode of "1111" updates the views; any other reply leaves them as they
            // were.
            if (informationBean.getResCode().equals("1111")){
                adapter.upDate(informationBean.getData().getStudy_list());
                guanxiAdapter.upDate(informationBean.getData().getExpand_list());
                // The server's study_time value is appended unchanged after the fixed label.
                tv_student_time.setText("学习时长："+informationBean.getData().getStudy_time());
            }
        }else if (requestName.equals(SAYHELLO)){
            BaseBeanRes beanRes = (BaseBeanRes) result;
            if (beanRes.getResCode().equals("1111")){
                // Both outcomes show the server's resMsg, so the toast text alone tells the user
                // whether the greeting went through.
                ToastUtils.showLong(beanRes.getResMsg());
            }else {
                ToastUtils.showLong(beanRes.getResMsg());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void jump(int position) {

    }

    @Override
    public void xuanji(int i) {

    }
}
