/*
 * Feeds a ViewPager from a list of fragments supplied by the caller; page i is the fragment at
 * index i.
 */
package com.torleren.diyiketang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：每页一个 Fragment，顺序即列表顺序。
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied, so changes the caller makes to it show up
        // here.
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mFragments != null ? mFragments.size() : 0;
    }
}
