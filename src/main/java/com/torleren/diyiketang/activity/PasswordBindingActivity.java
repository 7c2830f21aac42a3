/*
 * Completes linking an account identified by openid to a phone number and a new password. The user
 * enters the password twice, and the values passed in by the previous screen are sent to the
 * server together with the MD5 digest of that password. initView copies every extra from the
 * launching intent and creates the UserProvider. Tapping confirm goes through a click gate and
 * form validation, then picks the request by type. The reply arrives in handleActionSuccess: on
 * success it caches the returned user data, sets ConstansString.USER_ID_new and opens
 * MainActivity, and otherwise it shows a message for the result code.
 */
package com.torleren.diyiketang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.otherLoginBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.security.MD5;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.imageutils.FastUtils;

public class PasswordBindingActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_second_pwd)
    EditText etSecondPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private static final String TAG = "PasswordBindingActivity";
    private String phone;
    private String code;
    private String openid;
    private String nick_name;
    private String iconurl;
    /**
     * Action tag for both bind requests; handleActionSuccess only acts on this tag.
     */
    private String YOUMENGTWO = "youmeng_two";
    private UserProvider userProvider;
    /**
     * Selects the request in onViewClicked: "1" uses otherLoginTwoWX, which also sends union_id,
     * and any other value uses otherLoginTwo.
     */
    private String type;
    private String union_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_passwordbinding);
        // getExtras() is not null-checked, so this screen must be started with a bundle; a missing
        // key just leaves its field null.
        Bundle extras = getIntent().getExtras();
        phone = extras.getString("phone");
        code = extras.getString("code");
        openid = extras.getString("openid");
        nick_name = extras.getString("nick_name");
        iconurl = extras.getString("iconurl");
        type = extras.getString("type");
        union_id = extras.getString("union_id");
        // user_id is declared further down, but as an instance field it is set here like the
        // others and sent with either request.
        user_id = extras.getString("user_id");
        userProvider = new UserProvider(this, this);
    }

    @Override
    public void initData() {
        // Back icon closes the screen without sending anything.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
    }

    private String user_id;

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // The cast runs before the action check, so every result delivered here must be an
        // otherLoginBean.
        otherLoginBean bean = (otherLoginBean) result;
        if (action.equals(YOUMENGTWO)) {
            // Result code "1111" means success; each code below maps to one message, and anything
            // else shows a generic failure and logs the code.
            if (bean.getResCode().equals("1111")) {
                ToastUtils.showLong("绑定成功");
                String avatar = bean.getData().getAvatar();
                // These locals shadow the fields, so the cached name and user id come from the
                // server reply, not from the intent extras.
                String nick_name = bean.getData().getNick_name();
                String user_id = bean.getData().getUser_id();
                String order_vip_code = bean.getData().getOrder_vip_code();
                int partner = bean.getData().getPartner();
                String vip_code = bean.getData().getVip_code();
                BaseApplication.getACache().put("vip_code",vip_code);
                BaseApplication.getACache().put("user_id", user_id);
                // partner is an int and is cached as its decimal string under the key "isparnet",
                // for example 1 becomes "1".
                BaseApplication.getACache().put("isparnet", partner + "");
                ConstansString.USER_ID_new = user_id;
                BaseApplication.getACache().put("name", nick_name);
                BaseApplication.getACache().put("avatar", avatar);
                BaseApplication.getACache().put("user_info", "shuaxin");
                BaseApplication.getACache().put("order_vip_code", order_vip_code);
                Bundle bundle = new Bundle();
                bundle.putString("REGISTER", "registet");
                JumperUtils.JumpTo(this, MainActivity.class, bundle);
            }else if (bean.getResCode().equals("1006")){
                ToastUtils.showLong("验证码不正确");
            }else if (bean.getResCode().equals("1007")){
                ToastUtils.showLong("验证码已过期");
            }else if (bean.getResCode().equals("1106")){
                ToastUtils.showLong("该号码已经绑定过微信");
            }else if (bean.getResCode().equals("9999")){
                ToastUtils.showLong("请输入正确的手机号码");
            }else {
                ToastUtils.showLong("绑定失败");
                Log.e(TAG, "handleActionSuccess: 错误码："+bean.getResCode() );
            }
        }
    }


    /**
     * Both entries must be non-empty and equal: "abc" and "abc" pass, while "abc" and "abd" fail
     * with a toast. The boxed Boolean is unboxed by the if in onViewClicked.
     */
    public Boolean validForm() {
        if (TextUtils.isEmpty(etPwd.getText().toString()) || TextUtils.isEmpty(etSecondPwd.getText().toString())) {
            ToastUtils.showLong("密码不能为空");
            return false;
        }
        if (!etPwd.getText().toString().equals(etSecondPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致");
            return false;
        }


        return true;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Nothing is sent unless FastUtils.isFastClick() returns true and the form validates.
        if (FastUtils.isFastClick()) {
            if (validForm()) {
                // The password text is used only as input to MD5.digest; only the digest goes into
                // the request.
                String password = etPwd.getText().toString();
                // type must be non-null here, since equals is called on it, and it comes straight
                // from the intent extras.
                if (type.equals("1")){
                    userProvider.otherLoginTwoWX(YOUMENGTWO, URLs.LOGIN_THIRDTWO, openid, phone, code, MD5.digest(password), nick_name, iconurl, type,union_id,user_id);

                }else {
                    userProvider.otherLoginTwo(YOUMENGTWO, URLs.LOGIN_THIRDTWO, openid, phone, code, MD5.digest(password), nick_name, iconurl, type, user_id);

                }
            }
        }

    }
}
