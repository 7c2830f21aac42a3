/*
 * Three-tab screen for in-progress, completed and reserved broadcasts, with one fragment per tab
 * placed in R.id.content. selectTab hides every fragment it knows of, then adds the chosen one on
 * first use or shows it, all within one transaction. Fragments are first looked up by tag, so ones
 * the fragment manager already holds are reused instead of being added twice. Each tab's click
 * listener calls selectTab and restyles the three labels: the chosen label is 16sp in the
 * highlight colour, the others 14sp in the plain colour.
 */
package com.torleren.diyiketang.livestream;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.livestream.fagment.MyCompletedFragment;
import com.torleren.diyiketang.livestream.fagment.MyLiveHaveInHandFragment;
import com.torleren.diyiketang.livestream.fagment.MyReservedListFragment;
import com.zhy.autolayout.AutoFrameLayout;

public class MyLiveBroadCastActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.have_in_hand)
    TextView haveInHand;
    @BindView(R.id.completed)
    TextView completed;
    @BindView(R.id.content)
    AutoFrameLayout content;
    @BindView(R.id.my_reserved)
    TextView myReserved;

    private Context mContext;

    /**
     * These values are the cases in selectTab's switch: TAB_FLAG_HOME is the in-progress tab,
     * TAB_FLAG_FAXIAN the completed tab and TAB_RESERVED the reserved tab.
     */
    public static final int TAB_FLAG_HOME = 1;
    private static final int TAB_FLAG_FAXIAN = 2;
    private static final int TAB_RESERVED = 3;
    /**
     * The screen opens on the in-progress tab, which initView selects.
     */
    private int currentTabFlagIndex = 1;

    private MyCompletedFragment myCompletedFragment;
    private MyLiveHaveInHandFragment myLiveHaveInHandFragment;
    private MyReservedListFragment myReservedListFragment;
    /**
     * A new transaction is assigned on every selectTab call and committed at its end.
     */
    private FragmentTransaction ft;
    private int type = 1;       //type: 1:直播中 2：已完成

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.activity_my_live_broad_cast);
        // Opens the starting tab, so its fragment is added as soon as the layout is set.
        selectTab(currentTabFlagIndex);
    }

    @Override
    public void initData() {
        tvMiddel.setText("预约直播");

    }

    @Override
    public void initListener() {

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        haveInHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is set before selectTab so that a newly created fragment receives it; an
                // existing fragment keeps the arguments it was created with.
                type = 1;
                selectTab(TAB_FLAG_HOME);
                completed.setTextSize(14);
                completed.setTextColor(getResources().getColor(R.color.my_live_text));
                completed.setBackgroundResource(0);
                myReserved.setTextSize(14);
                myReserved.setTextColor(getResources().getColor(R.color.my_live_text));
                myReserved.setBackgroundResource(0);
                haveInHand.setTextSize(16);
                haveInHand.setTextColor(getResources().getColor(R.color.my_live));
                haveInHand.setBackgroundResource(R.drawable.my_biankuang_one);

            }
        });

        completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                selectTab(TAB_FLAG_FAXIAN);
                haveInHand.setTextSize(14);
                haveInHand.setBackgroundResource(0);
                haveInHand.setTextColor(getResources().getColor(R.color.my_live_text));
                myReserved.setTextSize(14);
                myReserved.setTextColor(getResources().getColor(R.color.my_live_text));
                myReserved.setBackgroundResource(0);
                // Unlike the other two tabs, this one is highlighted with a background colour
                // instead of a drawable; each listener resets the other two backgrounds to 0.
                completed.setBackgroundColor(getResources().getColor(R.color.my_reserve));
                completed.setTextSize(16);
                completed.setTextColor(getResources().getColor(R.color.my_live));
            }
        });
        myReserved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is left as it was, so a new reserved fragment gets whatever value the last
                // tab click set, or 1 if neither other tab has been clicked.
                selectTab(TAB_RESERVED);
                haveInHand.setTextSize(14);
                haveInHand.setTextColor(getResources().getColor(R.color.my_live_text));
                haveInHand.setBackgroundResource(0);
                completed.setTextSize(14);
                completed.setTextColor(getResources().getColor(R.color.my_live_text));
                completed.setBackgroundResource(0);
                myReserved.setTextSize(16);
                myReserved.setTextColor(getResources().getColor(R.color.my_live));
                myReserved.setBackgroundResource(R.drawable.my_biankuang_two);


            }
        });
    }

    public void selectTab(int index) {
        currentTabFlagIndex = index;
        ft = getSupportFragmentManager().beginTransaction();
        // The tag lookups recover fragments the manager already holds while the fields are still
        // null, for example after the activity is recreated.
        if (myLiveHaveInHandFragment == null) {
            myLiveHaveInHandFragment = (MyLiveHaveInHandFragment) getSupportFragmentManager().findFragmentByTag("have_in_hand");
        }
        if (myCompletedFragment == null) {
            myCompletedFragment = (MyCompletedFragment) getSupportFragmentManager().findFragmentByTag("completed");
        }
        if (myReservedListFragment == null) {
            myReservedListFragment = (MyReservedListFragment) getSupportFragmentManager().findFragmentByTag("reserved");
        }
        // All existing fragments are hidden first, so after the switch only the chosen tab's
        // fragment is visible.
        if (myLiveHaveInHandFragment != null) {
            ft.hide(myLiveHaveInHandFragment);
        }
        if (myCompletedFragment != null) {
            ft.hide(myCompletedFragment);
        }
        if (myReservedListFragment != null) {
            ft.hide(myReservedListFragment);
        }


        switch (index) {

            case TAB_FLAG_HOME:
                if (myLiveHaveInHandFragment == null) {
                    myLiveHaveInHandFragment = new MyLiveHaveInHandFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    myLiveHaveInHandFragment.setArguments(bundle);
                    // The tag given here is the one the lookups above search for, so the two must
                    // stay the same.
                    ft.add(R.id.content, myLiveHaveInHandFragment, "have_in_hand");
                } else {
                    ft.show(myLiveHaveInHandFragment);
                }
                break;
            case TAB_FLAG_FAXIAN:
                if (myCompletedFragment == null) {
                    myCompletedFragment = new MyCompletedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    myCompletedFragment.setArguments(bundle);
                    ft.add(R.id.content, myCompletedFragment, "completed");
                } else {
                    ft.show(myCompletedFragment);
                }
                break;

            case TAB_RESERVED:
                if (myReservedListFragment == null) {
                    myReservedListFragment = new MyReservedListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    myReservedListFragment.setArguments(bundle);
                    ft.add(R.id.content, myReservedListFragment, "reserved");
                } else {
                    ft.show(myReservedListFragment);
                }
        }
        // This lets the commit go ahead even after the activity's state has been saved, although
        // the tab change may then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

}
