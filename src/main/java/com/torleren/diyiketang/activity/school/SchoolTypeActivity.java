/*
 * Collects the college type for the college application form. The constructor hands the field key
 * and three display texts to SchoolFieldActivity, initData passes the title view, the right-hand
 * text view and the edit box to showField, and the right-hand text sends the edit box to done.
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
 * 学院入驻：填写学院类型。extra "type"（见 SchoolFieldActivity）。
 */
public class SchoolTypeActivity extends SchoolFieldActivity {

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

    /**
     * The key "type" names the extra. The other three strings are display texts passed to the base
     * constructor unchanged and in this order.
     */
    public SchoolTypeActivity() {
        super("type", "学院类型", "请输入学院类型，如：家庭教育、亲子阅读", "请输入学院类型");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_school_type);
    }

    /**
     * Uses the bound views, so it must run after setContentView in initView. The back icon is
     * replaced by a text cancel button, which is why the click handler listens to tv_left rather
     * than iv_left.
     */
    @Override
    public void initData() {
        //左上角是"取消"文字
        ivLeft.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText("取消");
        showField(tvMiddel, tvRight, editName);
    }

    /**
     * tv_left closes the screen without calling done; tv_right hands the edit box to done in the
     * base class.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                done(editName);
                break;
        }
    }
}
