/*
 * Shows the anchor-certification notice: sets its layout, titles it and wires two buttons. The
 * back arrow closes the screen, and the button moves on to ApplyForAnchorsInfoActivity. The
 * @BindView fields are filled from the layout set in initView, so they are only usable after that.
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

public class ApplyForAnchorsActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.btn)
    Button btn;

    @Override
    public void initView() {
        setContentView(R.layout.activity_apply_for_anchors);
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
                JumperUtils.JumpTo(ApplyForAnchorsActivity.this, ApplyForAnchorsInfoActivity.class);
                // Finishing here removes this notice from the back stack, so Back from the form
                // skips it.
                finish();
            }
        });
    }
}
