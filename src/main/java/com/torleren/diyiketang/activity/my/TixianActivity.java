/*
 * Runs the personal-center withdrawal screen: initView inflates the withdrawal layout and lets
 * ButterKnife fill the annotated view fields, and initListener attaches a click handler to the
 * bottom button. The fields stay null until the bind call in initView, so initView has to run
 * before initListener touches any of them.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

/**
 * 个人中心-提现-TixianActivity
 */
public class TixianActivity extends BaseActivity {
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
    @BindView(R.id.tixian_xuefen)
    TextView tixianXuefen;
    @BindView(R.id.weixin_nick)
    TextView weixinNick;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tixian_money)
    EditText tixianMoney;
    @BindView(R.id.jine_ll)
    LinearLayout jineLl;
    @BindView(R.id.shouxufei)
    TextView shouxufei;
    @BindView(R.id.live_prepare_btn)
    Button livePrepareBtn;
    private Context mContext;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because the binding looks up every
        // annotated id in this activity's view hierarchy and fails on an id it cannot find.
        setContentView(R.layout.activity_tixian_xuefen);
        // Keeps the activity itself as the context for later use.
        mContext = TixianActivity.this;
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // livePrepareBtn is only non-null after initView has bound the views, so calling this
        // method earlier throws a NullPointerException.
        livePrepareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }


}
