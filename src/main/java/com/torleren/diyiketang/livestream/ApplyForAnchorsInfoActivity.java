/*
 * Collects a name, phone number and ID card number for an anchor application and sends them
 * through LivePlayProvider. The submit click copies the trimmed inputs into fields and rejects
 * empty values. It then checks the phone and the ID card before calling applyLive with the
 * applyAnchor tag. The provider reports back through the handleAction callbacks, and
 * handleActionSuccess matches that tag. It opens the feedback screen on resCode "1111" and
 * otherwise toasts the server message.
 */
package com.torleren.diyiketang.livestream;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ApplyAnchorBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.IDCardUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.text.ParseException;

public class ApplyForAnchorsInfoActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_card)
    TextView etCard;
    private Context mContext;
    private LivePlayProvider livePlayProvider;
    /**
     * Set by the submit click before checkInputBeforeSMS and checkIdCard read them; both checks
     * depend on that order.
     */
    private String mobile;
    private String dentityCard;
    /**
     * Tag sent with the request and compared in handleActionSuccess to pick out this request's
     * result.
     */
    private static String applyAnchor = "APPLY_ANCHOR";
    /**
     * A 1, a digit from 3 to 9, then nine digits; matches needs the whole string, so "13812345678"
     * passes and "12812345678" fails.
     */
    private static final String PHONE_REGEX = "1[3-9]\\d{9}";

    @Override
    public void initView() {
        setContentView(R.layout.activity_apply_for_anchors_info);
    }

    @Override
    public void initData() {
        tvMiddel.setText("主播认证须知");
        mContext = this;
        livePlayProvider = new LivePlayProvider(mContext, this);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = etName.getText().toString().trim();
                mobile = etPhone.getText().toString().trim();
                dentityCard = etCard.getText().toString().trim();
                // Any blank field stops here with one toast, so the checks below never see an
                // empty string.
                if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(dentityCard)) {
                    ToastUtils.showLong("姓名或手机号或身份证不能为空");
                } else {
                    // && stops at the first failed check, so a bad phone shows only its own toast
                    // and the ID card is not validated.
                    if (checkInputBeforeSMS() && checkIdCard()) {
                        livePlayProvider.applyLive(applyAnchor, URLs.APPLY_ANCHOR, trim, mobile, dentityCard);
                    }
                }
            }
        });
    }

    private boolean checkInputBeforeSMS() {
        // Both the length failure and the pattern failure show the same no_phone message.
        if (mobile.length() != 11) {
            ToastUtils.showLong(R.string.no_phone);
            return false;
        }
        if (!mobile.matches(PHONE_REGEX)) {
            ToastUtils.showLong(R.string.no_phone);
            return false;
        }
        return true;
    }

    private boolean checkIdCard() {
        boolean flag = false;
        try {
            if (IDCardUtils.IDCardValidate(dentityCard)) {
                flag = true;
            } else {
                ToastUtils.showLong("请填写正确的身份证号");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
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
    public void handleActionError(String action, String errorCode, Exception exception, Object errorData) {
        super.handleActionError(action, errorCode, exception, errorData);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (applyAnchor.equals(action)) {
            // The cast assumes the provider delivers an ApplyAnchorBean for this tag; any other
            // type throws ClassCastException.
            ApplyAnchorBean reponse = (ApplyAnchorBean) data;
            if ("1111".equals(reponse.getResCode())) {
                JumperUtils.JumpTo(ApplyForAnchorsInfoActivity.this, ApplyForAnchorsFeedBackActivity.class);
                finish();
            } else {
                com.torleren.diyiketang.activity.imkf.utils.ToastUtils.showLong(reponse.getResMsg());
            }
        }
    }
}
