/*
 * Shows the profile of the user whose id is cached. initData requests that profile through
 * UserProvider, and handleActionSuccess keeps the returned data and fills in the nickname and fans
 * count. The edit icon opens the update screen only after that data has arrived. The share icon
 * opens a share popup from ShareUtil.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.UpdateUserInfoActivity;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.UserBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.ShareUtil;
import com.torleren.diyiketang.widget.CircleImageView;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.uName_uinfo)
    TextView uNameUinfo;
    @BindView(R.id.uID_uinfo)
    TextView uIDUinfo;
    /**
     * This stays null until a response with the success code arrives, and onClick treats it as the
     * condition for opening the edit screen.
     */
    private UserBean.DataBean userInfo;

    /**
     * GETUSERINFO is passed as the request tag and compared against action in handleActionSuccess
     * to recognise the profile response.
     */
    private String GETUSERINFO = "getuserinfo";
    private String user_id;
    private UserProvider userProvider;
    private Context mContext;

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.activity_user_info);
        // bind needs the layout set two lines above, since it looks up every annotated view in the
        // content view.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // With no cached user_id, nothing is requested, so userInfo stays null and the edit icon
        // never opens anything.
        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
            user_id = BaseApplication.getACache().getAsString("user_id");
            userProvider = new UserProvider(this, this);
            userProvider.getUserInfo(GETUSERINFO, URLs.GET_USERINFO, user_id);
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (GETUSERINFO.equals(action)) {
            UserBean bean = (UserBean) result;
            // "1111" is the success code: the profile is kept (the edit tap needs it) and its
            // nickname and fans count are shown.
            if ("1111".equals(bean.getResCode())) {
                userInfo = bean.getData();
                uNameUinfo.setText(userInfo.getNick_name());
                tvFansNum.setText(userInfo.getFans());
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Taps on ll_focus and ll_fans are routed here as well, but the switch has no case for their
     * ids, so tapping them has no effect.
     */
    @OnClick({R.id.ll_focus, R.id.ll_fans, R.id.iv_edit, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                // userInfo is set once the profile has arrived; until then the edit tap opens nothing.
                if (userInfo != null) {
                    startActivity(new Intent(UserInfoActivity.this, UpdateUserInfoActivity.class));
                }
                break;
            case R.id.iv_share:
                // The popup gets a title, a text, a dismiss listener that does nothing, and the
                // tapped share icon.
                ShareUtil.getInstance(mContext).show("我的个人信息", "分享地址", new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                }, view);
                break;
        }
    }
}
