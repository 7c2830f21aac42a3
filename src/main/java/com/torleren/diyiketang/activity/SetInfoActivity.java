/*
 * Collects a nickname, gender, avatar and area, sends them in one updateUserInfo request, and
 * opens MainActivity on success. One UserProvider serves the avatar picker, the area picker and
 * the update. All their replies come back through handleActionSuccess, where the area picker is
 * asked first and the rest is split by action name. Gender and area live only in the sex, address
 * and district_id fields until the request is sent, so any of them may still be null then. The
 * flag field allows only one update in flight at a time.
 */
package com.torleren.diyiketang.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.AreaPicker;
import com.torleren.diyiketang.activity.my.HeadPhotoPicker;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.UpdateUserInfoBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.wheelview.WheelView;

/**
 * 完善资料：头像、昵称、性别、所在地，下一步保存后进入主界面
 */
public class SetInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * Gender choices in dialog order. The chosen label itself is what gets sent as sex.
     */
    private static final String[] SEXES = {"男", "女"};

    /**
     * Action name for the update request, matched again in both reply handlers.
     */
    private String UPDATEUSERINFO = "update_user_info";

    private UserProvider userProvider;
    private HeadPhotoPicker headPicker;
    private PopupWindow areaPop;
    private AreaPicker areaPicker;
    /**
     * The window's own attributes: dimmed to 0.5 while the area popup shows and restored to 1 when
     * it is dismissed.
     */
    private WindowManager.LayoutParams lp;
    private String sex;
    private String address;
    private String district_id;
    /**
     * True while no update request is pending. It is cleared before sending and set again when the
     * request's reply or error arrives.
     */
    private boolean flag = true;

    @Override
    public void initView() {
        setContentView(R.layout.activity_set_info);
    }

    @Override
    public void initData() {
        tvTitle.setText("完善资料");
        // lp must be read before initAreaPop runs, because the popup's dismiss listener writes it
        // back.
        lp = getWindow().getAttributes();
        userProvider = new UserProvider(mContext, this);
        // Avatar uploads go to URLs.UPLOAD_IMAGE through the same provider, so their replies
        // arrive in handleActionSuccess under HeadPhotoPicker.UPLOAD_HEAD.
        headPicker = new HeadPhotoPicker(this, userProvider, URLs.UPLOAD_IMAGE);
        // The nickname starts from the cached "name", which a successful update overwrites.
        etUsername.setText(BaseApplication.getACache().getAsString("name"));
        initAreaPop();
    }

    @Override
    public void initListener() {

    }

    /**
     * 省市区滚轮弹窗
     */
    private void initAreaPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_qidai_pop, null);
        areaPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        areaPop.setBackgroundDrawable(new ColorDrawable());
        areaPop.setOutsideTouchable(false);
        areaPop.setFocusable(true);
        // The dimming is undone however the popup closes, so the window is not left at 0.5 alpha.
        areaPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        areaPicker = new AreaPicker(mContext, userProvider,
                (WheelView) contentView.findViewById(R.id.id_province),
                (WheelView) contentView.findViewById(R.id.id_city),
                (WheelView) contentView.findViewById(R.id.id_district));
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaPop.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is refused until areaPicker.isReady() holds. Until then address and
                // district_id keep their earlier values and the popup stays open.
                if (!areaPicker.isReady()) {
                    ToastUtils.showLong("请选择所在地");
                    return;
                }
                address = areaPicker.getAreaName();
                district_id = areaPicker.getAreaIds();
                tvAddress.setText(address);
                areaPop.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_sex, R.id.tv_next_step, R.id.iv_left, R.id.iv_photo})
    @Override
    public void onClick(View view) {
        // Each case matches one id in the @OnClick list above.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_photo:
                headPicker.show(view);
                break;
            case R.id.tv_sex:
                new AlertDialog.Builder(mContext).setTitle("性别").setItems(SEXES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row index, so 0 gives "男" and 1 gives "女".
                        sex = SEXES[which];
                        tvSex.setText(sex);
                    }
                }).show();
                break;
            case R.id.tv_address:
                // load runs every time the popup is opened. Replies that areaPicker.handle accepts
                // stop early in handleActionSuccess.
                areaPicker.load();
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                areaPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_next_step:
                // An empty or all-space nickname stops here. Gender and area are not checked and
                // may be sent as null.
                String name = etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showLong("昵称不能为空");
                    return;
                }
                // A second tap while a request is pending does nothing. The null arguments are
                // fields this screen does not supply.
                if (flag) {
                    flag = false;
                    userProvider.updateUserInfo(UPDATEUSERINFO, URLs.UPDATA_USERINFO, name, sex, null, null, null, null,
                            null, address, district_id);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to headPicker, whatever the requestCode.
        headPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Area picker replies are consumed here, and none of the branches below run for them.
        if (areaPicker.handle(action, result)) {
            return;
        }
        if (action.equals(HeadPhotoPicker.UPLOAD_HEAD)) {
            BaseBeanRes bean = (BaseBeanRes) result;
            // Only response code "1111" takes this path. The returned data string is cached as
            // "avatar" even when empty, but only a non-empty one is drawn.
            if ("1111".equals(bean.getResCode())) {
                String avatar = bean.getData();
                BaseApplication.getACache().put("avatar", avatar);
                if (!TextUtils.isEmpty(avatar)) {
                    HeadPhotoPicker.showAvatar(mContext, avatar, ivPhoto);
                }
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        } else if (action.equals(UPDATEUSERINFO)) {
            // Reset before the result is checked, so a failed update can be sent again.
            flag = true;
            UpdateUserInfoBean bean = (UpdateUserInfoBean) result;
            if ("1111".equals(bean.getResCode())) {
                BaseApplication.getACache().put("name", etUsername.getText().toString().trim());
                // Sets the cached "user_info" entry to "shuaxin" before MainActivity opens.
                BaseApplication.getACache().put("user_info", "shuaxin");
                JumperUtils.JumpTo(mContext, MainActivity.class);
                finish();
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object result) {
        super.handleActionError(action, message, e, result);
        // Errors for other actions leave flag alone, so only a failed update allows sending again.
        if (action.equals(UPDATEUSERINFO)) {
            flag = true;
        }
    }
}
