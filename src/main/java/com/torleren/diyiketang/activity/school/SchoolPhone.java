/*
 * Collects a phone number and hands it back to the activity that opened this screen. initView sets
 * the activity_phone layout, onCreate binds the annotated fields through ButterKnife, and initData
 * titles the screen and shows tv_right. Tapping iv_left closes with no result. Tapping tv_right
 * validates editPhone's text and, if it passes, finishes with result code 200 and the number under
 * the extra "phone".
 */
package com.torleren.diyiketang.activity.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

public class SchoolPhone extends BaseActivity {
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
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.re_schoolname)
    RelativeLayout reSchoolname;
    private String phone;
    /**
     * Must match the whole string: a 1, then a digit from 3 to 9, then nine more digits, eleven in
     * all. An input starting "12" fails on its second digit.
     */
    private static final String PHONE_REGEX="1[3-9]\\d{9}";
    private static final int PHONE_LENGTH=11;
    @Override
    public void initView() {
        setContentView(R.layout.activity_phone);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        tvMiddel.setText("联系方式");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    private boolean checkInputBeforeSMS() {
        phone = editPhone.getText().toString();
        // Empty text, a length other than PHONE_LENGTH, or a regex mismatch each show the no_phone
        // toast and keep the screen open.
        if (TextUtils.isEmpty(phone) || (phone.length()!=PHONE_LENGTH) || (!phone.matches(PHONE_REGEX)) ) {
            Toast.makeText(this,R.string.no_phone,Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Only a valid number reaches setResult. The caller has to check for code 200 and
                // read the "phone" extra.
                if (checkInputBeforeSMS()) {
                    Intent data = new Intent();
                    phone=editPhone.getText().toString();
                    data.putExtra("phone",phone);
                    setResult(200,data);
                    finish();
                    break;
                }
                break;
        }
    }
}
