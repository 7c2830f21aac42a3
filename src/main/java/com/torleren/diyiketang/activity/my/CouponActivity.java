/*
 * Shows coupons on three pages of a ViewPager, one fragment each, with a header of three tabs that
 * map to pages 0, 1 and 2. setIndicator marks the chosen tab by showing its underline and
 * selecting its text. Both a swipe and a tab click also set the fragments' noData views: the other
 * two are hidden, and the current one is shown only when its data list is null or empty. The right
 * title text opens CoustermActivity with a bundle marking the coupon case.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HomePagerAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.utils.JumperUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.v_recommend)
    View vRecommend;
    @BindView(R.id.rl_recommend)
    AutoRelativeLayout rlRecommend;
    @BindView(R.id.tv_school_news)
    TextView tvSchoolNews;
    @BindView(R.id.v_school_news)
    View vSchoolNews;
    @BindView(R.id.rl_school_news)
    AutoRelativeLayout rlSchoolNews;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.v_shop)
    View vShop;
    @BindView(R.id.rl_shop)
    AutoRelativeLayout rlShop;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Page indices of the three tabs, in the order the fragments are added to fragmentList.
     */
    public static final  int TAB_RECOMMEND = 0;
    private static final int TAB_SCHOOLE_NEWS = 1;
    private static final int TAB_SHOP = 2;

    /**
     * Stored by setIndicator. Its starting value 0 makes initView highlight the first tab.
     */
    private int currentTabFlagIndex = 0;
    private Context mContext;
    /**
     * List order sets the page positions: 0 is nouseFragment, 1 is useFragment and 2 is
     * alreadyFragment.
     */
    private List<Fragment> fragmentList;
    private CouponNouseFragment nouseFragment;
    private CouponUseFragment useFragment;
    private CouponAlreadyFragment alreadyFragment;
    public int i = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_coupon);
        // Binding must come after setContentView, so the views exist, and before setIndicator,
        // which uses the bound tab views.
        ButterKnife.bind(this);
        setIndicator(currentTabFlagIndex);
        // The fragments are created before initViewPager because the pager adapter takes this
        // list, and the page listener reaches into all three fragments.
        fragmentList = new ArrayList<>();
        nouseFragment = new CouponNouseFragment();
        useFragment = new CouponUseFragment();
        alreadyFragment = new CouponAlreadyFragment();
        fragmentList.add(nouseFragment);
        fragmentList.add(useFragment);
        fragmentList.add(alreadyFragment);
        tvMiddel.setText(R.string.coupon);
        tvRight.setText("使用介绍");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContext = this;
        initViewPager();
    }

    @Override
    public void initListener() {
        rlRecommend.setOnClickListener(this);
        rlSchoolNews.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // CoustermActivity gets the "xieyi" key with the value "coupon".
                bundle.putString("xieyi", "coupon");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    public void initViewPager(){
        // A limit of 2 with three pages keeps every fragment alive whichever page is shown. The
        // listener below changes the noData view of all three fragments.
        vpContent.setOffscreenPageLimit(2);
        vpContent.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragmentList));
        vpContent.setCurrentItem(0);
        i = 1;
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: swiping to position 1 with useFragment.data empty hides noData in
                // nouseFragment and alreadyFragment and shows it in useFragment. If the current
                // page has data, its own noData is left as it was.
                if (position == 0) {
                    setIndicator(0);
                    if (nouseFragment.data != null && nouseFragment.data.size() > 0) {
                        useFragment.noData.setVisibility(View.GONE);
                        alreadyFragment.noData.setVisibility(View.GONE);
                    } else {
                        useFragment.noData.setVisibility(View.GONE);
                        alreadyFragment.noData.setVisibility(View.GONE);
                        nouseFragment.noData.setVisibility(View.VISIBLE);
                    }

                } else if (position == 1) {
                    setIndicator(1);
                    if (useFragment.data!= null && useFragment.data.size() > 0) {
                        nouseFragment.noData.setVisibility(View.GONE);
                        alreadyFragment.noData.setVisibility(View.GONE);
                    } else {
                        nouseFragment.noData.setVisibility(View.GONE);
                        alreadyFragment.noData.setVisibility(View.GONE);
                        useFragment.noData.setVisibility(View.VISIBLE);
                    }
                } else if (position == 2) {
                    setIndicator(2);
                    if (alreadyFragment.data!=null && alreadyFragment.data.size() > 0) {
                        nouseFragment.noData.setVisibility(View.GONE);
                        useFragment.noData.setVisibility(View.GONE);
                    } else {
                        nouseFragment.noData.setVisibility(View.GONE);
                        useFragment.noData.setVisibility(View.GONE);
                        alreadyFragment.noData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Only 0, 1 and 2 change the views. Any other index is still stored in currentTabFlagIndex but
     * leaves the tabs as they were.
     */
    public void setIndicator(int index) {
        this.currentTabFlagIndex = index;
        switch (index) {
            case 0:
                vRecommend.setVisibility(View.VISIBLE);
                vSchoolNews.setVisibility(View.INVISIBLE);
                vShop.setVisibility(View.INVISIBLE);
                tvRecommend.setSelected(true);
                tvSchoolNews.setSelected(false);
                tvShop.setSelected(false);
                break;
            case 1:
                vRecommend.setVisibility(View.INVISIBLE);
                vSchoolNews.setVisibility(View.VISIBLE);
                vShop.setVisibility(View.INVISIBLE);
                tvRecommend.setSelected(false);
                tvSchoolNews.setSelected(true);
                tvShop.setSelected(false);
                break;
            case 2:
                vRecommend.setVisibility(View.INVISIBLE);
                vSchoolNews.setVisibility(View.INVISIBLE);
                vShop.setVisibility(View.VISIBLE);
                tvRecommend.setSelected(false);
                tvSchoolNews.setSelected(false);
                tvShop.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // setIndicator is not called here. setCurrentItem fires onPageSelected when the page
        // really changes, and that updates the tab. Clicking the tab that is already shown only
        // sets the noData views again.
        switch (v.getId()) {
            case R.id.rl_recommend:
                vpContent.setCurrentItem(0);
                if (nouseFragment.data != null && nouseFragment.data.size() > 0) {
                    useFragment.noData.setVisibility(View.GONE);
                    alreadyFragment.noData.setVisibility(View.GONE);
                } else {
                    useFragment.noData.setVisibility(View.GONE);
                    alreadyFragment.noData.setVisibility(View.GONE);
                    nouseFragment.noData.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_school_news:
                vpContent.setCurrentItem(1);
                if (useFragment.data != null && useFragment.data.size() > 0) {
                    nouseFragment.noData.setVisibility(View.GONE);
                    alreadyFragment.noData.setVisibility(View.GONE);
                } else {
                    nouseFragment.noData.setVisibility(View.GONE);
                    alreadyFragment.noData.setVisibility(View.GONE);
                    useFragment.noData.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_shop:
                vpContent.setCurrentItem(2);
                if (alreadyFragment.data != null && alreadyFragment.data.size() > 0) {
                    nouseFragment.noData.setVisibility(View.GONE);
                    useFragment.noData.setVisibility(View.GONE);
                } else {
                    nouseFragment.noData.setVisibility(View.GONE);
                    useFragment.noData.setVisibility(View.GONE);
                    alreadyFragment.noData.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
