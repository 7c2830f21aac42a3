/*
 * Screen where the user edits one text value. The title comes from the "tv" extra of the launching
 * intent, and on "完成" a non-empty value is sent back under "value" with result code 1.
 */
package com.torleren.diyiketang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;

/**
 *          改名字的界面
 */

public class EditUserInfoActivity extends BaseActivity {


    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.editorInfo)
    EditText editorInfo;
    Intent intentlast;


    /**
     * The back icon closes the screen, and the right-hand text returns the value; the back text
     * has a case that does nothing, and an id with no case does nothing as well.
     */
    @OnClick({R.id.tv_left, R.id.iv_left, R.id.tv_right, 2131296785})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_right:

                if (!TextUtils.isEmpty(editorInfo.getText())) {
                    // The value is put onto the launching intent itself, which is then passed back
                    // as the result.
                    intentlast.putExtra("value", editorInfo.getText().toString());
                    setResult(1, intentlast);
                    finish();

                    } else {
                    ToastUtils.showLong("请输入修改内容");
                }
                break;
            // Tapping the back text falls through without closing the screen; only the icon
            // finishes.
            case R.id.tv_left:
                break;

        }
    }

    @Override
    public void initView() {

        setContentView(R.layout.activity_edit_user_info);
        // Binding happens here, so initView must run before any bound field is used.
        ButterKnife.bind(this);
        tvLeft.setText("返回");
        tvRight.setText("完成");
        tvRight.setVisibility(View.VISIBLE);
        //拿取传过来的值设置title
       intentlast  =getIntent();
        String stringExtra = intentlast.getStringExtra("tv");
        tvMiddel.setText(stringExtra);
        // Without a unit, setTextSize uses scaled pixels, so the title is 15sp.
        tvMiddel.setTextSize(15);

    }

    @Override
    public void initData() {

        editorInfo.setFocusable(true);
        editorInfo.setFocusableInTouchMode(true);
        editorInfo.requestFocus();
        // Focuses the editor and asks for the soft keyboard to stay visible while this window is
        // shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }



    @Override
    public void initListener() {

    }

}
