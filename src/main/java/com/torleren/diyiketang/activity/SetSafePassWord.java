/*
 * Lets the user set a safe payment password after phone verification. An image code is loaded with
 * a timestamp-based sign, the typed image code and a valid phone number request an SMS code, and
 * then the SMS code, phone and new password are submitted together. UserProvider answers through
 * handleActionSuccess, matched by SAFE_PASSWORD or SEND_CHECK_CODE_REQUESTE. The fields s and sign
 * are regenerated whenever the image code is reloaded. After a successful send, TimeCount disables
 * the send button for 90 seconds.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IdCardAttestaition;
import com.torleren.diyiketang.bean.SendCheckCodeBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;

/**
 * 设置用户安全支付密码的界面
 */
public class SetSafePassWord extends BaseActivity {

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
    @BindView(R.id.image_code)
    SimpleDraweeView imageCode;
    @BindView(R.id.et_image_code)
    EditText etImageCode;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.tv_send_checkCode)
    TextView tvSendCheckCode;
    @BindView(R.id.et_safe_pwd)
    EditText etSafePwd;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Created in initData with a 90000 ms total and 1000 ms steps; it is started only after a
     * "1111" send response.
     */
    private TimeCount time;
    private Context mContext;
    /**
     * s holds a millisecond timestamp, and sign is a fixed prefix followed by that same s. Both go
     * into the image-code request, so they are always replaced together.
     */
    private String s;
    private String sign;

    private String SAFE_PASSWORD = "set_password";
    private UserProvider userProvider;
    private String checkCode;
    private String phone;
    private String safePassWord;

    private String SEND_CHECK_CODE_REQUESTE = "SEND_CHECK_CODE_REQUESTE";

    @Override
    public void initView() {
        setContentView(R.layout.activity_set_safe_pwd);
        mContext = this;
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);
        time = new TimeCount(90000, 1000);
        s = String.valueOf(System.currentTimeMillis());
        sign = "SIGN_SECRET_PLACEHOLDER" + s;
        // Loads the image code at startup with sign and time as query parameters. Tapping the
        // image, and some send errors, repeat this.
        FrescoUtils.loadImage("http://course.example/api/user/makeCodeToken?sign=" + sign + "&time=" + s, imageCode);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.image_code, R.id.tv_send_checkCode, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.image_code:
                // Each tap makes a new timestamp and sign, so the request URL changes and a new
                // image is fetched.
                s = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SECRET_PLACEHOLDER" + s;
                FrescoUtils.loadImage("http://course.example/api/user/makeCodeToken?sign=" + sign + "&time=" + s, imageCode);
                break;
            case R.id.tv_send_checkCode://发送验证码
                // ed_imageCode is a field declared after the timer class. An empty value stops
                // here, before the phone number is checked.
                ed_imageCode = etImageCode.getText().toString();
                if (TextUtils.isEmpty(ed_imageCode)) {
                    ToastUtils.showLong("请输入图片上的验证码");
                    return;
                } else {
                    if (checkInputBeforeSMS()) {
                        // phone was just set by checkInputBeforeSMS. "5" is passed as a fixed
                        // argument together with the typed image code.
                        userProvider.sendCheckCode(SEND_CHECK_CODE_REQUESTE, URLs.SEND_CHECK_CODE, phone, "5", ed_imageCode);
                    }

                }

                break;
            case R.id.tv_next_step:
                // All three inputs are read again at submit, so the phone sent here is whatever
                // the field holds now.
                phone = etPhone.getText().toString();
                checkCode = etCheckCode.getText().toString();
                safePassWord = etSafePwd.getText().toString();

                // The password is checked first, so with every field empty the user sees the
                // password message.
                if (TextUtils.isEmpty(safePassWord)) {
                    ToastUtils.showLong("安全支付密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)) {
                    ToastUtils.showLong("手机号或验证码不能为空");
                    return;
                }

                userProvider.set_Safe_PassWord(SAFE_PASSWORD, URLs.SET_SAFE_PASSWORDE, checkCode, phone, safePassWord);

                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(SAFE_PASSWORD)) {
            IdCardAttestaition idCardAttestaition = (IdCardAttestaition) data;
            // This response uses getCode and getMessage, and success is "1". Otherwise the server
            // message is shown and the screen stays open.
            if (idCardAttestaition.getCode().equals("1")) {
                ToastUtils.showLong("设置密码成功");
                finish();
            } else {
                ToastUtils.showLong(idCardAttestaition.getMessage());
            }

        } else if (action.equals(SEND_CHECK_CODE_REQUESTE)) {
            SendCheckCodeBean sendCheckCodeBean = (SendCheckCodeBean) data;
            String code = sendCheckCodeBean.getResCode();
            // Only "1111" starts the countdown. "1004", "1003" and "1006" also reload the image
            // code so the next attempt uses a new one, while "1008" and any other code just show
            // the message.
            if (code.equals("1111")) {
                time.start();
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            } else if (code.equals("1004") || code.equals("1003") || code.equals("1006")) {
                s = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SECRET_PLACEHOLDER" + s;
                FrescoUtils.loadImage("http://course.example/api/user/makeCodeToken?sign=" + sign + "&time=" + s, imageCode);
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            } else if (code.equals("1008")) {
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            } else {
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            }
        }
    }


    /**
     * Drives the send button during the wait. Each tick disables the button and shows the
     * remaining seconds, and finish restores the get_vfcode text and enables the button again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvSendCheckCode.setText(mContext.getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvSendCheckCode.setClickable(false);
            tvSendCheckCode.setEnabled(false);
            // Integer division truncates, so 45700 ms left is shown as 45.
            tvSendCheckCode.setText(String.format(mContext.getString(R.string.get_vfcode_new), millisUntilFinished / 1000));
        }

        /**
         * Cancels the outer time field and restores the button at once, leaving the same state
         * that onFinish does.
         */
        public void cancelTime() {
            time.cancel();
            tvSendCheckCode.setText(mContext.getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }
    }

    /*
     * 手机号码的校验方法 用于发送短信前的检查
     */
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";
    private static final int PHONE_LENGTH = 11;
    private String ed_imageCode;


    /**
     * Writes the phone field as a side effect. For example, "13812345678" passes, "12812345678"
     * fails the 3–9 range for the second digit, and "1381234567" fails the length check.
     */
    private boolean checkInputBeforeSMS() {
        phone = etPhone.getText().toString();
        // matches() tests the whole string, so the regex alone requires exactly eleven digits
        // starting with 1.
        if (TextUtils.isEmpty(phone) || phone.length() != PHONE_LENGTH
                || !phone.matches(PHONE_REGEX)) {
            Toast.makeText(this, R.string.no_phone, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
}
