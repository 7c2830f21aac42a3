/*
 * Collects a name, a phone number and an ID card number and submits them as an anchor application
 * through LivePlayProvider. onViewClicked checks that all three fields are non-empty and that
 * IDCardUtils accepts the ID number, and only then calls applyLive with the APPLYANCHOR tag. The
 * provider reports back through handleActionSuccess, which matches that tag and shows either a
 * success toast or the server's message. Empty fields or a rejected ID number only produce a
 * toast, and no request is sent.
 */
package com.torleren.diyiketang.activity.faxian;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ApplyAnchorBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.IDCardUtils;

import java.text.ParseException;

public class LivePlayInfoActivity extends BaseActivity {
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
    private Context mContext;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.btn_confirm_submit)
    Button btnConfirmSubmit;
    /**
     * Created in initData. A submit needs it, so initData must have run before the confirm button
     * is pressed.
     */
    private LivePlayProvider livePlayProvider;
    /**
     * Tag sent with the request and compared in handleActionSuccess to pick out this request's
     * result.
     */
    private String APPLYANCHOR = "apply_anchor";
    @Override
    public void initView() {
        setContentView(R.layout.activity_liveplayinfo);
        mContext = this;
    }

    @Override
    public void initData() {
        tvMiddel.setText("实名认证");
       livePlayProvider = new LivePlayProvider(mContext,this);
    }

    @Override
    public void handleActionSuccess(String tag, Object result){
        super.handleActionSuccess(tag, result);
        // Results with any other tag get only the base class's handling.
        if(tag.equals(APPLYANCHOR)){
            // The cast relies on the provider delivering an ApplyAnchorBean for this tag.
            ApplyAnchorBean bean = (ApplyAnchorBean) result;
            // Only "1111" counts as success. Any other code shows the server's resMsg text
            // instead.
            if(bean.getResCode().equals("1111")){
                ToastUtils.showLong("申请成功");
            }else{
                ToastUtils.showLong(bean.getResMsg());
            }
        }

    }
    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.btn_confirm_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_confirm_submit:
                String nameid=etIdcard.getText().toString();
                String name=etName.getText().toString();
                String phone=etPhone.getText().toString();
                // TextUtils.isEmpty rejects null or zero-length text only, so a field holding just
                // spaces passes this check.
                if(!TextUtils.isEmpty(nameid)&&!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(phone)){
                    try {
                        // If IDCardValidate throws ParseException, the stack trace is printed and
                        // neither a toast nor a request follows.
                        if(IDCardUtils.IDCardValidate(nameid)){
                            // Arguments go in the order name, phone, ID number, which differs from
                            // the order the fields were read above.
                            livePlayProvider.applyLive(APPLYANCHOR, URLs.APPLY_ANCHOR,name,phone,nameid);
                        }else{
                            ToastUtils.showLong("请填写正确的身份证号");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }else{
                    ToastUtils.showLong("以上信息不能为空");
                }
                break;
        }
    }
}
