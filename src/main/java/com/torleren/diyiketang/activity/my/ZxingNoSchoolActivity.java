/*
 * Shows a fixed notice under the invite-code title and closes the screen from either the back icon
 * or the text_know button.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

/**
 * 还没有学院的用户点“学院邀请码”时的提示页
 */
public class ZxingNoSchoolActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.text_know)
    TextView textKnow;

    @Override
    public void initView() {
        setContentView(R.layout.activity_zxing_no_school);
    }

    @Override
    public void initData() {
        tvMiddel.setText("学院邀请码");
    }

    @Override
    public void initListener() {

    }

    /**
     * Both bound ids just finish the activity, so the clicked view is never inspected.
     */
    @OnClick({R.id.iv_left, R.id.text_know})
    public void onViewClicked(View view) {
        finish();
    }
}
