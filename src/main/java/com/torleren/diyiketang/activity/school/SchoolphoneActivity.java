package com.torleren.diyiketang.activity.school;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;

/**
 * 学院入驻：填写联系电话。SchoolApplyActivity 以 startActivityForResult 打开，当前值放在 extra "phone" 里；
 * 点"完成"时把填写的内容放回 "phone"，结果码 200（同 SchoolCourseActivity、SchoolPhone）。
 */
public class SchoolphoneActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.re_schoolname)
    RelativeLayout reSchoolname;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    public void initView() {
        setContentView(R.layout.activity_schoolphone);
    }

    @Override
    public void initData() {
        tvMiddel.setText("联系方式");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        editName.setHint("请输入联系电话");
        editName.setInputType(InputType.TYPE_CLASS_PHONE);
        //带回上次填写的内容
        String value = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(value)) {
            editName.setText(value);
            editName.setSelection(value.length());
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * 11位手机号，第二位为3、4、5、7、8（同 SchoolPhone）
     */
    private static final String PHONE_REGEX = "1[34578]\\d{9}";

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                String value = editName.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.showLong("请输入联系电话");
                    break;
                }
                if (!value.matches(PHONE_REGEX)) {
                    ToastUtils.showLong(getString(R.string.no_phone));
                    break;
                }
                Intent data = new Intent();
                data.putExtra("phone", value);
                setResult(200, data);
                finish();
                break;
        }
    }
}
