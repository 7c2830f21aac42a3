/*
 * Hosts three tabbed pages (recommend, school news and shop) in a ViewPager and keeps a tab header
 * in step with the visible page. initView marks the first tab and builds the page fragments before
 * handing them to the pager. initListener makes each header row switch pages. The pager's
 * page-selected callback calls setIndicator, so header taps and swipes both update the indicator
 * through the same path.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HomePagerAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 标识
     */
    public static final int TAB_RECOMMEND = 0;
    /**
     * The tab indices match the pager positions 0, 1 and 2 used in onPageSelected and onClick.
     */
    private static final int TAB_SCHOOLE_NEWS = 1;
    private static final int TAB_SHOP = 2;
    /**
     * Index of the tab currently marked in the header, set by setIndicator.
     */
    private int currentTabFlagIndex = TAB_RECOMMEND;
    @BindView(R.id.v_recommend)
    View vRecommend;
    @BindView(R.id.rl_recommend)
    AutoRelativeLayout rlRecommend;
    @BindView(R.id.v_school_news)
    View vSchoolNews;
    @BindView(R.id.rl_school_news)
    AutoRelativeLayout rlSchoolNews;
    @BindView(R.id.v_shop)
    View vShop;
    @BindView(R.id.rl_shop)
    AutoRelativeLayout rlShop;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_school_news)
    TextView tvSchoolNews;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Page fragments in pager order, so each list index is also the tab index.
     */
    private List<Fragment> fragmentList;
    private RecommendFragment recommendFragment;
    private SchoolNewsFragment schoolNewsFragment;
    private ShopFragment shopFragment;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Marks tab 0 before the pager exists, which matches the pager's starting item.
        setIndicator(currentTabFlagIndex);

        fragmentList = new ArrayList<>();
        recommendFragment = new RecommendFragment();
        schoolNewsFragment = new SchoolNewsFragment();
        shopFragment = new ShopFragment();


        fragmentList.add(recommendFragment);
        fragmentList.add(schoolNewsFragment);
        fragmentList.add(shopFragment);

        initViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        rlRecommend.setOnClickListener(this);
        rlSchoolNews.setOnClickListener(this);
        rlShop.setOnClickListener(this);
    }


    public void initViewPager() {//设置左右滑动
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild them.
        vpContent.setOffscreenPageLimit(2);
        vpContent.setAdapter(new HomePagerAdapter(getChildFragmentManager(), fragmentList));
        vpContent.setCurrentItem(0);
        // setCurrentItem from onClick also reaches onPageSelected when the page changes, so the
        // header indicator is only updated here.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setIndicator(TAB_RECOMMEND);
                } else if (position == 1) {
                    setIndicator(TAB_SCHOOLE_NEWS);
                } else if (position == 2) {
                    setIndicator(TAB_SHOP);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Shows the chosen tab's underline view and hides the other two with INVISIBLE, so the header
     * keeps its layout. Only that tab's text is set as selected. An unknown index is stored but
     * changes no views.
     */
    public void setIndicator(int currentTabFlagIndex) {
        this.currentTabFlagIndex = currentTabFlagIndex;
        switch (currentTabFlagIndex) {
            case TAB_RECOMMEND:
                vRecommend.setVisibility(View.VISIBLE);
                vSchoolNews.setVisibility(View.INVISIBLE);
                vShop.setVisibility(View.INVISIBLE);

                tvRecommend.setSelected(true);
                tvSchoolNews.setSelected(false);
                tvShop.setSelected(false);
                break;
            case TAB_SCHOOLE_NEWS:
                vRecommend.setVisibility(View.INVISIBLE);
                vSchoolNews.setVisibility(View.VISIBLE);
                vShop.setVisibility(View.INVISIBLE);

                tvRecommend.setSelected(false);
                tvSchoolNews.setSelected(true);
                tvShop.setSelected(false);
                break;
            case TAB_SHOP:
                vRecommend.setVisibility(View.INVISIBLE);
                vSchoolNews.setVisibility(View.INVISIBLE);
                vShop.setVisibility(View.VISIBLE);

                tvRecommend.setSelected(false);
                tvSchoolNews.setSelected(false);
                tvShop.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Header taps only move the pager; the indicator then follows through onPageSelected.
        switch (view.getId()) {
            case R.id.rl_recommend:
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_school_news:
                vpContent.setCurrentItem(1);
                break;
            case R.id.rl_shop:
                vpContent.setCurrentItem(2);
                break;
            default:
                break;
        }
    }
}
