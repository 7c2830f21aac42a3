/*
 * Shows one notice whose title, create_time and content arrive as String extras from the caller;
 * nothing is loaded from the network.
 */
package com.torleren.diyiketang.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

/**
 * 通知详情：标题、时间、内容都由通知列表传过来
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void initView() {
        setContentView(R.layout.activity_message_detail);
    }

    @Override
    public void initData() {
        tvMiddel.setText("消息详情");
        Bundle extras = getIntent().getExtras();
        // With no extras the views keep their layout text; a missing key yields null, which a
        // TextView shows as empty.
        if (extras != null) {
            tvTitle.setText(extras.getString("title"));
            tvTime.setText(extras.getString("create_time"));
            tvContent.setText(extras.getString("content"));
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
