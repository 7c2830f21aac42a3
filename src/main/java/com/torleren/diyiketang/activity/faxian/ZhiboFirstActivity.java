/*
 * Runs a screen with two tabs whose fragments share the fv frame, a start-live button, and a popup
 * window built during setup. initView must run before initData and initListener, because both use
 * the views it binds and the context it stores. Tab switching goes through selectTab, which shows
 * one fragment, hides the other and then updates the tab indicators through
 * setNavRadioButtonChecked. The start-live button sends an anchor-status request through
 * livePlayProvider. The reply comes back in handleActionSuccess under the ISANCHOR action key,
 * where it either opens the authentication screen or shows a toast.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IsAnchorBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;

public class ZhiboFirstActivity extends BaseActivity implements View.OnClickListener {

    public static final int TAB_FLAG_tuijian = 1;
    private static final int TAB_FLAG_yuyue = 2;
    private FragmentTransaction ft;
    /**
     * Starts on the first tab, so initData opens the recommend fragment when the screen first
     * appears.
     */
    private int currentTabFlagIndex = TAB_FLAG_tuijian;
    @BindView(R.id.lijikaibo)
    TextView lijikaibo;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.v_recommend)
    View vRecommend;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.v_yuyue)
    View vYuyue;
    @BindView(R.id.rl_yuyue)
    RelativeLayout rlYuyue;
    @BindView(R.id.fv)
    FrameLayout fv;
    private Context mContext;
    private ZhiboTuijianFragment tuijianFragment;
    private ZhiboYuyueFragment yuyueFragment;
    /**
     * Action key that is passed with the provider request and matched in handleActionSuccess; both
     * places must use this same string.
     */
    private String ISANCHOR = "is_anchor";

    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    /**
     * Built once in getPopWindow; its content view fu_inflate holds the four buttons that onClick
     * handles.
     */
    private PopupWindow fufeipop;
    private View fu_inflate;
    private TextView kaibo, tv_yuyue, check_detail, close_kaibo;
    private LivePlayProvider livePlayProvider;

    @Override
    public void initView() {
        setContentView(R.layout.activity_zhibo_first);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        // Created in initData, before any click can reach it, because initListener's start-live
        // handler calls isAnchor on it.
        livePlayProvider = new LivePlayProvider(mContext, this);
        selectTab(currentTabFlagIndex);
        getPopWindow();
    }

    @Override
    public void initListener() {
        rlRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(TAB_FLAG_tuijian);
            }
        });
        rlYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(TAB_FLAG_yuyue);
            }
        });
        lijikaibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing changes on screen here; the result is delivered to handleActionSuccess
                // with ISANCHOR as the action.
                livePlayProvider.isAnchor(ISANCHOR, URLs.ISANCHOR);
            }
        });
    }


    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Results for other action keys are left to the base class call above.
        if (action.equals(ISANCHOR)) {
            IsAnchorBean anchorBean = (IsAnchorBean) result;
            // Only the result code "1111" is acted on, and any other code is ignored. Data values
            // other than 0 and 3 also do nothing.
            if (anchorBean.getResCode().equals("1111")) {
                //审核状态 0未申请 3审核未通过
                if (anchorBean.getData() == 0) {
                    JumperUtils.JumpTo(mContext, LivePlayAuthenticationActivity.class);
                } else if (anchorBean.getData() == 3) {
                    ToastUtils.showLong("审核未通过");
                }
            }
        }
    }

    /**
     * Example: selectTab(2) when only the first fragment exists hides it, creates the second and
     * adds it with tag "yuyue", commits, then marks the second tab as selected. A flag other than
     * 1 or 2 hides both fragments and leaves the indicators unchanged.
     */
    public void selectTab(int selectTabFlag) {
        currentTabFlagIndex = selectTabFlag;
        ft = getSupportFragmentManager().beginTransaction();
        // Fragments are looked up by tag first, so ones the FragmentManager restored after
        // recreation are reused instead of being added to fv a second time.
        if (tuijianFragment == null) {
            tuijianFragment = (ZhiboTuijianFragment) getSupportFragmentManager().findFragmentByTag("tuijian");
        }
        if (yuyueFragment == null) {
            yuyueFragment = (ZhiboYuyueFragment) getSupportFragmentManager().findFragmentByTag("yuyue");
        }
        // Both fragments are hidden first, so at most the one shown below stays visible after the
        // switch.
        if (tuijianFragment != null) {
            ft.hide(tuijianFragment);
        }
        if (yuyueFragment != null) {
            ft.hide(yuyueFragment);
        }
        switch (selectTabFlag) {
            case TAB_FLAG_tuijian:
                if (tuijianFragment == null) {
                    tuijianFragment = new ZhiboTuijianFragment();
                    ft.add(R.id.fv, tuijianFragment, "tuijian");
                } else {
                    ft.show(tuijianFragment);
                }
                break;
            case TAB_FLAG_yuyue:
                if (yuyueFragment == null) {
                    yuyueFragment = new ZhiboYuyueFragment();
                    ft.add(R.id.fv, yuyueFragment, "yuyue");
                } else {
                    ft.show(yuyueFragment);
                }
                break;
        }
        // Allows the commit even after the activity state has been saved; such a transaction can
        // be lost if that saved state is later restored.
        ft.commitAllowingStateLoss();
        // Uses the field that was just set, so the indicator matches the tab last requested.
        setNavRadioButtonChecked(currentTabFlagIndex);
    }

    /**
     * Shows the underline view and selects the text of the chosen tab, while the other tab's line
     * is hidden and its text deselected; INVISIBLE keeps the hidden line's space in the layout.
     */
    public void setNavRadioButtonChecked(int currentTabFlagIndex) {
        switch (currentTabFlagIndex) {
            case TAB_FLAG_tuijian:
                vRecommend.setVisibility(View.VISIBLE);
                vYuyue.setVisibility(View.INVISIBLE);
                tvRecommend.setSelected(true);
                tvYuyue.setSelected(false);
                break;
            case TAB_FLAG_yuyue:
                vYuyue.setVisibility(View.VISIBLE);
                vRecommend.setVisibility(View.INVISIBLE);
                tvRecommend.setSelected(false);
                tvYuyue.setSelected(true);
                break;
        }
    }


    //初始化弹窗
    private void getPopWindow() {
        // Inflated with a null parent, so the root's layout params from the item layout are not
        // applied; the PopupWindow constructor below sets the size instead.
        fu_inflate = LayoutInflater.from(this).inflate(R.layout.item_kaibo, null);
        kaibo = (TextView) fu_inflate.findViewById(R.id.kaibo);
        tv_yuyue = (TextView) fu_inflate.findViewById(R.id.tv_yuyue);
        check_detail = (TextView) fu_inflate.findViewById(R.id.check_detail);
        close_kaibo = (TextView) fu_inflate.findViewById(R.id.close_kaibo);

        kaibo.setOnClickListener(this);
        tv_yuyue.setOnClickListener(this);
        check_detail.setOnClickListener(this);
        close_kaibo.setOnClickListener(this);

        //得到屏幕宽高
        WindowManager windowManager = getWindowManager();
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        //宽度比屏幕窄80像素
        fufeipop = new PopupWindow(fu_inflate, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        fufeipop.setBackgroundDrawable(new ColorDrawable());
        //设置可触摸
        fufeipop.setTouchable(true);
        //设置点击外部不允许消失
        fufeipop.setOutsideTouchable(false);
        fufeipop.setFocusable(true);
        //背景变暗
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed when the popup is shown, not when it is built; only
        // dismissing the popup restores alpha 1.
        fu_inflate.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);  //设置背景透明度
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // Restores full opacity whenever the popup closes, whatever the path.
        fufeipop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);  //设置背景透明度
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kaibo:
                ToastUtils.showLong("mmm");
                break;
            case R.id.tv_yuyue:
                ToastUtils.showLong("mmm");
                break;
            case R.id.check_detail:
                ToastUtils.showLong("mmm");
                break;
            case R.id.close_kaibo:
                ToastUtils.showLong("mmm");
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
