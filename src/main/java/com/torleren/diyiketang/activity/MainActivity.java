/*
 * Hosts the four bottom tabs as fragments in main_content and switches them by hiding and showing
 * within one transaction rather than replacing them, so each tab keeps its state once created.
 * Every way into a tab goes through selectTab: the first intent in initData, a later intent in
 * onNewIntent, and a tap on the radio group. selectTab keeps currentTabFlagIndex, the four
 * fragment fields and the checked radio button in step. handleExtras then runs on the same intent,
 * so a link page or the interest screen opens on top of whichever tab was chosen.
 */
package com.torleren.diyiketang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.PersonInterestActivity;
import com.torleren.diyiketang.activity.school.SchoolListFragment;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.fragment.HomeFragment;
import com.torleren.diyiketang.fragment.myfragment.NewMyFragment;
import com.torleren.diyiketang.livestream.fagment.LiveStreamFragment;
import com.torleren.diyiketang.utils.JumperUtils;

import butterknife.BindView;

/**
 * 主界面：首页、发现、学院、我的 四个tab；intent 的 "tab" 选择tab，"URL" 打开广告链接，
 * "REGISTER" 表示注册后第一次进入，先选兴趣标签
 */
public class MainActivity extends BaseActivity {
    /**
     * Tab flags run from 1 to 4 in bottom-bar order. selectTab treats any value outside that range
     * as TAB_FLAG_HOME.
     */
    public static final int TAB_FLAG_HOME = 1;
    public static final int TAB_FLAG_FAXIAN = 2;
    public static final int TAB_FLAG_SCHOOL = 3;
    public static final int TAB_FLAG_MY = 4;

    @BindView(R.id.main_radioGroup)
    RadioGroup mainRadioGroup;
    @BindView(R.id.radio_home)
    RadioButton radioHome;
    @BindView(R.id.radio_faxian)
    RadioButton radioFaxian;
    @BindView(R.id.radio_school)
    RadioButton radioSchool;
    @BindView(R.id.radio_my)
    RadioButton radioMy;

    /**
     * The last tab shown by selectTab. onNewIntent uses it as the default, so an intent without a
     * "tab" extra leaves the current tab in place.
     */
    private int currentTabFlagIndex = TAB_FLAG_HOME;
    /**
     * Each fragment field stays null until its tab is first opened or the fragment is found again
     * by its tag.
     */
    private HomeFragment homeFragment;
    private LiveStreamFragment liveStreamFragment;
    private SchoolListFragment schoolListFragment;
    private NewMyFragment myFragment;

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        // A missing "tab" extra means home. The value is range-checked inside selectTab.
        selectTab(getIntent().getIntExtra("tab", TAB_FLAG_HOME));
        handleExtras(getIntent());
    }

    @Override
    public void initListener() {
        mainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to its tab flag. Any other id is ignored.
                switch (checkedId) {
                    case R.id.radio_home:
                        selectTab(TAB_FLAG_HOME);
                        break;
                    case R.id.radio_faxian:
                        selectTab(TAB_FLAG_FAXIAN);
                        break;
                    case R.id.radio_school:
                        selectTab(TAB_FLAG_SCHOOL);
                        break;
                    case R.id.radio_my:
                        selectTab(TAB_FLAG_MY);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity.
        setIntent(intent);
        selectTab(intent.getIntExtra("tab", currentTabFlagIndex));
        handleExtras(intent);
    }

    /**
     * 广告链接用网页打开；注册后第一次进入时选择兴趣标签
     */
    private void handleExtras(Intent intent) {
        String url = intent.getStringExtra("URL");
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            JumperUtils.JumpTo(this, CoustermActivity.class, bundle);
        }
        // Only the exact string "registet" opens PersonInterestActivity, and a missing extra or
        // any other value does nothing. This check is independent of the URL branch, so both
        // screens can be opened by one intent.
        if ("registet".equals(intent.getStringExtra("REGISTER"))) {
            JumperUtils.JumpTo(this, PersonInterestActivity.class);
        }
    }

    /**
     * 隐藏其它tab，显示（第一次时创建）选中的tab
     */
    private void selectTab(int tabFlagIndex) {
        // For example, an intent with tab 7 or 0 lands here and shows home.
        if (tabFlagIndex < TAB_FLAG_HOME || tabFlagIndex > TAB_FLAG_MY) {
            tabFlagIndex = TAB_FLAG_HOME;
        }
        currentTabFlagIndex = tabFlagIndex;
        // After the activity is recreated, the fragment manager can already hold fragments under
        // these tags while the fields are null. Looking them up first keeps a second copy from
        // being added on top.
        if (homeFragment == null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        }
        if (liveStreamFragment == null) {
            liveStreamFragment = (LiveStreamFragment) getSupportFragmentManager().findFragmentByTag("faxian");
        }
        if (schoolListFragment == null) {
            schoolListFragment = (SchoolListFragment) getSupportFragmentManager().findFragmentByTag("school");
        }
        if (myFragment == null) {
            myFragment = (NewMyFragment) getSupportFragmentManager().findFragmentByTag("my");
        }
        // Every known fragment is hidden first, and then only the chosen one is shown or added, so
        // exactly one tab is visible after the commit.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hide(ft, homeFragment);
        hide(ft, liveStreamFragment);
        hide(ft, schoolListFragment);
        hide(ft, myFragment);
        switch (tabFlagIndex) {
            case TAB_FLAG_HOME:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.main_content, homeFragment, "home");
                } else {
                    ft.show(homeFragment);
                }
                radioHome.setChecked(true);
                break;
            case TAB_FLAG_FAXIAN:
                if (liveStreamFragment == null) {
                    liveStreamFragment = new LiveStreamFragment();
                    ft.add(R.id.main_content, liveStreamFragment, "faxian");
                } else {
                    ft.show(liveStreamFragment);
                }
                radioFaxian.setChecked(true);
                break;
            case TAB_FLAG_SCHOOL:
                if (schoolListFragment == null) {
                    schoolListFragment = new SchoolListFragment();
                    ft.add(R.id.main_content, schoolListFragment, "school");
                } else {
                    ft.show(schoolListFragment);
                }
                radioSchool.setChecked(true);
                break;
            // Only TAB_FLAG_MY reaches default, because the range check above leaves 4 as the one
            // remaining value.
            default:
                if (myFragment == null) {
                    myFragment = new NewMyFragment();
                    ft.add(R.id.main_content, myFragment, "my");
                } else {
                    ft.show(myFragment);
                }
                radioMy.setChecked(true);
                break;
        }
        // commit is carried out later on the main thread, so a fragment that was just added has no
        // view yet at this point.
        ft.commit();
        if (tabFlagIndex == TAB_FLAG_MY) {
            //页面显示后加载“我的”信息
            mainRadioGroup.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment's view can still be missing when this runs, and in that case
                    // nothing is loaded.
                    if (myFragment.getView() != null) {
                        myFragment.getUserInfo();
                    }
                }
            });
        }
    }

    /**
     * Tabs that were never created are left out of the transaction.
     */
    private void hide(FragmentTransaction ft, Fragment fragment) {
        if (fragment != null) {
            ft.hide(fragment);
        }
    }
}
