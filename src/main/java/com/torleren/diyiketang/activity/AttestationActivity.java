/*
 * Collects a real name and an ID card number, checks both on the device, and submits them once
 * through UserProvider. The reply comes back through handleActionSuccess or handleActionError
 * under the ATTESTATION action key. The flag field stays false while a request is in flight, so
 * repeated taps on commit send nothing, and both callbacks set it back to true. On a code of "1"
 * the screen marks the cached user info for reload and closes.
 */
package com.torleren.diyiketang.activity;

import android.text.TextUtils;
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
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.IdCardAttestaition;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.IDCardUtils;

import java.text.ParseException;

/**
 * 实名认证：真实姓名 + 身份证号
 */
public class AttestationActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Action key passed with the request and matched in the callbacks, so this screen can
     * recognise its own reply.
     */
    private String ATTESTATION = "attestation";
    private UserProvider userProvider;
    private boolean flag = true;

    @Override
    public void initView() {
        setContentView(R.layout.activity_attestation);
    }

    @Override
    public void initData() {
        tvMiddel.setText("实名认证");
        userProvider = new UserProvider(this, this);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_commit:
                // Both inputs are trimmed, so a name made only of spaces counts as empty below.
                String name = etName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showLong("请填写真实姓名");
                    return;
                }
                // checkIdCard shows its own toast on failure, so this branch only has to return.
                if (!checkIdCard(idCard)) {
                    return;
                }
                if (flag) {
                    flag = false;
                    userProvider.idCardAttestation(ATTESTATION, URLs.ICARDATTESTATION, name, idCard);
                }
                break;
        }
    }

    /**
     * 身份证号校验，不通过时提示
     */
    private boolean checkIdCard(String idCard) {
        // A ParseException from IDCardUtils is logged and treated as invalid, because ok is still
        // false when the catch ends.
        boolean ok = false;
        try {
            ok = IDCardUtils.IDCardValidate(idCard);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!ok) {
            ToastUtils.showLong("请填写正确的身份证号");
        }
        return ok;
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(ATTESTATION)) {
            flag = true;
            IdCardAttestaition bean = (IdCardAttestaition) result;
            // Any code other than "1" keeps the screen open and shows the server's message, so the
            // user can correct the input and submit again.
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("实名认证成功");
                //“我的”页面回来时重新拿用户信息
                BaseApplication.getACache().put("user_info", "shuaxin");
                finish();
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        // Resetting the flag on failure lets the user retry; without it, commit would do nothing
        // after a single network error.
        flag = true;
    }
}
