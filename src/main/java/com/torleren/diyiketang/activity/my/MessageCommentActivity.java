/*
 * Message screen that sets its title and hosts a single MessageTixingFragment in fl_message; the
 * back arrow finishes it.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

/**
 * 消息中心：放通知列表 MessageTixingFragment
 */
public class MessageCommentActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.fl_message)
    FrameLayout flMessage;

    @Override
    public void initView() {
        setContentView(R.layout.activity_message_comment);
    }

    @Override
    public void initData() {
        tvMiddel.setText("消息");
        // The fragment is added only when none is present, so a recreated activity keeps the
        // restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_message) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_message, new MessageTixingFragment())
                    .commit();
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        finish();
    }
}
