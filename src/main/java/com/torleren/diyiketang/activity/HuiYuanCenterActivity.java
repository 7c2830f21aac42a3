package com.torleren.diyiketang.activity;

import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.school.HuiYuanCenterFragment;
import com.torleren.diyiketang.base.BaseActivity;

/**
 * Shell activity whose content is one fragment added into hyc_fl.
 */
public class HuiYuanCenterActivity extends BaseActivity {


    @Override
    public void initView() {
        setContentView(R.layout.activity_hui_yuan_center2);
        ButterKnife.bind(this);
        mContext = this;

        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        HuiYuanCenterFragment hyc = new HuiYuanCenterFragment();
        // Added on every initView with no saved state check, so after a recreate the restored
        // fragment and a new one may both sit in the container.
        ft.add(R.id.hyc_fl, hyc);

        ft.commit();


    }

    @Override
    public void initData() {


    }



    @Override
    public void initListener() {

    }
}
