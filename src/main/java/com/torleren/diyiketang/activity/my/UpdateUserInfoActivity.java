/*
 * Fills the profile screen at once from the cached name, VIP code and avatar, then replaces that
 * with the server copy when the getUserDetail reply reaches handleActionSuccess. The nine profile
 * strings are held in fields, and the whole set is sent on every save, whether the change came
 * from a text editor, the birthday picker or the area wheels. AreaPicker and HeadPhotoPicker
 * receive the same UserProvider. Replies are therefore sorted by action name, and the area picker
 * sees each one first. Results from other activities go to the edit handling or else to the
 * head-photo picker.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.EditUserInfoActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.UpdateUserInfoBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.CustomDatePicker;
import com.torleren.diyiketang.widget.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 个人资料：头像、昵称、性别、签名、职业、所在地、身份、学校、生日；
 * 文字项在 EditUserInfoActivity 里修改（返回 resultCode 1，extra "value"），每改一项就保存一次
 */
public class UpdateUserInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_username)
    TextView uNameUinfo;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_shenfen)
    LinearLayout llShenfen;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.vip_code_ll)
    LinearLayout vipCodeLl;
    @BindView(R.id.vip_code)
    TextView vipCode;
    @BindView(R.id.person_ll)
    LinearLayout personLl;
    @BindView(R.id.address_pop)
    LinearLayout addressPop;
    @BindView(R.id.id_province)
    WheelView idProvince;
    @BindView(R.id.id_city)
    WheelView idCity;
    @BindView(R.id.id_district)
    WheelView idDistrict;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * EditUserInfoActivity 的请求码，一项一个
     */
    private static final int EDIT_NAME = 1;
    private static final int EDIT_SEX = 2;
    private static final int EDIT_SIGN = 3;
    private static final int EDIT_WORK = 4;
    private static final int EDIT_SHENFEN = 5;
    private static final int EDIT_SCHOOL = 6;

    /**
     * Action tags passed to UserProvider and compared in handleActionSuccess, so the profile fetch
     * reply can be told apart from the update reply.
     */
    private String GETUSERINFO = "get_user_detail";
    private String UPDATEUSERINFO = "update_user_info";

    private UserProvider userProvider;
    /**
     * Created in initData. The confirm button reads the chosen names and ids from it, and it
     * consumes its own provider replies.
     */
    private AreaPicker areaPicker;
    private HeadPhotoPicker headPicker;
    /**
     * Built lazily on the first birthday tap and reused after that.
     */
    private CustomDatePicker datePicker;

    /**
     * 当前资料，保存时整份提交
     */
    private String nick_name, sex, sign, work, identity, school, birthday, address, district_id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_update_user_info);
    }

    @Override
    public void initData() {
        tvTitle.setText("个人资料");
        // Both pickers below get this same provider, so their replies are among those that
        // handleActionSuccess sorts by action name.
        userProvider = new UserProvider(mContext, this);
        areaPicker = new AreaPicker(mContext, userProvider, idProvince, idCity, idDistrict);
        headPicker = new HeadPhotoPicker(this, userProvider, URLs.UPLOAD_IMAGE_UPDATA);
        // The wheel panel starts hidden. ll_address shows it, and cancel, confirm or the back key
        // hide it again.
        addressPop.setVisibility(View.GONE);
        // nick_name and the other saved fields stay null until showInfo copies in the server
        // reply; only the labels are filled from the cache here.
        vipCode.setText(BaseApplication.getACache().getAsString("vip_code"));
        uNameUinfo.setText(BaseApplication.getACache().getAsString("name"));
        showAvatar(BaseApplication.getACache().getAsString("avatar"));

        userProvider.getUserDetail(GETUSERINFO, URLs.GET_USERINFO);
    }

    @Override
    public void initListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPop.setVisibility(View.GONE);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a completed selection, the address is left unchanged and nothing is
                // saved.
                if (!areaPicker.isReady()) {
                    ToastUtils.showLong("请选择所在地");
                    return;
                }
                // The display name and the id string both come from the picker, so address and
                // district_id stay consistent in the next save.
                address = areaPicker.getAreaName();
                district_id = areaPicker.getAreaIds();
                tvAddress.setText(address);
                addressPop.setVisibility(View.GONE);
                save();
            }
        });
    }

    /**
     * Each bound id selects one branch. The six text rows share edit, each with its own request
     * code, which onActivityResult later maps back to a field.
     */
    @OnClick({R.id.ll_time, R.id.iv_left, R.id.ll_photo, R.id.ll_name, R.id.ll_sex, R.id.ll_sign, R.id.ll_work,
            R.id.ll_address, R.id.ll_shenfen, R.id.ll_school, R.id.person_ll})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_photo:
                headPicker.show(allLayout);
                break;
            case R.id.ll_name:
                edit("昵称", EDIT_NAME);
                break;
            case R.id.ll_sex:
                edit("性别", EDIT_SEX);
                break;
            case R.id.ll_sign:
                edit("个性签名", EDIT_SIGN);
                break;
            case R.id.ll_work:
                edit("职业", EDIT_WORK);
                break;
            case R.id.ll_shenfen:
                edit("身份", EDIT_SHENFEN);
                break;
            case R.id.ll_school:
                edit("学校", EDIT_SCHOOL);
                break;
            case R.id.ll_time://生日
                if (datePicker == null) {
                    initDatePicker();
                }
                // The picker expects a date and time string, so a stored yyyy-MM-dd birthday gets
                // a midnight time appended. When no birthday is set, a fixed default is shown.
                datePicker.show(TextUtils.isEmpty(birthday) ? "1990-01-01 00:00" : birthday + " 00:00");
                break;
            case R.id.ll_address:
                areaPicker.load();
                addressPop.setVisibility(View.VISIBLE);
                break;
            case R.id.person_ll://我的标签
                JumperUtils.JumpTo(mContext, PersonInterestActivity.class);
                break;
        }
    }

    /**
     * 生日选择：近一百年内的日期，只选日期
     */
    private void initDatePicker() {
        Date now = new Date();
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(now);
        // end is the current moment. start takes the current year as a four-digit string,
        // subtracts 100 and appends January 1 at midnight; for example, if the current year is Y,
        // start is (Y-100)-01-01 00:00.
        String start = (Integer.parseInt(new SimpleDateFormat("yyyy", Locale.CHINA).format(now)) - 100) + "-01-01 00:00";
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                //只要日期部分
                birthday = time.length() > 10 ? time.substring(0, 10) : time;
                // A 16-character yyyy-MM-dd HH:mm result is cut to its first 10 characters, so the
                // field, the label and the saved value all hold yyyy-MM-dd.
                tvTime.setText(birthday);
                save();
            }
        }, start, end);
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }

    /**
     * The tv extra tells EditUserInfoActivity which item to edit. The request code is the only
     * link back to the field, so a new item needs a new code inside the EDIT_NAME to EDIT_SCHOOL
     * range that onActivityResult checks.
     */
    private void edit(String title, int requestCode) {
        Intent intent = new Intent(mContext, EditUserInfoActivity.class);
        intent.putExtra("tv", title);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 整份资料提交
     */
    private void save() {
        // Every field is passed each time, so the server receives whatever all fields hold at that
        // moment, not just the item that was edited.
        userProvider.updateUserInfo(UPDATEUSERINFO, URLs.UPDATA_USERINFO, nick_name, sex, sign, work, identity, school,
                birthday, address, district_id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //EditUserInfoActivity 返回 resultCode 1 和 "value"
        if (resultCode == 1 && data != null && requestCode >= EDIT_NAME && requestCode <= EDIT_SCHOOL) {
            // This block needs resultCode 1, non-null data and a request code from EDIT_NAME to
            // EDIT_SCHOOL; for example, requestCode 4 sets work and tvWork. Any other result,
            // including a cancelled edit, skips this block and goes to headPicker.
            String value = data.getStringExtra("value");
            switch (requestCode) {
                case EDIT_NAME:
                    nick_name = value;
                    uNameUinfo.setText(value);
                    break;
                case EDIT_SEX:
                    sex = value;
                    tvSex.setText(value);
                    break;
                case EDIT_SIGN:
                    sign = value;
                    tvSign.setText(value);
                    break;
                case EDIT_WORK:
                    work = value;
                    tvWork.setText(value);
                    break;
                case EDIT_SHENFEN:
                    identity = value;
                    tvShenfen.setText(value);
                    break;
                case EDIT_SCHOOL:
                    school = value;
                    tvSchool.setText(value);
                    break;
            }
            // The save runs after the field is updated, so the new value is part of the submitted
            // set; the return keeps edit results away from headPicker.
            save();
            return;
        }
        headPicker.onActivityResult(requestCode, resultCode, data);
    }

    private void showAvatar(String avatar) {
        // A null or empty avatar string shows the bundled default image instead of calling the
        // loader.
        if (TextUtils.isEmpty(avatar)) {
            iv_photo.setImageResource(R.mipmap.default_head_image);
            return;
        }
        HeadPhotoPicker.showAvatar(mContext, avatar, iv_photo);
    }

    /**
     * 用服务器返回的资料刷新界面
     */
    private void showInfo(UpdateUserInfoBean.DataBean data) {
        // A reply with no data leaves both the fields and the labels as they were.
        if (data == null) {
            return;
        }
        nick_name = data.getNick_name();
        sex = data.getSex();
        sign = data.getSignature();
        work = data.getWork();
        identity = data.getIdentity();
        school = data.getSchool();
        birthday = data.getBirthday();
        address = data.getAddress();
        district_id = data.getDistrict_id();
        uNameUinfo.setText(nick_name);
        tvSex.setText(sex);
        tvSign.setText(sign);
        tvWork.setText(work);
        tvShenfen.setText(identity);
        tvSchool.setText(school);
        tvTime.setText(birthday);
        tvAddress.setText(address);
        // The VIP code is replaced only by a non-empty value, so the cached code set in initData
        // survives a reply that has none.
        if (!TextUtils.isEmpty(data.getVip_code())) {
            vipCode.setText(data.getVip_code());
        }
        showAvatar(data.getAvatar());
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // When the area picker returns true, the reply was its own and nothing else runs.
        if (areaPicker.handle(action, result)) {
            return;
        }
        if (action.equals(GETUSERINFO)) {
            UpdateUserInfoBean bean = (UpdateUserInfoBean) result;
            // "1111" is the success code for all three replies here. Any other code shows the
            // server's message and changes nothing.
            if ("1111".equals(bean.getResCode())) {
                showInfo(bean.getData());
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        } else if (action.equals(UPDATEUSERINFO)) {
            UpdateUserInfoBean bean = (UpdateUserInfoBean) result;
            if ("1111".equals(bean.getResCode())) {
                ToastUtils.showLong("修改成功");
                // The update reply's data is shown again, so the fields reflect what the server
                // stored. The cached name is then taken from nick_name after that refresh.
                showInfo(bean.getData());
                BaseApplication.getACache().put("name", nick_name);
                //“我的”页面回来时重新拿用户信息
                BaseApplication.getACache().put("user_info", "shuaxin");
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        } else if (action.equals(HeadPhotoPicker.UPLOAD_HEAD)) {
            // Avatar uploads reply with BaseBeanRes, whose data is the avatar value itself; it is
            // cached, the user_info flag is set, and the avatar is shown.
            BaseBeanRes bean = (BaseBeanRes) result;
            if ("1111".equals(bean.getResCode())) {
                ToastUtils.showLong("头像修改成功");
                BaseApplication.getACache().put("avatar", bean.getData());
                BaseApplication.getACache().put("user_info", "shuaxin");
                showAvatar(bean.getData());
            } else {
                ToastUtils.showLong(bean.getResMsg());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //地区滚轮打开时，返回键先关掉它
        if (keyCode == KeyEvent.KEYCODE_BACK && addressPop.getVisibility() == View.VISIBLE) {
            // Consuming the key keeps the activity open. Back reaches the base handling only when
            // the panel is hidden.
            addressPop.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
