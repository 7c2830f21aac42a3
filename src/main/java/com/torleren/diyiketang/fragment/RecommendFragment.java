/*
 * Builds ten child pages in the same order as TITLES and adds one tab per title. It then gives the
 * pages to a ViewPager whose adapter uses this fragment's child fragment manager, and the tab
 * layout follows the pager. A dialog listing TITLES jumps straight to the chosen index, so the
 * titles and pages must stay the same length and in the same order.
 */
package com.torleren.diyiketang.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torleren.diyiketang.adapter.HomePagerAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 首页“推荐”：顶部标签栏 + ViewPager，标签依次为 推荐、家长、学生、师资、活动、名师、校报 和三个年龄段
 */
public class RecommendFragment extends BaseFragment {

    @BindView(R.id.enhance_tab_layout)
    EnhanceTabLayout mEnhanceTabLayout;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager mVpHomepageTabContent;

    /**
     * Entry i here must name page i in fragmentList: seven fixed pages followed by three age
     * pages, ten in all.
     */
    private static final String[] TITLES = {"推荐", "家长", "学生", "师资", "活动", "名师", "校报", "0-6岁", "6-12岁", "12-18岁"};

    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new FeaturedRecommendFragment());
        fragmentList.add(new HomePageTitleParentFragment());
        fragmentList.add(new HomePageTitleStudentFragment());
        fragmentList.add(new HomePageTitleTeacherFragment());
        fragmentList.add(new HomePageTitleFragment());
        fragmentList.add(new HomeMoreTeacherFragment());
        fragmentList.add(new HomeSchoolNewsFragment());
        //年龄段：type 1 0-6岁，2 6-12岁，3 12-18岁
        for (int type = 1; type <= 3; type++) {
            // The three pages made by this loop fill indexes 7 to 9, matching the last three
            // TITLES.
            VideoChildListFragment childListFragment = new VideoChildListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            childListFragment.setArguments(bundle);
            fragmentList.add(childListFragment);
        }
        for (String title : TITLES) {
            mEnhanceTabLayout.addTab(title);
        }
    }

    @Override
    public void initData() {
        // getChildFragmentManager makes the pages owned by this fragment rather than by the
        // activity.
        mVpHomepageTabContent.setAdapter(new HomePagerAdapter(getChildFragmentManager(), fragmentList));
        mEnhanceTabLayout.setupWithViewPager(mVpHomepageTabContent);
        mVpHomepageTabContent.setCurrentItem(0);
    }

    @Override
    public void initListener() {

    }

    /**
     * 标签栏右边的图标：列出全部标签，选中后翻到那一页
     */
    @OnClick(R.id.linearLayout_tubiao)
    public void onViewClicked(View view) {
        new AlertDialog.Builder(getActivity())
                .setItems(TITLES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the chosen title. For example, "6-12岁" at index 8
                        // shows the type-2 age page.
                        mVpHomepageTabContent.setCurrentItem(which);
                    }
                })
                .show();
    }
}
