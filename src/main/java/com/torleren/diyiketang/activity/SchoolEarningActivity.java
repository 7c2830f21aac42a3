/*
 * Shows two fragments in a ViewPager, with a TabLayout whose labels come from the adapter's titles
 * array. initData fills list with the two fragments in the same order as titles, because getItem
 * and getPageTitle use the same position for both. The back icon finishes the activity.
 */
package com.torleren.diyiketang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.fragment.SchoolEarningTabOne;
import com.torleren.diyiketang.fragment.SchoolEarningTabTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * des:学院收益
 */
public class SchoolEarningActivity extends BaseActivity {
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
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Labels indexed by page position. They must stay at least as long as list, since getCount
     * comes from list; with 2 entries each, positions 0 and 1 are used.
     */
    private String[] titles = {"会员", "收支明细"};
    /**
     * Filled once in initData; its size is the page count.
     */
    private List<Fragment> list = new ArrayList<>();

    @Override
    public void initView() {

        setContentView(R.layout.activity_schoolearning);
    }

    @Override
    public void initData() {

        tvMiddel.setText("学院收益");
        SchoolEarningTabOne tabOne = new SchoolEarningTabOne();
        SchoolEarningTabTwo tabTwo = new SchoolEarningTabTwo();
        list.add(tabOne);
        list.add(tabTwo);
        SchoolEarningAdapter adapter = new SchoolEarningAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tablayout.setupWithViewPager(viewpager);


    }

    @Override
    public void initListener() {

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SchoolEarningActivity.this.finish();
            }
        });

    }

    /**
     * getItem returns the prebuilt instances from list instead of creating new fragments per call.
     */
    class SchoolEarningAdapter extends FragmentPagerAdapter {

        public SchoolEarningAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
