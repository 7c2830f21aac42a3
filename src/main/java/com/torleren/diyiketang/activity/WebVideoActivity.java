/*
 * An activity built on BaseActivity whose initView, initListener and initData hooks have empty
 * bodies.
 */
package com.torleren.diyiketang.activity;

import com.torleren.diyiketang.base.BaseActivity;

/**
 *   视频播放
 */

public class WebVideoActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
