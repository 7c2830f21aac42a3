/*
 * Shows three full-screen coloured text pages in a ViewPager. A start button appears only on the
 * last page, while a skip button is always there. Either button saves the installed versionName
 * under "appVersion" and opens MainActivity.
 */
package com.torleren.diyiketang.activity;

import android.content.pm.PackageManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.SpUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 引导页：新安装或升级后第一次打开时显示，保存当前版本号后进入主界面
 */
public class GudiePageActivity extends BaseActivity {

    /**
     * PAGES and COLORS are read at the same position, so both arrays must stay the same length;
     * getCount uses PAGES.length.
     */
    private static final String[] PAGES = {"名师课程 随时学习", "学院会员 成长陪伴", "直播课堂 互动交流"};
    private static final int[] COLORS = {0xFF2DB7F5, 0xFFFF9800, 0xFF4CAF50};

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.tv_start)
    TextView tvStart;

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide);
    }

    @Override
    public void initData() {
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the TextView itself, which is why instantiateItem returns
                // the view it added and destroyItem removes it by casting back.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(mContext);
                page.setText(PAGES[position]);
                page.setTextSize(24);
                page.setTextColor(0xFFFFFFFF);
                page.setGravity(Gravity.CENTER);
                page.setBackgroundColor(COLORS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void initListener() {
        // onPageSelected fires only when the page changes, so until the user swipes, tvStart keeps
        // the visibility set in the layout.
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 最后一页显示“立即体验”
                tvStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.tv_start, R.id.tv_skip})
    public void onViewClicked(View view) {
        //保存版本号，下次启动不再显示引导页
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // If the package lookup fails the version is not saved, but the user still goes on to
            // MainActivity.
            SpUtils.putString(this, "appVersion", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        JumperUtils.JumpTo(this, MainActivity.class);
        finish();
    }
}
