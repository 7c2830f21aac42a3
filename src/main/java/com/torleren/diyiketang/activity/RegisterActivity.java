/*
 * Runs a registration step in three stages: the user reads an image code, asks for an SMS code for
 * a phone number, then submits that SMS code. Requests go through UserProvider tagged with an
 * action string, and results come back in handleActionSuccess, which branches on that tag and then
 * on the response's result code. A 90-second TimeCount keeps the send button disabled after a
 * successful send. A successful check passes the phone and code on to SetPasswordActivity. The
 * image code is reloaded with a new timestamp and sign at start, when tapped, and after some
 * failed sends.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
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
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.SerializableMap;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SendCheckCodeBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * des:注册第一步
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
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
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.yonghuxieyi_ll)
    TextView yonghuxieyiLl;
    @BindView(R.id.et_image_code)
    EditText etImageCode;
    @BindView(R.id.image_code)
    SimpleDraweeView imageCode;

    /**
     * matches() tests the whole string: a 1, a digit from 3 to 9, then nine digits. So 13812345678
     * passes and 12812345678 fails on its second digit.
     */
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";//正则表达式
    private static final int PHONE_LENGTH = 11;

    private static final String TAG = "RegisterActivity";
    /**
     * phone and checkCode are read from the inputs at click time and used again when the check
     * response arrives, so they carry the values of the request that was sent.
     */
    private String phone;
    private String checkCode;
    private String type;
    /**
     * Reused for every successful check; put overwrites the same two keys each time.
     */
    private Map map = new HashMap();
    private Context mContext;

    private UserProvider userProvider;
    /**
     * Action tags passed with each request and compared in handleActionSuccess to tell the
     * responses apart.
     */
    private String SEND_CHECK_CODE_REQUESTE = "SEND_CHECK_CODE_REQUESTE";
    private String CHECKCODE = "checkcode";
    private SendCheckCodeBean sendCheckCode;
    private TimeCount time;

    private String timeStamp, sign;
    private String ed_imageCode;

    @Override
    public void initView() {

        setContentView(R.layout.activity_register);
        mContext = this;
        // 90000 ms in 1000 ms steps, so onTick fires about once a second.
        time = new TimeCount(90000, 1000);//90秒

    }

    @Override
    public void initData() {

        userProvider = new UserProvider(this, this);

        tvMiddel.setText("注册");

        // The sign is the fixed prefix joined to the same timestamp that is sent as time, and both
        // are recomputed on every reload.
        timeStamp = String.valueOf(System.currentTimeMillis());
        sign = "SIGN_SECRET_PLACEHOLDER" + timeStamp;
        FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign=" + sign + "&time=" + timeStamp, imageCode);
    }

    @Override
    public void initListener() {
        yonghuxieyiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户协议
                Bundle bundle = new Bundle();
                bundle.putString("xieyi", "zhuce");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
            }
        });
    }

    /**
     * A single handler for the four views that ButterKnife wires; the branch is chosen by view id.
     */
    @OnClick({R.id.iv_left, R.id.tv_send_checkCode,R.id.tv_next_step,R.id.image_code})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_left://返回
                finish();
                break;

            case R.id.image_code:
                timeStamp = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SECRET_PLACEHOLDER" + timeStamp;
                FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign="+sign+"&time="+timeStamp, imageCode);
                break;

            case R.id.tv_send_checkCode://发送验证码
                phone = etPhone.getText().toString();

                ed_imageCode = etImageCode.getText().toString();
                // The image code is checked first, then the phone. Only when both pass is the SMS
                // request sent, with type "1" and the typed image code.
                if (!TextUtils.isEmpty(ed_imageCode)) {
                    if (checkInputBeforeSMS()) {
                        userProvider.sendCheckCode(SEND_CHECK_CODE_REQUESTE, URLs.SEND_CHECK_CODE, phone, "1", ed_imageCode);
                    }
                }else {
                    ToastUtils.showLong("请输入图片上的验证码");
                }

                break;

            case R.id.tv_next_step://下一步
                phone = etPhone.getText().toString();
                checkCode = etCheckCode.getText().toString();
                // Only emptiness is checked here; the phone format is not checked again before the
                // code check.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)) {

                    ToastUtils.showLong("手机号或验证码不能为空");

                } else {
                    userProvider.checkCode(CHECKCODE, URLs.CHECKCODE, phone, "1", checkCode);
                }
                break;

        }
    }

    /**
     * 发送短信验证码之前手机号合法性判断
     */
    private boolean checkInputBeforeSMS() {
        phone = etPhone.getText().toString();
        // Empty, wrong-length or non-matching input shows the no_phone message and blocks the SMS
        // request.
        if (TextUtils.isEmpty(phone) || phone.length() != PHONE_LENGTH
                || !phone.matches(PHONE_REGEX)) {

            Toast.makeText(this, R.string.no_phone, Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        LogUtils.i("验证码获取结果" + result.toString());
        // The result is cast according to the action tag, so each tag must belong to a request
        // that returns a SendCheckCodeBean.
        if (action.equals(SEND_CHECK_CODE_REQUESTE)) {
            sendCheckCode = (SendCheckCodeBean) result;
            String resCode = sendCheckCode.getResCode();
            if (resCode.equals("1111")) {

                // Code 1111 starts the countdown that keeps the send button disabled for 90
                // seconds.
                time.start();
                ToastUtils.showLong(sendCheckCode.getResMsg());
            }else if (resCode.equals("1004")) {

                // For 1004, 1003 and 1006 the image code is reloaded so that a new one must be
                // entered; other codes only show the server message.
                timeStamp = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SECRET_PLACEHOLDER" + timeStamp;
                FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign="+sign+"&time="+timeStamp, imageCode);
                ToastUtils.showLong(sendCheckCode.getResMsg());
            }else if (resCode.equals("1003")) {
                timeStamp = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SECRET_PLACEHOLDER" + timeStamp;
                FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign="+sign+"&time="+timeStamp, imageCode);
                ToastUtils.showLong(sendCheckCode.getResMsg());
            }else if (resCode.equals("1006")) {
                timeStamp = String.valueOf(System.currentTimeMillis());
                sign = "SIGN_SECRET_PLACEHOLDER" + timeStamp;
                FrescoUtils.loadImage("http://app-server.example/api/user/makeCodeToken?sign="+sign+"&time="+timeStamp, imageCode);
                ToastUtils.showLong(sendCheckCode.getResMsg());
            }else if (resCode.equals("1008")) {
                ToastUtils.showLong(sendCheckCode.getResMsg());
            } else {
                ToastUtils.showLong(sendCheckCode.getResMsg());
            }
        } else if (action.equals(CHECKCODE)) {
            SendCheckCodeBean sendCheckCode = (SendCheckCodeBean) result;
            // On 1111 the phone and code are wrapped in a SerializableMap under the key "map" for
            // SetPasswordActivity. This activity is not finished, so going back returns here.
            if (sendCheckCode.getResCode().equals("1111")) {//验证成功
                map.put("mobile", phone);
                map.put("code", checkCode);
                Intent intent = new Intent(this, SetPasswordActivity.class);
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(map);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", serializableMap);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (sendCheckCode.getResCode().equals("1001")) {

                ToastUtils.showLong("验证类型不能为空");

            } else if (sendCheckCode.getResCode().equals("1004")) {

                ToastUtils.showLong(" 验证码不正确");

            } else if (sendCheckCode.getResCode().equals("1005")) {

                ToastUtils.showLong(" 验证码已过期");

            } else {

                ToastUtils.showLong(sendCheckCode.getResMsg());
            }
        }

    }

    @Override
    public void handleActionError(String action, String errorMessage, Exception error, Object what) {
        super.handleActionError(action, errorMessage, error, what);
        if (action.equals(SEND_CHECK_CODE_REQUESTE)) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @BindView fields and wires the @OnClick handler through
        // RegisterActivity_ViewBinding. It searches the content view, so the layout must already
        // be set when it runs.
        ButterKnife.bind(this);
    }

    /**
     * An inner class, so its callbacks can reach tvSendCheckCode and mContext of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {// 参数依次为总时长,和计时的时间间隔
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            // Re-enables the send button and restores its original label once the 90 seconds are
            // up.
            tvSendCheckCode.setText(mContext.getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }

        /**
         * 计时过程显示
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick, not just once. The label shows whole seconds
            // left: 45300 ms gives 45.
            tvSendCheckCode.setClickable(false);
            tvSendCheckCode.setEnabled(false);
            tvSendCheckCode.setText(String.format(mContext.getString(R.string.get_vfcode_new),
                    millisUntilFinished / 1000));
        }

        public void cancelTime() {
            // Stops the activity's timer through its time field and restores the button at once,
            // without waiting for onFinish.
            time.cancel();
            tvSendCheckCode.setText(mContext.getString(R.string.get_vfcode));
            tvSendCheckCode.setClickable(true);
            tvSendCheckCode.setEnabled(true);
        }
    }

}
