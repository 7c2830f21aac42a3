/*
 * Shows a two-tab pager of recommended and booked live fragments, and the title-bar right button
 * asks the server whether the user is an anchor. The reply in handleActionSuccess decides the next
 * step: open ApplyForAnchorsActivity, show a full-screen popup offering to start or book a live
 * stream, show a toast, or show a dialog that leads back to the application screen. The popup dims
 * the window through BackgroudAlpha, and its buttons and dismiss listener set the opacity back to
 * 1.
 */
package com.torleren.diyiketang.livestream;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.HomePagerAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IsAnchorBean;
import com.torleren.diyiketang.livestream.fagment.GroomFragment;
import com.torleren.diyiketang.livestream.fagment.OrderFragment;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;

public class LiveStreamIndexActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout_title_bar_tab)
    TabLayout liveTab;
    @BindView(R.id.live_vp)
    ViewPager liveVP;
    private GroomFragment groomFragment;
    private OrderFragment orderFragment;
    private Context mContext;
    private TextView dialogBtn;
    private boolean isFalse = true;
    PopupWindow popupWindow;
    /**
     * Request id sent with the anchor query and matched in handleActionSuccess.
     */
    private static String getUserAnchor = "GET_USER_ANCHOR";
    private LivePlayProvider livePlayProvider;
    /**
     * Status code from the last anchor reply; it picks the branch taken in handleActionSuccess.
     */
    private int isAnchor;

    @Override
    public void initView() {
        setContentView(R.layout.activity_live_stream_index);
        mContext = this;
    }

    @Override
    public void initData() {
        ArrayList<Fragment> list = new ArrayList<>();
        groomFragment = new GroomFragment();
        list.add(groomFragment);
        orderFragment = new OrderFragment();
        list.add(orderFragment);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        liveVP.setOffscreenPageLimit(2);
        liveVP.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), list));
        liveTab.addTab(liveTab.newTab());
        liveTab.addTab(liveTab.newTab());
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set afterwards;
        // index 0 and 1 follow the order of the fragment list.
        liveTab.setupWithViewPager(liveVP);
        liveTab.getTabAt(0).setText("推荐");
        liveTab.getTabAt(1).setText("预约");
        livePlayProvider = new LivePlayProvider(mContext, this);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply arrives asynchronously in handleActionSuccess under getUserAnchor.
                livePlayProvider.isAnchor(getUserAnchor, URLs.ISANCHOR);
            }
        });
    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String requestId, String action, Exception e, Object args) {
        super.handleActionError(requestId, action, e, args);
    }

    @Override
    public void handleActionSuccess(String requestId, Object object) {
        super.handleActionSuccess(requestId, object);
        if (getUserAnchor.equals(requestId)) {
            IsAnchorBean isAnchorBean = ((IsAnchorBean) object);
            // Only a resCode of "1111" is acted on; any other code, or a status outside 0 to 3,
            // does nothing.
            if ("1111".equals(isAnchorBean.getResCode())) {
                isAnchor = isAnchorBean.getData();
                // 0，未申请 1，完成申请 2，未审核 3，审核未通过
                if (isAnchor == 0) {
                    JumperUtils.JumpTo(mContext, ApplyForAnchorsActivity.class);
                } else if (isAnchor == 1) {
                    // 完成申请
                    showPop();
                } else if (isAnchor == 2) {
                    //未审核
                    ToastUtils.showLong("未审核");
                } else if (isAnchor == 3) {
                    // The dialog has only a positive button, which leads back to the application
                    // screen.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                    alertDialog.setTitle("提示")
                            .setMessage("审核未通过")
                            .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    JumperUtils.JumpTo(mContext, ApplyForAnchorsActivity.class);
                                }
                            }).show();
                }
            }
        }
    }

    /**
     * Builds a full-display popup with three buttons. Start opens LiveStartStreamActivity, book
     * opens LiveBroadcastActivity, and dialog_btn only closes it. Each button dismisses the popup
     * and sets opacity back to 1.
     */
    private void showPop() {
        View higerPopView;
        LayoutInflater inflater = LiveStreamIndexActivity.this.getLayoutInflater();
        LayoutInflater inflater1 = LiveStreamIndexActivity.this.getLayoutInflater();
        // The attached window decor view is used only as the parent passed to
        // showAtLocation.
        View mParent = getWindow().getDecorView();
        higerPopView = inflater1.inflate(R.layout.dialog_live_stream, null);
        TextView playerLive = (TextView) higerPopView.findViewById(R.id.player_live);
        TextView orderLive = (TextView) higerPopView.findViewById(R.id.order_live);
        playerLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击直播
                JumperUtils.JumpTo(LiveStreamIndexActivity.this, LiveStartStreamActivity.class);
                popupWindow.dismiss();
                BackgroudAlpha(1f);
            }
        });
        orderLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 预约直播
                JumperUtils.JumpTo(LiveStreamIndexActivity.this, LiveBroadcastActivity.class);
                popupWindow.dismiss();
                BackgroudAlpha(1f);
            }
        });
        dialogBtn = (TextView) higerPopView.findViewById(R.id.dialog_btn);
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                BackgroudAlpha(1f);
            }
        });
        WindowManager m = getWindowManager();
        // Width and height come from the default display, so the popup covers the whole screen.
        int popupWindowWidth = m.getDefaultDisplay().getWidth();
        int popupWindowHeight = m.getDefaultDisplay().getHeight();
        //生成一个PopupWindow的View：
        popupWindow = new PopupWindow(higerPopView, popupWindowWidth, popupWindowHeight);
        popupWindow.setFocusable(true);
        //点击外面的控件也可以使得PopUpWindow dimiss
        popupWindow.setOutsideTouchable(true);
        //设置背景，使点击外部可以关闭PopupWindow
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow显示的位置，参照于某个控件
        popupWindow.showAtLocation(mParent, Gravity.NO_GRAVITY, 0, 0);
        // Dimming happens after the popup is shown, so the window stays fully opaque if showing
        // fails.
        BackgroudAlpha(0.3f);
        //设置PopupWindow关闭监听，当PopupWindow关闭，改变透明度为1f
        popupWindow.setOnDismissListener(new popupwindowdismisslistener());
    }

    //改变背景色透明度
    private void BackgroudAlpha(float alpha) {
        // Sets the alpha of the whole activity window, where 1 is opaque and 0.3 is the dimmed
        // state.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * A dismiss from an outside tap skips the button handlers, so this listener is what sets
     * opacity back to 1 in that case.
     */
    class popupwindowdismisslistener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            BackgroudAlpha(1f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
