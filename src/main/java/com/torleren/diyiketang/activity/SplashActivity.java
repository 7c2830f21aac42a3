/*
 * A splash screen activity whose initView, initData and initListener hooks from BaseActivity are
 * all left empty.
 */
package com.torleren.diyiketang.activity;

import com.torleren.diyiketang.base.BaseActivity;

/**启动页
 */

public class SplashActivity extends BaseActivity{


    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
