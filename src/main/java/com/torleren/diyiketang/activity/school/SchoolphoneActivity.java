/*
 * Collects a contact phone number for the college application form on top of SchoolFieldActivity.
 * It switches the edit box to the phone keypad, shows the field through showField, and overrides
 * accept to check the number's format, showing a toast when the format is wrong.
 */
package com.torleren.diyiketang.activity.school;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;

/**
 * 学院入驻：填写联系电话。extra "phone"（见 SchoolFieldActivity）。
 */
public class SchoolphoneActivity extends SchoolFieldActivity {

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

    public SchoolphoneActivity() {
        super("phone", "联系方式", "请输入联系电话", "请输入联系电话");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_schoolphone);
    }

    @Override
    public void initData() {
        // This only chooses the phone keypad; the format itself is checked in accept.
        editName.setInputType(InputType.TYPE_CLASS_PHONE);
        showField(tvMiddel, tvRight, editName);
    }

    /**
     * 11位手机号，第二位为3、4、5、7、8（同 SchoolPhone）
     */
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";

    /**
     * String.matches requires the whole text to match. "13812345678" passes (1, then 3, then nine
     * more digits), while "12812345678" (second digit 2), a ten-digit number, or a number with
     * spaces or a +86 prefix fails. On failure a long toast is shown and false is returned.
     */
    @Override
    protected boolean accept(String value) {
        if (!value.matches(PHONE_REGEX)) {
            ToastUtils.showLong(getString(R.string.no_phone));
            return false;
        }
        return true;
    }

    /**
     * Here the back icon iv_left closes the screen, and tv_right submits the edit box through
     * done.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                done(editName);
                break;
        }
    }
}
