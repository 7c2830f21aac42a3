/*
 * Partner intro screen: it shows the fixed per-share price and offers links to the partner
 * agreement and to the purchase page.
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
import com.torleren.diyiketang.utils.JumperUtils;

/**
 * 合伙人介绍页（还不是合伙人时进入）：介绍与协议；立即加入进入合伙人页 PartnerSuccessfulActivity，
 * 在那里选支付方式、优惠券和份数购买
 */
public class PartnerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.watch_detail)
    TextView watchDetail;
    @BindView(R.id.text_onclick)
    TextView textOnclick;

    /**
     * 每份合伙人的价格（元）
     */
    private static final int PRICE = 10000;

    @Override
    public void initView() {
        setContentView(R.layout.activity_partner);
    }

    @Override
    public void initData() {
        tvMiddel.setText("超级合伙人");
        // Shows the integer price with no decimals, for example 每份 ¥10000.
        textPrice.setText("每份 ¥" + PRICE);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.watch_detail, R.id.text_onclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.watch_detail://合伙人协议
                Bundle xieyi = new Bundle();
                xieyi.putString("xieyi", "xieyi_partner");
                // Opens CoustermActivity with the key "xieyi" set to "xieyi_partner".
                JumperUtils.JumpTo(mContext, CoustermActivity.class, xieyi);
                break;
            case R.id.text_onclick://立即加入：到合伙人页购买
                JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                // This page finishes after the jump, so going back from the purchase page skips
                // the intro.
                finish();
                break;
        }
    }
}
