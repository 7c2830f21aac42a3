/*
 * Shows a notice screen with a title and a confirm button. The back icon closes the screen, and
 * confirm opens LivePlayInfoActivity. initView sets the layout and keeps the activity as mContext.
 * initData writes the title into tvMiddel, so the views must already be bound when it runs.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.utils.JumperUtils;

public class LivePlayAuthenticationActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private Context mContext;
    @Override
    public void initView() {
        setContentView(R.layout.activity_applyliveplay);
        // The activity itself, used as the context when JumperUtils starts the next screen.
        mContext = this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("主播认证须知");
    }

    @Override
    public void initListener() {

    }

    /**
     * Both ids are routed here by the binding class. Ids other than these two fall through the
     * switch and do nothing.
     */
    @OnClick({R.id.iv_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_confirm:
                // Opens the information form without finishing this screen, so going back from the
                // form returns here.
                JumperUtils.JumpTo(mContext,LivePlayInfoActivity.class);
                break;
        }
    }
}
