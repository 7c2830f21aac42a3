/*
 * Entry screen for the exam area: each time it resumes, it asks the server for the user's exam
 * status and stores it. Tapping confirm uses that status either to open the student check dialog
 * (status 2) or to go to the grade screen (status 0 or 1). The dialog collects name, ID card and
 * phone and sends them for checking; that reply decides whether the exam screen opens. Request
 * tags let handleActionSuccess tell the two replies apart.
 */
package com.torleren.diyiketang.activity.teacher;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CommonBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.DialogUtils;
import com.torleren.diyiketang.utils.JumperUtils;

public class StartExamActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Context mContext;
    private SchoolProvider schoolProvider;
    /**
     * Last status from the exam check; it stays 0 until a reply with code "1" arrives, so a tap on
     * confirm before then takes the grade-screen branch.
     */
    private int status;
    private String EXAMED = "examed";
    private String CHECKINFORMATION = "check_information";
    private Dialog dialog;
    private TextView pop_name;
    private TextView pop_card;
    private TextView pop_phone;
    private TextView pop_message;
    private LinearLayout pop_all;

    @Override
    public void initView() {
        setContentView(R.layout.activity_start_exam);
        mContext = this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("考试专区");
        schoolProvider = new SchoolProvider(mContext, this);
        // initListener dereferences pop_message and pop_all, so it relies on this having created
        // the dialog and its fields first.
        initPopWindow();
    }

    /**
     * Called from onResume, so the status is refreshed when the screen first shows and again
     * whenever the user returns to it.
     */
    public void getData() {
        schoolProvider.isExamed(EXAMED, URLs.IS_EXAMED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void initListener() {
        pop_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order name, card, phone, and only the first empty one
                // is reported; the request is sent only when all three are non-empty after
                // trimming.
                String name = pop_name.getText().toString().trim();
                String card = pop_card.getText().toString().trim();
                String phone = pop_phone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showLong("请输入学员姓名");
                } else if (TextUtils.isEmpty(card)) {
                    ToastUtils.showLong("请输入身份证号");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("请输入学员电话");
                } else {
                    schoolProvider.sendInformation(CHECKINFORMATION, URLs.CHECK_STUDENT_INFORMATION, name, card, phone);
                    // The dialog closes as soon as the request is sent; the outcome is shown later
                    // by handleActionSuccess.
                    dialog.dismiss();
                }
            }
        });
        pop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the outer layout closes the dialog without sending anything.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                // Status 2 asks for identity details first; 0 and 1 go straight to the grade
                // screen and close this one; any other value does nothing.
                if (status == 2) {
                    dialog.show();
                } else if (status == 0 || status == 1) {
                    JumperUtils.JumpTo(mContext, ExamGradeActivity.class);
                    finish();
                }
                break;
        }
    }

    private void initPopWindow() {
        // Inflated with no parent and handed to DialogUtils, which returns the dialog that the
        // confirm button shows later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_check_information, null);
        pop_name = (TextView) view.findViewById(R.id.editText_student_name);
        pop_card = (TextView) view.findViewById(R.id.editText_id_card);
        pop_phone = (TextView) view.findViewById(R.id.editText_student_phone);
        pop_message = (TextView) view.findViewById(R.id.texTView_tijiao_message);
        pop_all = (LinearLayout) view.findViewById(R.id.linearLayout_all_message);
        dialog = DialogUtils.showExamByselfe(mContext, view);
    }

    @Override
    public void handleActionSuccess(String url, Object o) {
        super.handleActionSuccess(url, o);
        if (url.equals(EXAMED)) {
            CommonBean commonBean = (CommonBean) o;
            // Only code "1" updates status; any other code keeps the previous value.
            if (commonBean.getCode().equals("1")) {
                status = commonBean.getData().getStatus();
            }
        } else if (url.equals(CHECKINFORMATION)) {
            CommonBean commonBean = (CommonBean) o;
            // This reply counts as success only with code "1111", unlike the "1" of the exam
            // check; other codes show the server's message.
            if (commonBean.getCode().equals("1111")) {
                // is_sign 0 keeps the user here with a toast; any other value opens the exam
                // screen and closes this one.
                if (commonBean.getData().getIs_sign() == 0) {
                    ToastUtils.showLong("抱歉,您还没有报名");
                } else {
                    JumperUtils.JumpTo(mContext, ExamActivity.class);
                    finish();
                }
            } else {
                ToastUtils.showLong(commonBean.getMessage());
            }
        }
    }
}
