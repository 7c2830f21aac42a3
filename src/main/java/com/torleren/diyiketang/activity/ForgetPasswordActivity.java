/*
 * Walks the user through a password reset. The user loads an image captcha, requests an SMS code
 * for the phone number, and then the server checks that code before phone and code are passed on
 * to SetPasswordActivity. Requests go through UserProvider with the SEND_CHECK_CODE or CHECKCODE
 * action key, and the shared handleActionSuccess uses that key to decide what a reply means. The
 * phone and checkCode fields carry values from a click to its reply, and the TimeCount timer locks
 * the send button for 90 seconds after a successful send.
 */
package com.torleren.diyiketang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.SerializableMap;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SendCheckCodeBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码/修改登录密码：手机号 + 图片验证码 + 短信验证码，验证通过后去设置新密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_image_code)
    EditText etImageCode;
    @BindView(R.id.image_code)
    SimpleDraweeView imageCode;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.tv_send_checkCode)
    TextView tvSendCheckCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * matches() needs the whole string to fit, so the regex alone already requires exactly 11
     * digits, a leading 1 and a second digit from 3 to 9; for example 13812345678 passes and
     * 12812345678 fails on the second digit.
     */
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";//手机号匹配
    private static final int PHONE_LENGTH = 11;
    /**
     * 短信验证码类型：找回密码
     */
    private static final String CODE_TYPE = "2";

    private String SEND_CHECK_CODE = "sendcheckcode";
    private String CHECKCODE = "checkcode";
    private UserProvider userProvider;
    private TimeCount time;
    private String phone;
    private String checkCode;
    /**
     * s and sign are rebuilt together on every captcha refresh, and s is the current time in
     * milliseconds.
     */
    private String s;
    private String sign;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forget_password);
        // Runs for 90000 ms with a tick every 1000 ms, so the button counts down in whole seconds.
        time = new TimeCount(90000, 1000);//90秒
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);
        //从设置页进来是修改登录密码
        Bundle extras = getIntent().getExtras();
        // Only the title differs between the two ways into this screen; the steps are the same.
        if (extras != null && "genghuan".equals(extras.getString("genghuan"))) {
            tvMiddel.setText("修改登录密码");
        } else {
            tvMiddel.setText("忘记密码");
        }
        loadImageCode();
    }

    @Override
    public void initListener() {

    }

    /**
     * 刷新图片验证码
     */
    private void loadImageCode() {
        s = String.valueOf(System.currentTimeMillis());
        sign = "SIGN_SALT_PLACEHOLDER" + s;
        // A new timestamp makes a new URL on every call, so tapping the image fetches a fresh
        // captcha instead of showing a cached one.
        FrescoUtils.loadImage(URLs.IMAGECODE + "?sign=" + sign + "&time=" + s, imageCode);
    }

    @OnClick({R.id.iv_left, R.id.image_code, R.id.tv_send_checkCode, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.image_code:
                loadImageCode();
                break;
            case R.id.tv_send_checkCode://发送验证码
                String ed_imageCode = etImageCode.getText().toString();
                if (TextUtils.isEmpty(ed_imageCode)) {
                    ToastUtils.showLong("请输入图片上的验证码");
                    return;
                }
                // checkInputBeforeSMS also stores the phone field that this request sends, and it
                // runs before the request arguments are read.
                if (checkInputBeforeSMS()) {
                    userProvider.sendCheckCode(SEND_CHECK_CODE, URLs.SEND_CHECK_CODE, phone, CODE_TYPE, ed_imageCode);
                }
                break;
            case R.id.tv_next_step://下一步
                // phone and checkCode are kept in fields because the CHECKCODE reply handler puts
                // them into the map for SetPasswordActivity.
                phone = etPhone.getText().toString();
                checkCode = etCheckCode.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)) {
                    ToastUtils.showLong("手机号或验证码不能为空");
                    return;
                }
                userProvider.checkCode(CHECKCODE, URLs.CHECKCODE, phone, CODE_TYPE, checkCode);
                break;
        }
    }

    /**
     * 发送短信验证码之前手机号合法性判断
     */
    private boolean checkInputBeforeSMS() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != PHONE_LENGTH || !phone.matches(PHONE_REGEX)) {
            ToastUtils.showLong(getString(R.string.no_phone));
            return false;
        }
        return true;
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Both actions reply with a SendCheckCodeBean, so one cast serves both branches.
        SendCheckCodeBean bean = (SendCheckCodeBean) result;
        if (action.equals(SEND_CHECK_CODE)) {
            String resCode = bean.getResCode();
            // The countdown starts only on "1111"; whatever the code, the server's message is
            // shown afterwards.
            if (resCode.equals("1111")) {
                time.start();
            } else if (resCode.equals("1003") || resCode.equals("1004") || resCode.equals("1006")) {
                //图片验证码不对或过期，换一张
                loadImageCode();
            }
            ToastUtils.showLong(bean.getResMsg());
        } else if (action.equals(CHECKCODE)) {
            if (bean.getResCode().equals("1111")) {//验证成功，去设置新密码
                // The map travels to the next screen as a SerializableMap inside a Bundle under
                // the key "map". This screen finishes so that Back from the next step does not
                // return here.
                Map map = new HashMap();
                map.put("mobile", phone);
                map.put("code", checkCode);
                map.put("third_type", "2");
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(map);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", serializableMap);
                Intent intent = new Intent(this, SetPasswordActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else if (bean.getResCode().equals("1004")) {
                ToastUtils.showLong("验证码不正确");
            } else if (bean.getResCode().equals("1005")) {
                ToastUtils.showLong("验证码已过期");
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        if (action.equals(SEND_CHECK_CODE)) {
            // cancelTime stops any countdown and re-enables the send button, so a failed send
            // never leaves the button locked.
            time.cancelTime();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        time.cancel();
        super.onDestroy();
    }

    /**
     * This is an inner, non-static class so its callbacks can reach tvSendCheckCode, which means
     * it holds on to the activity until it is cancelled.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvSendCheckCode.setText(getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickable and enabled are set on every tick and are restored together in onFinish
            // and cancelTime. The number shown is millisUntilFinished divided by 1000, so 45300 ms
            // reads as 45.
            tvSendCheckCode.setClickable(false);
            tvSendCheckCode.setEnabled(false);
            tvSendCheckCode.setText(String.format(getString(R.string.get_vfcode_new), millisUntilFinished / 1000));
        }

        public void cancelTime() {
            cancel();
            tvSendCheckCode.setText(getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }
    }
}
