/*
 * Drives the screen where a user withdraws earnings to a bound WeChat account. Each onResume asks
 * SchoolProvider for withdrawal data, and every provider reply comes back through
 * handleActionSuccess, which branches on the tag string passed with the request. That reply fills
 * the verification, password, share and binding fields, and onViewClicked reads them to decide
 * whether to open identity verification, password setup, the share popup or the password pad.
 * WeChat binding runs through the Umeng authorization listener, and a finished share reports back
 * to the server and asks for points. All three popups share lp to dim the window to 0.5 while
 * shown, and their dismiss listeners restore 1.
 */
package com.torleren.diyiketang.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.AttestationActivity;
import com.torleren.diyiketang.activity.SetSafePassWord;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BingWxBean;
import com.torleren.diyiketang.bean.IntegrationBean;
import com.torleren.diyiketang.bean.TiXianDataBean;
import com.torleren.diyiketang.bean.TixianBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.PayPsdInputView;
import com.torleren.diyiketang.utils.customutils.CashierInputFilter;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 提现学分页面
 */
public class TixianXuefenActivity extends BaseActivity {

    /**
     * Request tags: each provider call passes one, and handleActionSuccess compares against the
     * same string to know which bean type to cast the result to.
     */
    private String TIXIANDATA = "tixiandata";
    private String BINGWX = "bingwx";
    private String TIXIAN = "tixian";
    private String SHARTLATER = "shartlater";
    private String INTERGRATION = "integration";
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
    @BindView(R.id.text_getjifen)
    TextView textGetjifen;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.linear_tixian)
    LinearLayout linearTixian;
    private Context mContext;
    @BindView(R.id.tixian_money)
    EditText tixianMoney;
    @BindView(R.id.live_ketangbi_btn)
    Button liveKetangbiBtn;
    @BindView(R.id.live_prepare_btn)
    Button livePrepareBtn;
    @BindView(R.id.weixin_nick)
    TextView weixinNick;
    @BindView(R.id.lin_tixian)
    LinearLayout linTixian;
    @BindView(R.id.rl_safe)
    RelativeLayout rlSafe;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.tixian_xuefen)
    TextView tixianXuefen;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.jine_ll)
    LinearLayout jineLl;
    @BindView(R.id.shouxufei)
    TextView shouxufei;
    /**
     * Set from the TIXIANDATA reply. 1 means done; 0 makes live_prepare_btn open identity
     * verification, or password setup for is_pay_password.
     */
    private int is_authentication;
    private int is_pay_password;
    private Dialog dialog;
    /**
     * user_name and open_id come from the server data or from WeChat authorization, and both are
     * sent with every withdrawal request from the password pad.
     */
    private String user_name;
    private String open_id;
    /**
     * True only after a bind request succeeds in this session; after that, tapping lin_tixian no
     * longer starts authorization.
     */
    private boolean isBinding = false;
    /**
     * "1" lets the user withdraw directly. Any other value, including null or empty, opens the
     * share popup first.
     */
    private String is_share;
    /**
     * Built lazily by getPopwindow on the first tap that needs it, then reused.
     */
    private PopupWindow qidaiPop;

    private UserProvider userProvider;
    private SchoolProvider schoolProvider;
    /**
     * Read from tixianMoney when a button is tapped and sent by inputFinished, so the amount is
     * the one typed before the pad opened.
     */
    private String price;
    private PopupWindow wechatpop;
    private PopupWindow paypop;
    private View inflate;
    private PayPsdInputView pay;
    /**
     * Window attributes shared by every popup: alpha is set to 0.5 before showing one and back to
     * 1 in each dismiss listener.
     */
    WindowManager.LayoutParams lp;
    private TextView title;
    private TextView queding;
    private TextView cancle;
    private EditText editText;
    private View inflate1;
    private TextView confirm;
    private TextView cancel;
    private String CHANGENSOCRE = "changesocre";
    @Override
    public void initView() {
        setContentView(R.layout.activity_tixian_xuefen);
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the verification or password screens shows
        // the updated flags and balances.
        getTiXianData();
    }

    private void getTiXianData() {
        // schoolProvider is created in initData, so this request depends on that having run.
        schoolProvider.tixianData(TIXIANDATA,URLs.TIXIANDATA);
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(this, this);
        schoolProvider = new SchoolProvider(mContext, this);
        price = tixianMoney.getText().toString();
        tvMiddel.setText("提现奖学金");
        tvRight.setText("提现记录");
        // Captured before the popups are built, because their dismiss listeners write alpha into
        // this same object.
        lp = getWindow().getAttributes();
        payWeChatPopWindow();
        payPopwindow();
        // The filter limits what can be typed into the amount field.
        InputFilter[] filters = {new CashierInputFilter()};
        tixianMoney.setFilters(filters);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void handleActionSuccess(String tag, Object result) {
        super.handleActionSuccess(tag, result);
        if (tag.equals(TIXIANDATA)){
            TiXianDataBean tiXianDataBean = (TiXianDataBean) result;
            if (tiXianDataBean.getCode().equals("1")){
                is_authentication = tiXianDataBean.getData().getIs_authentication();
                is_pay_password = tiXianDataBean.getData().getIs_pay_password();
                // Verified users: the safety entry is hidden and the withdrawal and binding
                // details are filled in.
                if (is_authentication == 1) {
                    rlSafe.setVisibility(View.GONE);
                    TiXianDataBean.DataBean.WithdrawBean withdraw = tiXianDataBean.getData().getWithdraw();
                    user_name = withdraw.getWithraw_nickname();
                    open_id = withdraw.getWithdraw_open_id();
                    is_share = tiXianDataBean.getData().getIs_share();
                    // Double.valueOf throws NumberFormatException if the earning value is not
                    // numeric, and NullPointerException if it is null. DateUtil.round formats the
                    // parsed number.
                    shouxufei.setText("当前可提现的总金额为："+ DateUtil.round(Double.valueOf(tiXianDataBean.getData().getUser_earning_value())));
                    textBalance.setText("当前可用积分提现的金额为：" + tiXianDataBean.getData().getIntegration_withdraw());
                    weixinNick.setText(user_name);
                    // A null or empty is_share leaves the button text as it was.
                    if (!TextUtils.isEmpty(is_share) && is_share.equals("0")){
                        livePrepareBtn.setText("分享后提现");
                    }else if (!TextUtils.isEmpty(is_share) && is_share.equals("1")){
                        livePrepareBtn.setText("立即提现");
                    }
                    // Withdrawal needs both nickname and openid. If either is missing the button
                    // is disabled until a bind succeeds; otherwise lin_tixian is disabled so the
                    // account can't be rebound.
                    if (TextUtils.isEmpty(user_name) || TextUtils.isEmpty(open_id)) {
                        weixinNick.setText("请绑定微信");
                        livePrepareBtn.setEnabled(false);
                        ToastUtils.showLong("请您先去绑定微信");
                    } else {
                        linTixian.setEnabled(false);
                    }

                } else if (is_authentication == 0) {
                    rlSafe.setVisibility(View.VISIBLE);
                    shouxufei.setText("当前可提现的总金额为："+ DateUtil.round(Double.valueOf(tiXianDataBean.getData().getUser_earning_value())));
                    textBalance.setText("当前可用积分提现的金额为：" + tiXianDataBean.getData().getIntegration_withdraw());
                }

            }else {
                ToastUtils.showLong(tiXianDataBean.getMessage());
            }

        }else if (tag.equals(BINGWX)) {
            BingWxBean bingWxBean = (BingWxBean) result;
            // user_name was already stored by the auth listener before this request was sent, so
            // it can be shown here.
            if (bingWxBean.getCode().equals("1")) {
                isBinding = true;
                linTixian.setEnabled(false);
                livePrepareBtn.setEnabled(true);
                weixinNick.setText(user_name);
                ToastUtils.showLong(bingWxBean.getMessage());
            } else {
                ToastUtils.showLong(bingWxBean.getMessage());
            }
        }else if (tag.equals(TIXIAN)){
            TixianBean tixianBean = (TixianBean) result;
            if (tixianBean.getCode().equals("1")){
                // On success the data is loaded again so the balances reflect the pending
                // withdrawal.
                getTiXianData();
                ToastUtils.showLong("提现申请已发起，请等待审核..");
            }else if (tixianBean.getCode().equals("11")){
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                paypop.showAtLocation(
                        linearTixian, Gravity.CENTER, 0, 0);
            }else {
                ToastUtils.showLong(tixianBean.getMessage());
            }

        }else if (tag.equals(SHARTLATER)){
            TixianBean tixianBean = (TixianBean) result;
            if (tixianBean.getCode().equals("1")){

            }
        }else if (tag.equals(CHANGENSOCRE)){
            TixianBean tixianBean = (TixianBean) result;
            if (tixianBean.getCode().equals("1")){
                ToastUtils.showLong("转换成功");
            }else {
                ToastUtils.showLong(tixianBean.getMessage());
            }
        }else if (tag.equals(INTERGRATION)){
            // Reply to the points request sent after a successful share; getData is shown as the
            // amount earned.
            IntegrationBean integrationBean = ((IntegrationBean) result);
            if (integrationBean.getCode().equals("1")){
                ToastUtils.showLong("您已成功获得"+integrationBean.getData()+"积分");
            }else {
                Log.e("",integrationBean.getCode());
            }
        }
    }

    @Override
    public void handleActionError(String tag, String errorMessage, Exception e, Object result) {
        super.handleActionError(tag, errorMessage, e, result);
    }

    /**
     * 输入法弹出方法
     */
    private void openKeyboard() {
        //拉取键盘
        Timer timer = new Timer();
        // The 100 ms delay lets the popup that callers show right after this call appear before
        // the keyboard is toggled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * 微信提现密码输入框
     */
    private void payWeChatPopWindow() {
        // Built once from initData. The same pad is reused for every attempt and cleared on
        // dismiss.
        inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_wechatpay, null);
        WindowManager manager = getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        // Width is 80 px narrower than the display. The focusable flag lets the password view take
        // keyboard input.
        wechatpop = new PopupWindow(inflate, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        wechatpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                if (pay != null) {
                    pay.cleanPsd();
                }
            }
        });
        TextView view = (TextView) inflate.findViewById(R.id.tv_close);
        pay = (PayPsdInputView) inflate.findViewById(R.id.cousterm_password);
        pay.setFocusable(true);
        pay.setFocusableInTouchMode(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wechatpop.isShowing()) {
                    pay.cleanPsd();
                    wechatpop.dismiss();
                }

            }
        });
        pay.setComparePassword(new PayPsdInputView.onPasswordListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {
            }

            @Override
            public void inputFinished(String inputPsd) {
                // Called when the pad is full. It sends the withdrawal with the stored open_id,
                // user_name and price, then clears and closes the pad; the reply arrives under
                // TIXIAN.
                schoolProvider.tixian(TIXIAN, URLs.TIXIAN, open_id, user_name, price, inputPsd);
                if (wechatpop.isShowing()) {
                    pay.cleanPsd();
                    wechatpop.dismiss();
                }
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.tv_right, R.id.text_getjifen, 2131297228, R.id.rl_safe, R.id.live_ketangbi_btn, R.id.live_prepare_btn, R.id.jine_ll, R.id.lin_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.jine_ll:
                ToastUtils.showLong("请先绑定微信");
                break;
            case R.id.text_getjifen:
                Bundle bundle = new Bundle();
                bundle.putString("xieyi","jifenjieshao");
                JumperUtils.JumpTo(mContext,CoustermActivity.class,bundle);
                break;
            // Without a bind in this session, this starts WeChat authorization; umAuthListener
            // handles the result.
            case R.id.lin_tixian:
                if (isBinding) {
                    linTixian.setEnabled(false);
                } else {
                    UMShareAPI.get(this).getPlatformInfo(TixianXuefenActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            case R.id.rl_safe:
                if (is_authentication == 1) {
                    JumperUtils.JumpTo(mContext, SetSafePassWord.class);
                } else {
                    JumperUtils.JumpTo(mContext, AttestationActivity.class);
                }
                break;
            case R.id.live_ketangbi_btn:
                price = tixianMoney.getText().toString();
                if (TextUtils.isEmpty(price) && !price.equals("0")) {
                    ToastUtils.showLong("请输入要转换的奖学金");
                } else {
                    lp.alpha = 0.5f;
                    getWindow().setAttributes(lp);
                    paypop.showAtLocation(
                            linearTixian, Gravity.CENTER, 0, 0);
                }
                break;
            // Gates are checked in order: verification, payment password, share, then a non-empty
            // amount. Only when all pass does the password pad open.
            case R.id.live_prepare_btn:
                if (is_authentication == 0) {
                    JumperUtils.JumpTo(mContext, AttestationActivity.class);
                } else if (is_pay_password == 0) {
                    JumperUtils.JumpTo(mContext, SetSafePassWord.class);
                } else if (TextUtils.isEmpty(is_share) || !is_share.equals("1")) {
                    // On the first tap getPopwindow both builds and shows the popup; later taps
                    // just show it again.
                    if (qidaiPop != null) {
                        qidaiPop.showAtLocation(linearTixian, Gravity.CENTER, 0, 0);
                    } else {
                        getPopwindow();
                    }
                } else {
                    price = tixianMoney.getText().toString();
                    if (!TextUtils.isEmpty(price)) {
                        lp.alpha = 0.5f;
                        getWindow().setAttributes(lp);
                        openKeyboard();
                        // Shown 300 px above center, which leaves room for the keyboard opened
                        // just before.
                        wechatpop.showAtLocation
                                (linearTixian, Gravity.CENTER, 0, -300);
                    } else {
                        ToastUtils.showLong("请输入提现金额");
                    }
                }
                break;

            case R.id.tv_right:
                JumperUtils.JumpTo(mContext, TiXianRecord.class);
                break;
        }
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                // openid and name from the authorization map are stored before the bind request,
                // so the BINGWX branch can display the name.
                open_id = data.get("openid");
                user_name = data.get("name");
                schoolProvider.tixianbingWX(BINGWX, URLs.BINGWX, open_id, user_name);
            }
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }
    };


    private void getPopwindow() {
        // Builds the share popup and shows it at once. Confirm shares a link built from the cached
        // vip_code; cancel only closes the popup.
        inflate1 = LayoutInflater.from(this).inflate(R.layout.item_share, null);
        editText = (EditText) inflate1.findViewById(R.id.edit_share);
        queding = (TextView) inflate1.findViewById(R.id.confid);
        cancle = (TextView) inflate1.findViewById(R.id.cancle);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                String vip_code = BaseApplication.getACache().getAsString("vip_code");
                String user_id = BaseApplication.getACache().getAsString("user_id");
                // Nothing is shared when no user_id is cached. The share sheet also opens only
                // when a cached name exists.
                if (!TextUtils.isEmpty(user_id)){
                    String shareUrl = "http://share.example/web/speecher/Newshare?vipcode" +
                            "="+vip_code;
                    UMWeb web = new UMWeb(shareUrl);
                    if (BaseApplication.getACache().getAsString("name") != null) {
                        // The typed text becomes the link title, with a fixed default when the box
                        // is empty.
                        if (!TextUtils.isEmpty(editText.getText())) {
                            web.setTitle(editText.getText().toString());//标题
                        } else {
                            web.setTitle("家庭教育倡导者");//标题
                        }
                        web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");//描述
                        web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));  //缩略图
                        new ShareAction(TixianXuefenActivity.this).withText("hello")
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .open();
                    }
                }


            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
            }
        });
        WindowManager manager = getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        qidaiPop = new PopupWindow(inflate1, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        qidaiPop.setBackgroundDrawable(new ColorDrawable());

        qidaiPop.setTouchable(true);
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);

        // lp is read again and applied without change, so this popup does not dim the window. Its
        // dismiss listener still sets alpha to 1.
        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        qidaiPop.showAtLocation(linearTixian, Gravity.CENTER, 0, 0);
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功了");
            schoolProvider.shartlater(SHARTLATER,URLs.SHARTLATER);
            userProvider.integration(INTERGRATION, URLs.INTEGRATION,"1","6");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showLong("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享取消了");
        }
    };


    //密码错误弹出框
    private void payPopwindow() {
        // Reuses the inflate field; wechatpop keeps the view it was built with. Built once in
        // initData and shown for reply code "11" and from live_ketangbi_btn.
        inflate = LayoutInflater.from(this).inflate(R.layout.item_shiyong, null);
        WindowManager manager = getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        paypop = new PopupWindow(inflate, width - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        paypop.setBackgroundDrawable(new ColorDrawable());

        paypop.setTouchable(true);
        paypop.setOutsideTouchable(false);
        paypop.setFocusable(true);
        paypop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });

        title = (TextView) inflate.findViewById(R.id.shi_title);
        title.setText("密码错误");
        cancel = (TextView) inflate.findViewById(R.id.shi_guankanquan);
        confirm = (TextView) inflate.findViewById(R.id.shi_huiyuan);
        cancel.setText("忘记密码");
        confirm.setText("重新输入");
        // The retry button closes this popup and reopens the password pad the same way
        // live_prepare_btn does.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paypop != null && paypop.isShowing()) {
                    paypop.dismiss();
                    lp.alpha = 0.5f;
                    getWindow().setAttributes(lp);
                    openKeyboard();
                    wechatpop.showAtLocation
                            (linearTixian, Gravity.CENTER, 0, -300);
                }

            }
        });
        // The "forgot password" button closes the popup and opens password setup.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paypop != null) {
                    paypop.dismiss();
                }
                JumperUtils.JumpTo(mContext, SetSafePassWord.class);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so Umeng can deliver it to the authorization and share
        // listeners.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
