/*
 * Shows a three-page tabbed screen: a TabLayout linked to a ViewPager whose pages are the three
 * fragments held in list. initData sets the title text, fills list, attaches the inner adapter and
 * links the tabs to the pager. initListener makes the left icon close the screen. The adapter
 * reads list and titles by the same position, so entry i of each must describe the same page.
 */
package com.torleren.diyiketang.activity.teacher;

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

import java.util.ArrayList;
import java.util.List;

public class TeacherActivity extends BaseActivity {
    @BindView(R.id.my_tab)
    TabLayout myTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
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
    /**
     * The adapter indexes titles and list in parallel: position 0 shows list.get(0) under
     * titles[0]. A fragment added without a matching title would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles={"家长会","家校同育","自我成长"};
    private List<Fragment> list=new ArrayList<>();
    @Override
    public void initView() {
        setContentView(R.layout.activity_teachers);
    }

    @Override
    public void initData() {
        tvMiddel.setText("班主任专区");
        ParentsMettingFragment parentsMettingFragment = new ParentsMettingFragment();
        HomeAndSchoolFragment homeAndSchoolFragment = new HomeAndSchoolFragment();
        SelfGrowUpFragment selfGrowUpFragment = new SelfGrowUpFragment();
        // All three fragments are added before setAdapter, because the pager asks getCount when
        // the adapter is attached.
        list.add(parentsMettingFragment);
        list.add(homeAndSchoolFragment);
        list.add(selfGrowUpFragment);
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds one tab per page from getPageTitle, so the tabs show the three
        // strings in titles, in list order.
        myTab.setupWithViewPager(viewpager);

    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * getItem returns the same fragment instances from list; FragmentPagerAdapter asks for one
     * only when the FragmentManager does not already hold a fragment for that position.
     */
    class MyAdapter extends FragmentPagerAdapter{

        public MyAdapter(FragmentManager fm) {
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
