/*
 * Only shows the income layout; the data and listener hooks are empty, so nothing is loaded or
 * wired up.
 */
package com.torleren.diyiketang.activity;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

public class IncomeActivity extends BaseActivity {


    @Override
    public void initView() {

        setContentView(R.layout.activity_income);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
