/*
 * Shows the confirmation screen that ApplyForAnchorsInfoActivity opens after a successful anchor
 * application. The back arrow closes it; the button closes it and opens LiveStreamIndexActivity.
 */
package com.torleren.diyiketang.livestream;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.utils.JumperUtils;

public class ApplyForAnchorsFeedBackActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.btn)
    Button btn;

    @Override
    public void initView() {
        setContentView(R.layout.activity_apply_for_anchors_feed_back);
    }

    @Override
    public void initData() {
        tvMiddel.setText("主播认证须知");
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only marks the activity to close and does not end this method, so the
                // start call below still runs; together they leave the index screen in place of
                // this one.
                finish();
                JumperUtils.JumpTo(ApplyForAnchorsFeedBackActivity.this, LiveStreamIndexActivity.class);
            }
        });
    }
}
