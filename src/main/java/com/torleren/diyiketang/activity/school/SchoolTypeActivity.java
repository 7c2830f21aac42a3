package com.torleren.diyiketang.activity.school;

import android.content.Intent;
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
 * 学院入驻：填写学院类型。SchoolApplyActivity 以 startActivityForResult 打开，当前值放在 extra "type" 里；
 * 点"完成"时把填写的内容放回 "type"，结果码 200（同 SchoolCourseActivity、SchoolPhone）。
 */
public class SchoolTypeActivity extends BaseActivity {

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
        setContentView(R.layout.activity_school_type);
    }

    @Override
    public void initData() {
        tvMiddel.setText("学院类型");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        //左上角是"取消"文字
        ivLeft.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText("取消");
        editName.setHint("请输入学院类型，如：家庭教育、亲子阅读");
        //带回上次填写的内容
        String value = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(value)) {
            editName.setText(value);
            editName.setSelection(value.length());
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                String value = editName.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.showLong("请输入学院类型");
                    break;
                }
                Intent data = new Intent();
                data.putExtra("type", value);
                setResult(200, data);
                finish();
                break;
        }
    }
}
