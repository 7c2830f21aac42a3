/*
 * Shows a tab screen with two fragments, one for in-progress entries and one for completed
 * entries, inside a single container. A tap on a tab records a type value and calls selectTab,
 * which hides both fragments and then shows the chosen one or creates it. The type value is stored
 * in the fragment's arguments only when that fragment is created. The tab labels start from the
 * layout and are then rewritten with counts. Those counts come from a request in initData whose
 * result returns through handleActionSuccess under the CARD_NUM flag.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.CardNumBean;
import com.torleren.diyiketang.fragment.SubjcetCompletetdFragment;
import com.torleren.diyiketang.fragment.SubjectHavaInHandFragment;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.zhy.autolayout.AutoFrameLayout;

public class ListtingListActivity extends BaseActivity {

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

    /**
     * Type 1 means the in-progress tab and 0 means completed; a listener sets it just before
     * selectTab so a newly created fragment gets the matching value.
     */
    private Context mContext;
    private LivePlayProvider livePlayProvider;
    /**
     * Action flag passed with the count request and compared in handleActionSuccess to pick out
     * its result.
     */
    private final static String CARD_NUM = "CARD_NUM";
    private int type = 1;
    private FragmentTransaction ft;
    private SubjcetCompletetdFragment subjcetCompletetdFragment;
    private SubjectHavaInHandFragment subjectHavaInHandFragment;
    /**
     * Starts at 1, TAB_FLAG_HOME, so the first selectTab in initView opens the in-progress tab;
     * selectTab overwrites it each time.
     */
    private int currentTabFlagIndex = 1;
    private static final int TAB_FLAG_FAXIAN = 0;
    public final static int TAB_FLAG_HOME = 1;

    /**
     * The layout is set here, before any bound view is used, and the provider is created before
     * initData sends the count request through it.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_listting_list);
        mContext = this;
        livePlayProvider = new LivePlayProvider(mContext, this);
        selectTab(currentTabFlagIndex);
    }

    /**
     * Uses the bound title view, so views must be bound before this runs; the count labels stay
     * unchanged until the request returns.
     */
    @Override
    public void initData() {
        tvMiddel.setText("听课列表");
        getDate();
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The selected tab gets size 16 and one color, the other size 14 and the other color; each
        // listener sets both tabs so the styling never depends on the previous state.
        haveInHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                selectTab(1);
                completed.setTextSize(14);
                completed.setTextColor(getResources().getColor(R.color.my_live_text));
                haveInHand.setTextSize(16);
                haveInHand.setTextColor(getResources().getColor(R.color.my_live_text1));
            }
        });

        completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                selectTab(0);
                haveInHand.setTextSize(14);
                haveInHand.setTextColor(getResources().getColor(R.color.my_live_text));
                completed.setTextSize(16);
                completed.setTextColor(getResources().getColor(R.color.my_live_text1));
            }
        });
    }

    /**
     * Fire-and-forget: nothing is returned here, and the result arrives later in
     * handleActionSuccess under the CARD_NUM flag.
     */
    private void getDate() {
        livePlayProvider.getCardNum(CARD_NUM, URLs.CARD_NUM);
    }

    /**
     * These overrides only call super and add no behavior of their own.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void handleActionFinish(String actionFlag) {
        super.handleActionFinish(actionFlag);
    }

    @Override
    public void handleActionError(String actionFlag, String description, Exception exception, Object objResult) {
        super.handleActionError(actionFlag, description, exception, objResult);
    }

    /**
     * Acts only on the CARD_NUM flag and only when the result code equals that literal; otherwise
     * the labels keep their earlier text. For example, getJinxing 3 and getWancheng 5 make the
     * labels read 进行中（3） and 已完成（5）.
     */
    @Override
    public void handleActionSuccess(String actionFlag, Object objResult) {
        super.handleActionSuccess(actionFlag, objResult);
        if (actionFlag.equals(CARD_NUM)) {
            CardNumBean cardNumBean = (CardNumBean) objResult;
            if (cardNumBean.getResCode().equals("1111")) {
                CardNumBean.DataBean dataBean = cardNumBean.getData();
                haveInHand.setText("进行中（" + dataBean.getJinxing() + "）");
                completed.setText("已完成（" + dataBean.getWancheng() + "）");
            }

        }

    }

    /**
     * Index 0 shows the completed fragment and 1 the in-progress fragment; any other index leaves
     * both hidden and shows nothing.
     */
    public void selectTab(int index) {

        currentTabFlagIndex = index;

        // A new transaction is needed per call because a committed transaction cannot be reused.
        ft = getSupportFragmentManager().beginTransaction();

        // After the activity is recreated, the fragment manager restores the fragments but these
        // fields start as null; looking them up by tag prevents adding a second copy of each.
        if (subjectHavaInHandFragment == null) {
            subjectHavaInHandFragment = (SubjectHavaInHandFragment) getSupportFragmentManager().findFragmentByTag("havaInHand");
        }
        if (subjcetCompletetdFragment == null) {
            subjcetCompletetdFragment = (SubjcetCompletetdFragment) getSupportFragmentManager().findFragmentByTag("completed");
        }

        // Hiding both first keeps at most one fragment visible, whichever tab was shown before.
        if (subjectHavaInHandFragment != null) {
            ft.hide(subjectHavaInHandFragment);
        }
        if (subjcetCompletetdFragment != null) {
            ft.hide(subjcetCompletetdFragment);
        }

        switch (index) {
            case TAB_FLAG_FAXIAN:

                // Created and tagged on the first visit, with the current type in its arguments;
                // later visits only show it, so the arguments never change after creation.
                if (subjcetCompletetdFragment == null) {
                    subjcetCompletetdFragment = new SubjcetCompletetdFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    subjcetCompletetdFragment.setArguments(bundle);
                    ft.add(R.id.content, subjcetCompletetdFragment, "completed");
                } else {
                    ft.show(subjcetCompletetdFragment);
                }

                break;
            case TAB_FLAG_HOME:

                if (subjectHavaInHandFragment == null) {
                    subjectHavaInHandFragment = new SubjectHavaInHandFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    subjectHavaInHandFragment.setArguments(bundle);
                    ft.add(R.id.content, subjectHavaInHandFragment, "havaInHand");
                } else {
                    ft.show(subjectHavaInHandFragment);
                }

                break;

        }


        // Unlike commit, this does not throw when called after the state has been saved, but the
        // change may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }
}
