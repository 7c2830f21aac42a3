/*
 * Shows reading categories as tabs over a ViewPager, each tab holding a ContentFragment. initData
 * reads training_id from the launching intent, sets the title and requests the category list.
 * handleActionSuccess builds titles, tabs and one fragment per category, in the same order as
 * data. The more button opens AllCateActivity with the same training_id. A MessageEvent received
 * on the main thread moves the pager to the tab whose category id matches the event.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MessageEvent;
import com.torleren.diyiketang.bean.ReadBookCateBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阅读教材
 */
@BaseActivity.BindEventBus
public class ReadBookActivity extends BaseActivity {
    /**
     * The title bar and pager views are assigned by the generated ReadBookActivity_ViewBinding.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.my_tab)
    TabLayout myTab;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    private int page = 1;
    private int size = 10;
    private Context mContext;

    private SchoolProvider schoolProvider;
    private ReadBookCateBean cateBean;
    /**
     * Action key sent with the category request and matched again in handleActionSuccess.
     */
    private String READBOOKCATE = "read_book_cate";
    private List<String> listTitles;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> fragments;
    private ContentFragment fragment;
    /**
     * Assigned when the category response arrives; userEventBus searches it by category id, so it
     * has to be set before an event comes in.
     */
    private List<ReadBookCateBean.DataBean> data;
    private String training_id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_read_book);
        mContext = this;

    }

    @Override
    public void initData() {
        // The intent has to carry training_id, because equals is called on it directly.
        training_id = getIntent().getStringExtra("training_id");
        // "7" and "8" each set their own title text; any other value leaves the title from the
        // layout.
        if (training_id.equals("7")) {
            tvMiddel.setText("阅读教材");
        } else if (training_id.equals("8")) {
            tvMiddel.setText("课件中心");
        }
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        schoolProvider = new SchoolProvider(mContext, this);
        getData();
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still created.
        vpPager.setOffscreenPageLimit(0);

    }

    public void getData() {
        schoolProvider.readBookCate(READBOOKCATE, URLs.READ_BOOK_CATE, training_id);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent event) {
        // Every entry is checked, so if several ids match, the pager ends on the last one.
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getId() == event.password) {
                vpPager.setCurrentItem(i);
            }
        }

    }



    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Passes the current training_id on so the category screen works on the same set.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("training_id", training_id);
                JumperUtils.JumpTo(mContext, AllCateActivity.class, bundle);
            }
        });

        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }





    @Override
    public void handleActionSuccess(String action, Object o) {
        super.handleActionSuccess(action, o);
        if (action.equals(READBOOKCATE)) {
            cateBean = (ReadBookCateBean) o;
            // data is assigned before the code check, so it holds the response list even when the
            // code is not "1".
            data = cateBean.getData();
            if (cateBean.getCode().equals("1")) {
                // listTitles, fragments and data share one index per category, which the adapter
                // methods below rely on.
                for (int i = 0; i < cateBean.getData().size(); i++) {
                    listTitles.add(cateBean.getData().get(i).getCate_name());
                }
                for (int i = 0; i < listTitles.size(); i++) {
                    myTab.addTab(myTab.newTab().setText(listTitles.get(i)));
                }
                for (int i = 0; i < listTitles.size(); i++) {
                    // Each page gets its category id and the training_id when it is created.
                    fragment = ContentFragment.newInstance(cateBean.getData().get(i).getId(),training_id);
                    fragments.add(fragment);
                }
                mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return listTitles.get(position);
                    }
                };

                vpPager.setAdapter(mAdapter);
                // setupWithViewPager rebuilds the tabs from the adapter, so the labels come from
                // getPageTitle, which reads listTitles.
                myTab.setupWithViewPager(vpPager);
                myTab.setTabsFromPagerAdapter(mAdapter);
            }
        }
    }
}
