/*
 * Hosts a single HuiYuanCenterFragment in the hyc_fl container. initView sets the layout, binds
 * views and commits a transaction that adds the fragment only when the container is empty.
 * initData and initListener do nothing.
 */
package com.torleren.diyiketang.activity;

import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.school.HuiYuanCenterFragment;
import com.torleren.diyiketang.base.BaseActivity;

public class HuiYuanCenterActivity extends BaseActivity {


    @Override
    public void initView() {
        setContentView(R.layout.activity_hui_yuan_center2);
        ButterKnife.bind(this);
        mContext = this;

        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        HuiYuanCenterFragment hyc = new HuiYuanCenterFragment();
        // After a recreate the restored fragment stays in the container and no second one is added.
        if (fm.findFragmentById(R.id.hyc_fl) == null) {
            ft.add(R.id.hyc_fl, hyc);
        }

        // The commit runs in both cases, so after a recreate an empty transaction is committed.
        ft.commit();


    }

    @Override
    public void initData() {


    }



    @Override
    public void initListener() {

    }
}
