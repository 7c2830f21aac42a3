/*
 * Collects and verifies a phone number for account binding in two server round-trips. First the
 * user types the image captcha and the phone number and taps send to request an SMS code. Then the
 * user enters that code and taps next to have it checked. Results come back through
 * handleActionSuccess, keyed by the action string given to UserProvider. A verified code forwards
 * the phone, the code and the identity extras from the launching Intent to
 * PasswordBindingActivity. The TimeCount timer locks the send button after a successful send and
 * is cancelled on any request error.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SendCheckCodeBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

/**
 * 手机号绑定
 */

public class PhoneBindingActivity extends BaseActivity {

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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.tv_send_checkCode)
    TextView tvSendCheckCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.et_image_code)
    EditText etImageCode;
    @BindView(R.id.image_code)
    SimpleDraweeView imageCode;
    private Context mContext;

    /**
     * Action key for the send-SMS request; handleActionSuccess compares against it to choose the
     * response branch.
     */
    private String SEND_CHECK_CODE = "sendcheckcode";//验证码

    private static final String TAG = PhoneBindingActivity.class.getSimpleName();
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";//手机号匹配
    private static final int PHONE_LENGTH = 11;
    private UserProvider userProvider;
    /**
     * Created in initView; started only after a successful send and cancelled by
     * handleActionError.
     */
    private TimeCount time;
    /**
     * Last text read from etPhone; it is rewritten on each send or next tap and then forwarded to
     * the next screen.
     */
    private String phone;
    private String ed_imageCode;
    private String openid;
    private String iconurl;
    private String type;
    private String nick_name;
    private String union_id;
    private String user_id;
    /**
     * Millisecond timestamp sent as the captcha time parameter. It is regenerated together with
     * sign every time the image reloads, so the pair always matches.
     */
    private String s;
    private String sign;
    /**
     * Action key for the code verification request, matched in handleActionSuccess.
     */
    private String CHECKCODE = "checkcode";
    /**
     * Code typed by the user, captured when next is tapped and forwarded after a successful check.
     */
    private String checkCode;

    @Override
    public void initView() {
        setContentView(R.layout.activity_phonebinding);
        // The launching Intent must carry these extras. union_id is read only when type is "1".
        Bundle extras = getIntent().getExtras();
        openid = extras.getString("openid");
        iconurl = extras.getString("iconurl");
        nick_name = extras.getString("nick_name");
        type = extras.getString("type");
        if (type.equals("1")) {
            union_id = extras.getString("union_id");
        }
        user_id = extras.getString("user_id");
        // A total of 90000 ms with 1000 ms ticks locks the button for about 90 seconds, showing
        // 89, 88 and so on through millisUntilFinished / 1000.
        time = new TimeCount(90000, 1000);
        mContext = this;
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);
        // The timestamp is taken once so the sign and the time query parameter are built from the
        // same value.
        s = String.valueOf(System.currentTimeMillis());
        sign = "SIGN_SALT_PLACEHOLDER" + s;
        FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign=" + sign + "&time=" + s, imageCode);
    }

    @Override
    public void handleActionSuccess(String action, Object returnObj) {
        super.handleActionSuccess(action, returnObj);
        // The action string tells which request this answer belongs to. "1111" means success for
        // both.
        if (action.equals(SEND_CHECK_CODE)) {
            SendCheckCodeBean sendCheckCodeBean = (SendCheckCodeBean) returnObj;
            String resCode = sendCheckCodeBean.getResCode();
            if (resCode.equals("1111")) {
                time.start();
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            } else if (resCode.equals("1004") || resCode.equals("1003") || resCode.equals("1006")) {
                s = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SALT_PLACEHOLDER" + s;
                FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign=" + sign + "&time=" + s, imageCode);
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            } else if (resCode.equals("1008")) {
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            } else {
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            }
        } else if (action.equals(CHECKCODE)) {
            SendCheckCodeBean sendCheckCodeBean = (SendCheckCodeBean) returnObj;
            // On success every identity extra is passed on. union_id is added only for type "1"
            // and only when it is non-empty.
            if (sendCheckCodeBean.getResCode().equals("1111")) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("code", checkCode);
                bundle.putString("openid", openid);
                bundle.putString("nick_name", nick_name);
                bundle.putString("iconurl", iconurl);
                bundle.putString("type", type);
                bundle.putString("user_id", user_id);
                if (type.equals("1")) {
                    if (!TextUtils.isEmpty(union_id)) {
                        bundle.putString("union_id", union_id);
                    }
                }
                JumperUtils.JumpTo(this, PasswordBindingActivity.class, bundle);
            } else if (sendCheckCodeBean.getResCode().equals("1001")) {
                ToastUtils.showLong("验证类型不能为空");
            } else if (sendCheckCodeBean.getResCode().equals("1004")) {
                ToastUtils.showLong(" 验证码不正确");
            } else if (sendCheckCodeBean.getResCode().equals("1005")) {
                ToastUtils.showLong(" 验证码已过期");
            } else {
                ToastUtils.showLong(sendCheckCodeBean.getResMsg());
            }
        }
    }

    @Override
    public void handleActionError(String action, String requestURL, Exception e, Object params) {
        super.handleActionError(action, requestURL, e, params);
        // Runs for errors of either action. Cancelling also resets the send button's text and
        // enabled state, even if the timer never started.
        time.cancelTime();
    }

    @Override
    public void initListener() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the content view, so it has to run after setContentView.
        ButterKnife.bind(this);
    }

    /**
     * 校验手机号输入是否合法
     */
    private boolean checkInputBeforeSMS() {
        phone = etPhone.getText().toString();
        // The regex must match the whole string: "13800000000" passes, while "12345678901" fails
        // because the second digit must be 3 to 9.
        if (TextUtils.isEmpty(phone) || phone.length() != PHONE_LENGTH
                || !phone.matches(PHONE_REGEX)) {
            Toast.makeText(this, R.string.no_phone, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @OnClick({R.id.image_code, R.id.iv_left, R.id.tv_next_step, R.id.tv_send_checkCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_code:
                // Tapping the image fetches a new captcha with a fresh timestamp and sign.
                s = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SALT_PLACEHOLDER" + s;
                FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign=" + sign + "&time=" + s, imageCode);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_next_step:
                // Only emptiness is checked here. The phone format is validated only on the send
                // path.
                phone = etPhone.getText().toString();
                checkCode = etCheckCode.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)) {
                    ToastUtils.showLong("手机号或验证码不能为空");
                    return;
                }
                userProvider.checkCode(CHECKCODE, URLs.CHECKCODE,
                        phone, "3", checkCode);
                break;
            case R.id.tv_send_checkCode:
                phone = etPhone.getText().toString();
                ed_imageCode = etImageCode.getText().toString();
                // The image code is checked first. checkInputBeforeSMS then re-reads the phone and
                // validates its format before the send request.
                if (!TextUtils.isEmpty(ed_imageCode)) {
                    if (checkInputBeforeSMS()) {
                        userProvider.sendCheckCode(SEND_CHECK_CODE, URLs.SEND_CHECK_CODE,
                                phone, "3", ed_imageCode);
                    }
                } else {
                    ToastUtils.showLong("请输入图片上的验证码");
                }

                break;
        }

    }

    /**
     * Inner class, so it updates the activity's tvSendCheckCode and reads strings through
     * mContext.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvSendCheckCode.setText(mContext.getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The button stays disabled on every tick, so repeat sends are blocked until onFinish
            // or cancelTime re-enables it.
            tvSendCheckCode.setClickable(false);
            tvSendCheckCode.setEnabled(false);
            // Shows whole seconds left; for example, 45300 ms becomes 45.
            tvSendCheckCode.setText(String.format(mContext.getString(R.string.get_vfcode_new), millisUntilFinished / 1000));
        }

        public void cancelTime() {
            // Cancels through the activity's time field, which is this same instance, then
            // restores the button as onFinish does.
            PhoneBindingActivity.this.time.cancel();
            tvSendCheckCode.setText(mContext.getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }
    }
}
