/*
 * Shows five text fields of one entry, all taken from the launching intent's string extras. The
 * screen has no interaction.
 */
package com.torleren.diyiketang.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;

public class ListtingListDetailsActivity extends BaseActivity {


    @BindView(R.id.sub_address)
    TextView subAddress;
    @BindView(R.id.sub_tel)
    TextView subTel;
    @BindView(R.id.sub_user_name)
    TextView userName;
    @BindView(R.id.sub_time)
    TextView subTime;
    @BindView(R.id.sub_nmae)
    TextView subTitle;

    @Override
    public void initView() {
        setContentView(R.layout.activity_listting_list_details);
    }

    /**
     * Each key must match what the launcher puts in the intent; an absent extra yields null from
     * getStringExtra. The title text goes into the view with id sub_nmae.
     */
    @Override
    public void initData() {
        subTel.setText(getIntent().getStringExtra("mobile"));
        userName.setText(getIntent().getStringExtra("userName"));
        subTime.setText(getIntent().getStringExtra("date"));
        subAddress.setText(getIntent().getStringExtra("address"));
        subTitle.setText(getIntent().getStringExtra("title"));
    }

    /**
     * Left empty because the screen has no clickable views.
     */
    @Override
    public void initListener() {

    }
}
