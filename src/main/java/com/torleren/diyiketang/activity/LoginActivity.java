/*
 * Logs a user in either with a phone number and an MD5-hashed password, or with a WeChat or QQ
 * account obtained through UMShareAPI. The social path is a chain of requests. First the
 * authorisation result fills the openid fields, then IS_REGISTER asks the server about the
 * account, and LOGIN_THIRD follows when the server answers "1001", after which
 * PhoneBindingActivity receives those fields. Every reply arrives in handleActionSuccess and is
 * told apart by its action key. Both phone login and an already linked social account end in
 * loginSuccess, which fills the ACache keys that other screens read and returns to MainActivity.
 */
package com.torleren.diyiketang.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.LoginBean;
import com.torleren.diyiketang.jpush.TagAliasOperatorHelper;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.security.MD5;
import com.torleren.diyiketang.utils.JumperUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录：手机号+密码登录，微信/QQ 第三方登录（未绑定手机号的第三方账号先去绑定手机号）
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_qq)
    ImageView ivQq;

    private static final String TAG = "LoginActivity";
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";//手机号匹配
    private static final int PHONE_LENGTH = 11;

    /**
     * The callbacks compare against these action keys, so each request must be sent with the key
     * its reply branch checks.
     */
    private String LOGIN = "login";//手机号登录
    private String IS_REGISTER = "is_register";//第三方账号是否已绑定
    private String LOGIN_THIRD = "login_third";//第三方登录第一步

    private UserProvider userProvider;
    /**
     * 第三方登录返回的信息，绑定手机号时原样传给 PhoneBindingActivity
     */
    private String openid;
    private String union_id;
    private String nick_name;
    private String iconurl;
    /**
     * 第三方类型："1" 微信，"2" QQ
     */
    private String type;
    /**
     * False while a phone login request is pending; both the success callback and the error
     * callback set it back to true.
     */
    private boolean flag = true;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);
        //退出登录清空了缓存时，内存里的登录用户也清掉
        if (BaseApplication.getACache().getAsString("user_id") == null) {
            // Clearing USER_ID_new keeps the in-memory id in step with the cache; loginSuccess
            // fills both again.
            ConstansString.USER_ID_new = null;
        }
        tvMiddel.setText("登录");
        tvRight.setText("注册");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_login, R.id.tv_forget_pwd, R.id.iv_weixin, R.id.iv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right://注册
                JumperUtils.JumpTo(mContext, RegisterActivity.class);
                break;
            case R.id.tv_forget_pwd://忘记密码
                JumperUtils.JumpTo(mContext, ForgetPasswordActivity.class);
                break;
            case R.id.tv_login:
                // A second tap while a login is pending only shows a toast. The flag is set to
                // false only once validForm passes, so a bad form never blocks the next try.
                if (!flag) {
                    ToastUtils.showLong("您点击的太快啦，请稍等片刻");
                    return;
                }
                if (validForm()) {
                    flag = false;
                    // The password is hashed with MD5.digest before it is sent; the phone number
                    // goes as typed.
                    userProvider.login(LOGIN, URLs.LOGIN, etPhone.getText().toString(),
                            MD5.digest(etPwd.getText().toString()));
                }
                break;
            case R.id.iv_weixin://微信登录
                // The result arrives in umAuthListener; onActivityResult passes the platform's
                // result to UMShareAPI so that this listener is called.
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.iv_qq://QQ登录
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }
    }

    private boolean validForm() {
        String phone = etPhone.getText().toString();
        // Requires 11 digits, a leading 1 and a second digit from 3 to 9, so 15912345678 passes
        // and 12345678901 fails.
        if (TextUtils.isEmpty(phone) || phone.length() != PHONE_LENGTH || !phone.matches(PHONE_REGEX)) {
            ToastUtils.showLong(getString(R.string.no_phone));
            return false;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToastUtils.showLong("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * 第三方授权回调：拿到 openid 等信息后先问服务器这个第三方账号有没有绑定过手机号
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            openid = data.get("openid");
            nick_name = data.get("name");
            iconurl = data.get("iconurl");
            // Only WeChat supplies a unionid. For QQ it is reset to null so that a value left from
            // an earlier WeChat attempt is not sent.
            if (platform == SHARE_MEDIA.WEIXIN) {
                type = "1";
                union_id = data.get("unionid");
            } else {
                type = "2";
                union_id = null;
            }
            // With no openid there is nothing to look the account up by, so the chain stops here.
            if (TextUtils.isEmpty(openid)) {
                ToastUtils.showLong("授权失败");
                return;
            }
            userProvider.isRegister(IS_REGISTER, URLs.IS_REGISTER, openid, type, union_id);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showLong("授权错误");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showLong("授权取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // All three actions are cast to LoginBean, so their replies share that shape.
        LoginBean bean = (LoginBean) result;
        if (action.equals(LOGIN)) {
            flag = true;
            if ("1111".equals(bean.getResCode())) {
                loginSuccess(bean.getData());
            } else {
                //密码错误、账号不存在等，显示服务器的提示
                ToastUtils.showLong(bean.getResMsg());
                Log.e(TAG, "handleActionSuccess: 错误码：" + bean.getResCode());
            }
        } else if (action.equals(IS_REGISTER)) {
            // For IS_REGISTER, "1111" means the reply already holds the full login data, "1001"
            // starts the binding path, and any other code only shows the server's message.
            if ("1111".equals(bean.getResCode())) {
                //已绑定手机号，直接登录
                loginSuccess(bean.getData());
            } else if ("1001".equals(bean.getResCode())) {
                //还没有绑定手机号的账号
                userProvider.loginThird(LOGIN_THIRD, URLs.LOGIN_THIRD, openid, type, union_id, nick_name, iconurl);
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        } else if (action.equals(LOGIN_THIRD)) {
            if ("1111".equals(bean.getResCode())) {
                //去绑定手机号并设置密码
                Bundle bundle = new Bundle();
                bundle.putString("openid", openid);
                bundle.putString("iconurl", iconurl);
                bundle.putString("nick_name", nick_name);
                bundle.putString("type", type);
                // union_id is added only for WeChat and only when present, so PhoneBindingActivity
                // must accept a bundle without it.
                if (type.equals("1") && !TextUtils.isEmpty(union_id)) {
                    bundle.putString("union_id", union_id);
                }
                // The user_id passed on comes from the LOGIN_THIRD reply, not from the social
                // platform.
                bundle.putString("user_id", bean.getData().getUser_id());
                JumperUtils.JumpTo(mContext, PhoneBindingActivity.class, bundle);
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        // Any failed request re-enables phone login, including failures of the social requests.
        flag = true;
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLong(message);
        }
    }

    /**
     * 登录成功：保存用户信息，设置推送别名，进入主界面
     */
    private void loginSuccess(LoginBean.DataBean data) {
        String user_id = data.getUser_id();
        BaseApplication.getACache().put("vip_code", data.getVip_code());
        BaseApplication.getACache().put("parent_vip_code", data.getParent_vip_code());
        BaseApplication.getACache().put("user_id", user_id);
        // Appending an empty string turns the partner value into its text form before it is
        // cached.
        BaseApplication.getACache().put("isparnet", data.getPartner() + "");
        BaseApplication.getACache().put("order_vip_code", data.getOrder_vip_code());
        BaseApplication.getACache().put("name", data.getNick_name());
        BaseApplication.getACache().put("avatar", data.getAvatar());
        //主播（直播间、我的直播用它认出自己的直播）；不是主播时清掉
        BaseApplication.getACache().put("anchor_id", data.getAnchor_id() == null ? "" : data.getAnchor_id());
        // This is the same "shuaxin" marker under user_info that AttestationActivity writes, so
        // the profile screen fetches user info again.
        BaseApplication.getACache().put("user_info", "shuaxin");
        BaseApplication.getACache().put("phone_type", Build.MODEL);
        ConstansString.USER_ID_new = user_id;

        //推送别名设为用户id
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // sequence is increased before use, so each alias request carries a new number, and that
        // same value is passed to handleAction.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = user_id;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

        ToastUtils.showLong("登录成功");
        //回到主界面（已打开的主界面会被重新创建，按登录后的状态显示）
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
