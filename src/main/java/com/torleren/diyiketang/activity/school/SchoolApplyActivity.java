/*
 * Collects a college application form and submits it in one request. Name, type, phone and contact
 * person are edited on separate pages opened for a result, each told apart by its request code.
 * The address is edited in a dialog, and the development history comes back from its page as three
 * values kept in fields. On start, any earlier application is loaded and fills the form and the
 * status text. submit reads the views and the three history fields, stops at the first missing
 * item, and otherwise sends everything; replies are told apart by action tag in
 * handleActionSuccess.
 */
package com.torleren.diyiketang.activity.school;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.SchoolApplyBean;
import com.torleren.diyiketang.provider.SchoolProvider;

/**
 * 学院入驻申请：学院名称、类型、发展历程、地址、联系方式、联系人，逐项在子页面填写后提交（COLLETAPPLY）；
 * 进入时读取已提交的申请（COLLETAPPLYDETAIL）并显示审核状态。
 */
public class SchoolApplyActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_personname)
    TextView textPersonname;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.re_schoolname)
    RelativeLayout reSchoolname;
    @BindView(R.id.re_schooltype)
    RelativeLayout reSchooltype;
    @BindView(R.id.re_schoolcourse)
    RelativeLayout reSchoolcourse;
    @BindView(R.id.re_schooladdress)
    RelativeLayout reSchooladdress;
    @BindView(R.id.re_schoolphone)
    RelativeLayout reSchoolphone;
    @BindView(R.id.re_name)
    RelativeLayout reName;

    /**
     * Each sub-page has its own request code so onActivityResult knows which field the reply
     * fills; the values must stay distinct.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_TYPE = 2;
    private static final int REQUEST_COURSE = 3;
    private static final int REQUEST_PHONE = 4;
    private static final int REQUEST_PERSON = 5;
    /**
     * 子页面完成时的结果码（SchoolCourseActivity、SchoolPhone 同样用200）
     */
    private static final int RESULT_DONE = 200;

    /**
     * Action tags passed to SchoolProvider and matched in handleActionSuccess and
     * handleActionError.
     */
    private String COLLETAPPLY = "colletapply";
    private String COLLETAPPLYDETAIL = "colletapplydetail";

    private SchoolProvider schoolProvider;
    //发展历程：开始、结束时间和描述
    private String beginTime = "";
    private String endTime = "";
    private String description = "";

    @Override
    public void initView() {
        setContentView(R.layout.activity_school_apply);
    }

    @Override
    public void initData() {
        tvMiddel.setText("学院入驻");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        textView.setText("请完整填写以下信息，提交后工作人员会尽快与您联系");
        schoolProvider = new SchoolProvider(mContext, this);
        // Loads any earlier application; the reply fills the form in handleActionSuccess.
        schoolProvider.colletApplyDetail(COLLETAPPLYDETAIL, URLs.COLLETAPPLYDETAIL);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.re_schoolname, R.id.re_schooltype, R.id.re_schoolcourse,
            R.id.re_schooladdress, R.id.re_schoolphone, R.id.re_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.re_schoolname:
                // Each page gets the current text under the same key it returns, for example
                // "name" for REQUEST_NAME.
                edit(SchoolNameActivity.class, "name", textName, REQUEST_NAME);
                break;
            case R.id.re_schooltype:
                edit(SchoolTypeActivity.class, "type", textType, REQUEST_TYPE);
                break;
            case R.id.re_schoolcourse:
                // The history page is opened with no current values, unlike the other fields.
                startActivityForResult(new Intent(mContext, SchoolCourseActivity.class), REQUEST_COURSE);
                break;
            case R.id.re_schooladdress:
                showAddressDialog();
                break;
            case R.id.re_schoolphone:
                edit(SchoolphoneActivity.class, "phone", textPhone, REQUEST_PHONE);
                break;
            case R.id.re_name:
                edit(SchoolPerson.class, "person", textPersonname, REQUEST_PERSON);
                break;
        }
    }

    /**
     * 打开填写页面，并把当前已填的内容带过去
     */
    private void edit(Class<?> page, String key, TextView current, int requestCode) {
        Intent intent = new Intent(mContext, page);
        intent.putExtra(key, current.getText().toString());
        startActivityForResult(intent, requestCode);
    }

    /**
     * 学院地址没有单独的页面，直接在弹框里填写
     */
    private void showAddressDialog() {
        // Prefilled with the current address, with the cursor placed at the end.
        final EditText editText = new EditText(mContext);
        editText.setHint("请输入学院地址");
        editText.setText(tvAddress.getText());
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(mContext)
                .setTitle("学院地址")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String address = editText.getText().toString().trim();
                        // Blank input only shows a tip and keeps the old address; the dialog
                        // closes either way.
                        if (TextUtils.isEmpty(address)) {
                            ToastUtils.showLong("请输入学院地址");
                        } else {
                            tvAddress.setText(address);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A page left by its back icon sets no result and so returns RESULT_CANCELED; that, or a
        // reply without data, changes nothing.
        if (resultCode != RESULT_DONE || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_NAME:
                textName.setText(data.getStringExtra("name"));
                break;
            case REQUEST_TYPE:
                textType.setText(data.getStringExtra("type"));
                break;
            case REQUEST_COURSE:
                // The three history values are replaced together from one reply.
                beginTime = data.getStringExtra("beginTime");
                endTime = data.getStringExtra("endTime");
                description = data.getStringExtra("description");
                showCourse();
                break;
            case REQUEST_PHONE:
                textPhone.setText(data.getStringExtra("phone"));
                break;
            case REQUEST_PERSON:
                textPersonname.setText(data.getStringExtra("person"));
                break;
        }
    }

    /**
     * 发展历程一栏显示起止时间
     */
    private void showCourse() {
        // Shows the range when either time is set, for example "2001 至 2010"; when both are empty
        // the field is cleared.
        if (!TextUtils.isEmpty(beginTime) || !TextUtils.isEmpty(endTime)) {
            textTime.setText(beginTime + " 至 " + endTime);
        } else {
            textTime.setText("");
        }
    }

    /**
     * 每一项都必须填写，缺一项就提示并不提交
     */
    private void submit() {
        // The text fields are read from the views, while the history comes from the three fields.
        String name = textName.getText().toString().trim();
        String type = textType.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        String phone = textPhone.getText().toString().trim();
        String person = textPersonname.getText().toString().trim();
        // Checks run in screen order and only the first missing item is reported; description is
        // required even though it is never shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("请填写学院名称");
        } else if (TextUtils.isEmpty(type)) {
            ToastUtils.showLong("请填写学院类型");
        } else if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(description)) {
            ToastUtils.showLong("请填写发展历程");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showLong("请填写学院地址");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请填写联系方式");
        } else if (TextUtils.isEmpty(person)) {
            ToastUtils.showLong("请填写联系人");
        } else {
            // All checks passed; the reply comes back under COLLETAPPLY.
            schoolProvider.colletApply(COLLETAPPLY, URLs.COLLETAPPLY, name, type, beginTime, endTime, description,
                    address, phone, person);
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        // Only submit failures that carry a message show a toast; a failed detail load is left to
        // the base class.
        if (action.equals(COLLETAPPLY) && !TextUtils.isEmpty(message)) {
            ToastUtils.showLong(message);
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(COLLETAPPLYDETAIL)) {
            SchoolApplyBean bean = (SchoolApplyBean) result;
            //还没有提交过申请时 data 为空
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                SchoolApplyBean.DataBean data = bean.getData();
                textName.setText(data.getName());
                textType.setText(data.getType());
                tvAddress.setText(data.getAddress());
                textPhone.setText(data.getPhone());
                textPersonname.setText(data.getPerson());
                // Nulls become empty strings, so showCourse does not print "null" and the submit
                // checks treat them as missing.
                beginTime = data.getBegin_time() == null ? "" : data.getBegin_time();
                endTime = data.getEnd_time() == null ? "" : data.getEnd_time();
                description = data.getDescription() == null ? "" : data.getDescription();
                showCourse();
                // Status "0", "1" and "2" each set the intro text; any other value keeps the
                // default text from initData.
                if ("0".equals(data.getStatus())) {
                    textView.setText("您的入驻申请正在审核中，修改后可重新提交");
                } else if ("1".equals(data.getStatus())) {
                    textView.setText("您的入驻申请已通过审核");
                } else if ("2".equals(data.getStatus())) {
                    textView.setText("您的入驻申请未通过审核，请修改后重新提交");
                }
            }
        } else if (action.equals(COLLETAPPLY)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("提交成功，请等待审核");
                // The page closes only after a successful submit; otherwise the server message is
                // shown and the form stays.
                finish();
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }
}
