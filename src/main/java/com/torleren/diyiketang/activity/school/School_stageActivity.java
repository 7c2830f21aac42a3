/*
 * Hosts four tab fragments in the R.id.autocontent container, switched by a RadioGroup, and picks
 * the first tab and the first fragment call from the launch intent's extras. Every switch goes
 * through selectTab: it reuses fragments found by tag, hides them all, then shows or adds the
 * chosen one and checks the matching radio button. The group's listener maps checked ids back to
 * selectTab, so checking a different button moves to that tab. The academy_id extra is also
 * written to the application ACache.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.fragment.CollegeFragment;
import com.torleren.diyiketang.fragment.MsgFragment;
import com.torleren.diyiketang.fragment.MyWatchpageFragment;
import com.torleren.diyiketang.utils.ScreenManager;

public class School_stageActivity extends BaseActivity {
    /**
     * Tab keys 1 to 4 are shared by selectTab, setNavRadioButtonChecked and onNewIntent. Some
     * switches use the literal 3 or 4 in place of TAB_ticket or TAB_msg, so these values must not
     * change.
     */
    public static final int TAB_college = 1;
    private static final int TAB_vip = 2;
    private static final int TAB_ticket = 3;
    private static final int TAB_msg = 4;

    RadioButton radioCollege;
    RadioButton radioVip;
    RadioButton radioTicket;
    RadioButton radioMsg;
    RadioGroup stageRadioGroup;
    /**
     * Starts at 1 (TAB_college), so the selectTab(currentTabFlagIndex) calls in initView open the
     * college tab.
     */
    private int currentTabFlagIndex = 1;
    private CollegeFragment collegeFragment;
    private HuiYuanCenterFragment vipFragment;
    private MyWatchpageFragment ticketFragment;
    private MsgFragment msgFragment;
    private FragmentTransaction ft;
    private String college, logo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_school_stage);

        radioCollege = (RadioButton) findViewById(R.id.radio_college);
        radioVip = (RadioButton) findViewById(R.id.radio_vip);
        radioTicket = (RadioButton) findViewById(R.id.radio_ticket);
        radioMsg = (RadioButton) findViewById(R.id.radio_msg);
        stageRadioGroup = (RadioGroup) findViewById(R.id.stage_radioGroup);

        Bundle bundle = getIntent().getExtras();
        college = bundle.getString("college");
        logo = bundle.getString("logo");
        String term_id = bundle.getString("term_id");
        String academy_id = bundle.getString("academy_id");
        // Stored before branching; the type branch below overwrites it with shouye_jump.
        BaseApplication.getACache().put("academy_id", academy_id);
        Boolean type = bundle.getBoolean("type", false);
        boolean videobuy = bundle.getBoolean("videobuy", false);
        // videobuy wins over type and opens the vip tab with term_id and academy_id. selectTab
        // must run first because it is what finds or creates vipFragment.
        if (videobuy) {
            selectTab(TAB_vip);
            vipFragment.getbingdingterm(term_id, academy_id);
        } else {
            // Both branches select the college tab first so collegeFragment exists before it is
            // called. When type is set, ShouYeJump gets the shouye_jump extras; otherwise the
            // college name and logo are passed on.
            if (type) {
                String shouye_jump = bundle.getString("shouye_jump");
                String shouye_jump_logo = bundle.getString("shouye_jump_logo");
                String shouye_jump_name = bundle.getString("shouye_jump_name");
                boolean isparent = bundle.getBoolean("isparent", false);
                BaseApplication.getACache().put("academy_id", shouye_jump);
                selectTab(currentTabFlagIndex);
                collegeFragment.ShouYeJump(shouye_jump_name, shouye_jump_logo, shouye_jump, "1", isparent);
            } else {
                selectTab(currentTabFlagIndex);
                collegeFragment.GetCollegeNameandImage(college, logo);
            }
        }
        ScreenManager.getScreenManager().popAllActivityExceptOne(School_stageActivity.class);

    }

    @Override
    public void initData() {

    }

    /**
     * Example: going from college to vip for the first time hides collegeFragment, finds no vip
     * fragment, adds a new one tagged "vip" and checks radioVip. An index outside 1 to 4 hides
     * every fragment and adds none.
     */
    private void selectTab(int tabFlagIndex) {
        currentTabFlagIndex = tabFlagIndex;

        ft = getSupportFragmentManager().beginTransaction();
        // The fields can be null while the fragment manager still holds fragments under these
        // tags, for instance after recreation. Looking them up first keeps a second copy from
        // being added.
        if (collegeFragment == null) {
            collegeFragment = (CollegeFragment) getSupportFragmentManager().findFragmentByTag("college");
        }
        if (vipFragment == null) {
            vipFragment = (HuiYuanCenterFragment) getSupportFragmentManager().findFragmentByTag("vip");
        }
        if (ticketFragment == null) {
            ticketFragment = (MyWatchpageFragment) getSupportFragmentManager().findFragmentByTag("ticket");
        }
        if (msgFragment == null) {
            msgFragment = (MsgFragment) getSupportFragmentManager().findFragmentByTag("msg");
        }

        // 隐藏所有的fragment
        if (collegeFragment != null) {
            ft.hide(collegeFragment);
        }
        if (ticketFragment != null) {
            ft.hide(ticketFragment);
        }
        if (msgFragment != null) {
            ft.hide(msgFragment);
        }
        if (vipFragment != null) {
            ft.hide(vipFragment);
        }
        switch (tabFlagIndex) {
            case TAB_college:
                if (collegeFragment == null) {
                    collegeFragment = new CollegeFragment();
                    ft.add(R.id.autocontent, collegeFragment, "college");
                } else {
                    ft.show(collegeFragment);
                }

                break;
            case TAB_vip:
                if (vipFragment == null) {
                    vipFragment = new HuiYuanCenterFragment();
                    ft.add(R.id.autocontent, vipFragment, "vip");
                } else {
                    ft.show(vipFragment);
                }

                break;
            case TAB_ticket:
                if (ticketFragment == null) {
                    ticketFragment = new MyWatchpageFragment();
                    ft.add(R.id.autocontent, ticketFragment, "ticket");
                } else {
                    ft.show(ticketFragment);
                }
                break;
            case 4:
                if (msgFragment == null) {
                    msgFragment = new MsgFragment();
                    ft.add(R.id.autocontent, msgFragment, "msg");
                } else {
                    ft.show(msgFragment);
                }

                break;
        }

        // Commits even when state has already been saved, so a late call does not throw.
        ft.commitAllowingStateLoss();

        // Keeps the radio buttons in step when a tab is chosen from code rather than by a tap.
        setNavRadioButtonChecked(currentTabFlagIndex);

    }

    /**
     * Only checks one button; values outside 1 to 4 do nothing. In a RadioGroup a change of
     * checked button fires the listener set in initListener.
     */
    public void setNavRadioButtonChecked(int currentTabFlagIndex) {

        switch (currentTabFlagIndex) {
            case TAB_college:
                radioCollege.setChecked(true);
                break;
            case TAB_vip:
                radioVip.setChecked(true);
                break;
            case TAB_ticket:
                radioTicket.setChecked(true);
                break;
            case 4:
                radioMsg.setChecked(true);
                break;
        }
    }

    @Override
    public void initListener() {
        stageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button id maps to one tab index. Re-checking the button that is already
                // checked fires no change, so no fragment switch happens.
                switch (checkedId) {
                    case R.id.radio_college:
                        selectTab(TAB_college);
                        break;

                    case R.id.radio_vip:
                        selectTab(TAB_vip);
                        break;
                    case R.id.radio_ticket:
                        selectTab(3);
                        break;
                    case R.id.radio_msg:
                        selectTab(4);
                        break;
                }

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int tab = intent.getIntExtra("tab", TAB_college);
        if (tab == TAB_college) {
            setNavRadioButtonChecked(TAB_college);
        } else if (tab == TAB_ticket) {
            setNavRadioButtonChecked(3);
        } else if (tab == 4) {
            setNavRadioButtonChecked(4);
        } else if (tab == TAB_vip) {
            setNavRadioButtonChecked(TAB_vip);
        } else {
            setNavRadioButtonChecked(TAB_college);
        }
    }
}
