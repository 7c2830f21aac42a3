/*
 * Collects a new password twice, stores its MD5.digest into the map passed in by the launching
 * intent, and sends that map either to the password-reset call or to the registration call,
 * depending on whether the map's third_type is "2". Responses come back through the BaseActivity
 * callbacks handleActionSuccess and handleActionError, matched by the REGISTER_REQUEST or RESETPWD
 * key. The flag field blocks a second submit until one of those callbacks sets it back. A
 * successful registration caches the returned user fields, registers a push alias and opens
 * MainActivity, while a successful reset opens LoginActivity.
 */
package com.torleren.diyiketang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.SerializableMap;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.RegistBean;
import com.torleren.diyiketang.bean.ResetPassWordBean;
import com.torleren.diyiketang.jpush.TagAliasOperatorHelper;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.security.MD5;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.LogUtils;

import java.util.Map;

public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_second_pwd)
    EditText etSecondPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String TAG = "SetPasswordActivity";
    /**
     * Request parameters from the caller's SerializableMap. The same instance is changed on every
     * submit: password is overwritten, and third_type is removed or restored. That state carries
     * over between retries.
     */
    private Map map;
    private UserProvider userProvider;
    /**
     * Action keys passed to UserProvider and compared in the callbacks to tell the two kinds of
     * response apart.
     */
    private String REGISTER_REQUEST = "REGISTER_REQUEST";
    private String RESETPWD = "RESETPWD";
    /**
     * Both values are copied into the TagAliasBean after a successful registration; action stays
     * -1 until then.
     */
    boolean isAliasAction = false;
    int action = -1;
    /**
     * True while no request is pending. It is cleared on submit and set back in every handled
     * response branch and in both error branches.
     */
    private boolean flag = true;
    @Override
    public void initView() {
        setContentView(R.layout.activity_set_pwd);
    }

    @Override
    public void initData() {
        // Requires the starting intent to carry a SerializableMap under the "map" extra; neither
        // getExtras() nor the cast has a fallback.
        map = ((SerializableMap) getIntent().getExtras().get("map")).getMap();
        userProvider = new UserProvider(this,this);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                // A second tap while a request is pending shows the wait toast instead of sending
                // again.
                if (flag) {
                    if (validForm()) {
                        // Only the digest of the first field is sent; the confirmation field is
                        // used only by validForm.
                        map.put("password", MD5.digest(etPwd.getText().toString()));
                        String third_type = (String) map.get("third_type");
                        // third_type "2" selects the reset path. It is removed before sending, and
                        // both callbacks put it back on failure so that a retry still takes this
                        // path.
                        if ("2".equals(third_type) && !TextUtils.isEmpty(third_type)) {
                            map.remove("third_type");
                            Log.e(TAG, "onClick: 忘记密码接口");
                            userProvider.resetPwd(RESETPWD, URLs.RESETPWD, map);
                            flag = false;
                        } else {
                            userProvider.register(REGISTER_REQUEST, URLs.REGISTER, map);
                            flag = false;
                        }

                    }
                } else {
                    ToastUtils.showLong("您点击的太快啦，请稍等片刻");
                }



                break;
        }
    }

    /**
     * Returns true only when both fields are non-empty and equal as strings. For example, "abc"
     * and "abc " count as a mismatch, because the trailing space is kept.
     */
    public Boolean validForm(){
        if (TextUtils.isEmpty(etPwd.getText().toString())||TextUtils.isEmpty(etSecondPwd.getText().toString())){
            ToastUtils.showLong("密码不能为空");
            return false;
        }else if (etPwd.getText().toString().equals(etSecondPwd.getText().toString())){
            return true;
        }else {
            ToastUtils.showLong("两次密码不一致");
            return false;
        }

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
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        LogUtils.i(data.toString());
        // The cast relies on UserProvider delivering a RegistBean for REGISTER_REQUEST. Any result
        // code other than "1111" only shows the server message and re-enables submit.
        if (action.equals(REGISTER_REQUEST)) {
            RegistBean registeredBean = (RegistBean) data;
            if ("1111".equals(registeredBean.getResCode())) {



                // Stores the returned user fields in the application ACache; partner is turned
                // into a string by concatenation.
                BaseApplication.getACache().put("vip_code",registeredBean.getData().getVip_code());
                BaseApplication.getACache().put("parent_vip_code",registeredBean.getData().getParent_vip_code());
                BaseApplication.getACache().put("user_id",registeredBean.getData().getUser_id());
                BaseApplication.getACache().put("isparnet",registeredBean.getData().getPartner()+"");
                BaseApplication.getACache().put("order_vip_code",registeredBean.getData().getOrder_vip_code());

                BaseApplication.getACache().put("user_info", "shuaxin");
                ConstansString.USER_ID_new=registeredBean.getData().getUser_id();
                isAliasAction = true;
                this.action = 2;

                // The bean carries action 2 and the new user_id as its alias into
                // TagAliasOperatorHelper.
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = this.action;
                // sequence is a shared static counter. It is incremented before it is passed to
                // handleAction, so each alias request gets a new number.
                TagAliasOperatorHelper.sequence++;
                String alias = registeredBean.getData().getUser_id();

                // isAliasAction was set to true just above, so the alias is always attached here.
                if (isAliasAction) {
                    tagAliasBean.alias = alias;
                }
                tagAliasBean.isAliasAction = isAliasAction;
                flag = true;
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);



                // MainActivity receives the REGISTER extra, and finish() closes this screen after
                // the jump.
                Bundle bundle = new Bundle();
                bundle.putString("REGISTER","registet");
                JumperUtils.JumpTo(this, MainActivity.class, bundle);

                finish();
            } else if ("0000".equals(registeredBean.getResCode())) {
                ToastUtils.showLong(registeredBean.getResMsg());
                Log.e(TAG, "handleActionSuccess: "+registeredBean.getResMsg());
                flag = true;
            }else{
                ToastUtils.showLong(registeredBean.getResMsg());
                Log.e(TAG, "handleActionSuccess: "+registeredBean.getResMsg());
                flag = true;
            }
        }else if (action.equals(RESETPWD)) {
            Log.e(TAG, "handleActionSuccess: 忘记密码回调成功" );
            ResetPassWordBean passWordBean = (ResetPassWordBean) data;
            Log.e(TAG, "handleActionSuccess: "+passWordBean.getResCode() );
            // On "1111" LoginActivity is started, but this activity is not finished here.
            if ("1111".equals(passWordBean.getResCode())){

                flag = true;
                Intent intent = new Intent(this, LoginActivity.class);
                ToastUtils.showLong("修改成功");
                startActivity(intent);

            } else if ("0000".equals(passWordBean.getResCode())){

                flag = true;
                ToastUtils.showLong(passWordBean.getResMsg());
                Log.e(TAG, "handleActionSuccess: "+passWordBean.getResMsg());
            }else if ("4".equals(passWordBean.getResMsg())){
                ToastUtils.showLong(passWordBean.getResMsg());
                flag = true;
                etSecondPwd.setText("");
                etPwd.setText("");
                etPwd.setFocusable(true);
                etPwd.requestFocus();
            }else if (passWordBean.getResCode().equals("1002")) {

                ToastUtils.showLong(passWordBean.getResMsg());

                // Result "1002" restores third_type, so the next submit goes to the reset call
                // again.
                map.put("third_type", "2");
                flag = true;

            }else {
                ToastUtils.showLong(passWordBean.getResMsg());
                flag = true;
            }
        }
    }


    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object data) {
        super.handleActionError(action, errorMsg, e, data);
        // Both error paths unlock submit. The reset path also restores the third_type that onClick
        // removed.
        if (action.equals(REGISTER_REQUEST)) {
            ToastUtils.showLong("注册失败");
            Log.e(TAG, "e.toString(): " + e.getMessage());
            Log.e(TAG, "errorMsg: " + errorMsg);
            flag = true;

        } else if (action.equals(RESETPWD)) {
            map.put("third_type", "2");
            flag = true;
        }
    }
}
