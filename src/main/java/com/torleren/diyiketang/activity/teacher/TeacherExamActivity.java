/*
 * Entry screen for the lecturer exam. Every time the screen resumes, it asks SchoolProvider for
 * the user's exam status and stores the reply in status. The confirm button then opens a dialog
 * for checking the lecturer's name, ID card number and phone (status 2), or jumps to
 * ExamGradeActivity (status 0 or 1). The dialog's submit sends the three values.
 * handleActionSuccess tells the two replies apart by tag and opens ExamActivity only on code
 * "1111" with a nonzero is_sign. initListener uses the dialog's views, so initPopWindow, called
 * from initData, must have run first.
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

public class TeacherExamActivity extends BaseActivity {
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
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Context mContext;
    private SchoolProvider schoolProvider;
    /**
     * EXAMED and CHECKINFORMATION are request tags: they are passed to SchoolProvider and matched
     * again in handleActionSuccess to route each reply.
     */
    private String EXAMED = "examed";
    private String CHECKINFORMATION = "check_information";
    private Dialog dialog;
    private TextView pop_name, pop_card, pop_phone, pop_message, pop_title;
    private LinearLayout pop_all;

    @Override
    public void initView() {
        setContentView(R.layout.activity_teacher_exam);
        mContext = this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("讲师考试");
        schoolProvider = new SchoolProvider(mContext, this);
        initPopWindow();
    }

    /**
     * 获取信息
     */
    public void getData() {
        // getData is called from onResume, so the status is fetched again each time the screen
        // returns to the foreground.
        schoolProvider.isExamed(EXAMED, URLs.TEACHER_EXAMED);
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
            public void onClick(View view) {
                // The inputs are trimmed, so a field holding only spaces counts as empty and is
                // rejected by the checks below.
                String trim = pop_name.getText().toString().trim();
                String trim1 = pop_card.getText().toString().trim();
                String trim2 = pop_phone.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showLong("请输入讲师姓名");
                    return;
                }
                if (TextUtils.isEmpty(trim1)) {
                    ToastUtils.showLong("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(trim2)) {
                    ToastUtils.showLong("请输入讲师电话");
                    return;
                }
                //提交信息
                schoolProvider.sendInformation(CHECKINFORMATION, URLs.CHECK_TEACHER_INFORMATION,
                        trim, trim1, trim2);
                // The dialog closes as soon as the request is sent, before any reply. The outcome
                // appears later in handleActionSuccess, as a toast or a jump to ExamActivity.
                dialog.dismiss();
            }
        });
        pop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Exam status from the last EXAMED reply with code "1". Until such a reply arrives it keeps
     * the int default 0, so a tap on confirm before then goes to ExamGradeActivity.
     */
    private int status;

    @OnClick({R.id.iv_left, R.id.tv_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                // Any status other than 0, 1 or 2 makes a tap on confirm do nothing.
                if (status == 2) {
                    dialog.show();//弹出框
                } else if (status == 0 || status == 1) {
                    JumperUtils.JumpTo(mContext, ExamGradeActivity.class);
                    finish();
                }
                break;
        }
    }

    /**
     * 填写信息
     */
    private void initPopWindow() {
        // The dialog and its views are built once here and reused by every later show, so values
        // typed earlier remain when it is opened again.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_check_information, null);
        pop_name = (TextView) view.findViewById(R.id.editText_student_name);
        pop_card = (TextView) view.findViewById(R.id.editText_id_card);
        pop_phone = (TextView) view.findViewById(R.id.editText_student_phone);
        pop_message = (TextView) view.findViewById(R.id.texTView_tijiao_message);
        pop_all = (LinearLayout) view.findViewById(R.id.linearLayout_all_message);
        pop_title = (TextView) view.findViewById(R.id.textView_teacher_title);
        pop_title.setText("核对讲师信息");
        pop_name.setHint("输入讲师姓名");
        pop_phone.setHint("输入讲师电话");
        dialog = DialogUtils.showExamByselfe(mContext, view);
    }

    @Override
    public void handleActionSuccess(String tag, Object result) {
        super.handleActionSuccess(tag, result);
        if (tag.equals(EXAMED)) {
            CommonBean bean = (CommonBean) result;
            // A reply with any other code leaves status unchanged, so the last known value stays
            // in effect.
            if (bean.getCode().equals("1")) {
                status = bean.getData().getStatus();
            }

        } else if (tag.equals(CHECKINFORMATION)) {
            CommonBean bean = (CommonBean) result;
            if (bean.getCode().equals("1111")) {
                // With code "1111", is_sign 0 only shows a toast and keeps the screen open; any
                // other code shows the server's message instead.
                if (bean.getData().getIs_sign() == 0) {
                    ToastUtils.showLong("抱歉,您还没有报名");
                } else {
                    JumperUtils.JumpTo(mContext, ExamActivity.class);//跳转考试
                    finish();
                }
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }
}
