/*
 * Name page for the college application. It binds its own title bar and input, then hands them to
 * SchoolFieldActivity, which prefills the name from the "name" extra and returns the trimmed
 * result under the same key.
 */
package com.torleren.diyiketang.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;

/**
 * 学院入驻：填写学院名称。extra "name"（见 SchoolFieldActivity）。
 */
public class SchoolNameActivity extends SchoolFieldActivity {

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

    public SchoolNameActivity() {
        // The hint and the empty tip are the same text; the key "name" must match what
        // SchoolApplyActivity puts and reads for REQUEST_NAME.
        super("name", "学院名称", "请输入学院名称", "请输入学院名称");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_school_name);
    }

    @Override
    public void initData() {
        showField(tvMiddel, tvRight, editName);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Leaving by the back icon sets no result, so SchoolApplyActivity keeps its
                // current name.
                finish();
                break;
            case R.id.tv_right:
                done(editName);
                break;
        }
    }
}
