/*
 * Shows a user's asset totals, a daily sign-in button and links to related screens, filling the
 * totals from network replies. onResume creates a UserProvider and requests the property data and
 * the sign-in status. The replies come back through handleActionSuccess, which tells them apart by
 * the action string sent with each request. A successful property reply is kept in data, which
 * later taps on the top-up and commission rows read. A successful sign-in shows the dialog built
 * in initSignDiglog, whose button opens a share panel; a completed share to WEIXIN sends one more
 * request through the same provider.
 */
package com.torleren.diyiketang.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.SchoolEarningActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.PropertyBean;
import com.torleren.diyiketang.bean.QiandaoBean;
import com.torleren.diyiketang.bean.QiandaoInfoBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.DialogUtils;
import com.torleren.diyiketang.utils.JumperUtils;

public class propertyActivity extends BaseActivity {

    private static final String TAG = "propertyActivity";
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
    @BindView(R.id.text_allmoney)
    TextView textAllmoney;
    @BindView(R.id.text_earnings)
    TextView textEarnings;

    @BindView(R.id.re_chongzhi)
    RelativeLayout reChongzhi;
    @BindView(R.id.re_tixian)
    RelativeLayout reTixian;
    @BindView(R.id.text_yongjin)
    TextView textYongjin;
    @BindView(R.id.text_watchpage)
    TextView textWatchpage;
    @BindView(R.id.text_fenhong)
    TextView textFenhong;
    @BindView(R.id.text_ipo)
    TextView textIpo;
    @BindView(R.id.text_activity)
    TextView textActivity;
    @BindView(R.id.text_ketangbi)
    TextView textKetangbi;
    @BindView(R.id.text_detail)
    TextView textDetail;
    @BindView(R.id.text_schoolmoney)
    TextView textSchoolmoney;
    @BindView(R.id.daishouyongjin)
    TextView daishouyongjin;

    @BindView(R.id.relat_schoolearnings)
    RelativeLayout relatSchoolearnings;
    @BindView(R.id.ketangbi_jieshao)
    LinearLayout ketangbiJieshao;
    @BindView(R.id.rl_commission)
    RelativeLayout rlCommission;
    @BindView(R.id.everyday)
    TextView everyday;
    @BindView(R.id.text_qiandao_day)
    TextView textQiandaoDay;
    @BindView(R.id.text_qiandao)
    TextView textQiandao;
    @BindView(R.id.qiandao_bg)
    RelativeLayout qiandaoBg;
    @BindView(R.id.text_shouyi)
    TextView tv_shouyi;
    @BindView(R.id.text_leijixiaofei)
    TextView tv_leiji;
    /**
     * Holds the last successful property reply. It stays null until then, and the top-up and
     * commission taps check for that.
     */
    private PropertyBean.DataBean data;
    /**
     * One Bundle is shared by every jump in onViewClicked, so keys put for one screen stay in it
     * and travel with later jumps. For example, after a commission tap, a later tap on
     * ketangbi_jieshao still carries "frozen" along with "xieyi".
     */
    private Bundle bundle;
    /**
     * Action names are sent with each UserProvider request and matched in handleActionSuccess to
     * route the reply.
     */
    private String PROPERTY = "property";
    private String QIANDAO = "qiandao";
    private String QIANDAOINFO = "qiandaoinfo";
    /**
     * Created anew in getData on every onResume. It is null before the first onResume, so
     * getSignDetail and the sign-in tap depend on getData having run.
     */
    private UserProvider userProvider;
    /**
     * layout, tv_integral and more_integral belong to the dialog's content view built in
     * initSignDiglog.
     */
    private View layout;
    private Dialog dialog;
    /**
     * Action name for the request sent after a WEIXIN share. handleActionSuccess has no branch for
     * it, so its reply reaches only the superclass handler.
     */
    private String INTERGRATION = "integration";
    private TextView tv_integral;
    private ImageView more_integral;
    /**
     * zuori and leiji come from the launching Intent's "yesterday" and "total" extras. They are
     * copied into tv_shouyi and tv_leiji on each successful property reply.
     */
    private String zuori;
    private String leiji;


    @Override
    public void initView() {
        // ButterKnife.bind must follow setContentView, because the bindings look up views in the
        // layout just set.
        setContentView(R.layout.activity_property);
        ButterKnife.bind(this);
        tvMiddel.setText("资产总览");
        tvRight.setText("收支明细");
    }

    @Override
    public void initData() {
        // The dialog is built here once and reused. more_integral is set only by initSignDiglog
        // and is read in initListener, so initData has to run before initListener.
        initSignDiglog();
        bundle = new Bundle();
        Intent intent = getIntent();
        zuori = intent.getStringExtra("yesterday");
        leiji = intent.getStringExtra("total");

    }

    private void initSignDiglog() {
        layout = LayoutInflater.from(mContext).inflate(R.layout.pop_style_integral, null);
        tv_integral = (TextView) layout.findViewById(R.id.tv_get_integral);
        more_integral = (ImageView) layout.findViewById(R.id.image_get_more_integral);
        dialog = DialogUtils.showDialogByselfe(mContext, layout);
    }

    private void getData() {
        userProvider = new UserProvider(mContext, this);
        userProvider.getproperty(PROPERTY, URLs.GETPROPER);
    }

    @Override
    public void initListener() {
        // Closes the dialog if it is open, builds a share link carrying the cached vip_code, and
        // opens a share panel offering QQ, WEIXIN and WEIXIN_CIRCLE. umShareListener receives the
        // outcome.
        more_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                BaseApplication.getACache().getAsString("vip_code");
                BaseApplication.getACache().getAsString("user_id");
                // If no vip_code is cached, string concatenation puts the text null into the link.
                String url = "http://share.example/web/speecher/Newshare" + "?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                UMWeb web = new UMWeb(url);
                // The share panel opens only when a "name" entry is cached. Otherwise the tap just
                // closes the dialog.
                if (BaseApplication.getACache().getAsString("name") != null) {
                    BaseApplication.getACache().getAsString("name");
                    web.setTitle("家庭教育倡导者");
                    web.setDescription("精彩视频尽在第一课堂，快来第一课堂体验吧。");
                    web.setThumb(new UMImage(mContext, R.mipmap.fang_logo));
                    new ShareAction(propertyActivity.this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).open();
                }
            }
        });
    }

    /**
     * Routes taps on the nine views wired by the binding. Some taps finish the screen or open
     * another one directly, text_qiandao sends a sign-in request, and the rest pass values through
     * the shared bundle.
     */
    @OnClick({R.id.everyday, R.id.relat_schoolearnings, R.id.re_tixian, R.id.text_qiandao, R.id.re_chongzhi, R.id.tv_right, R.id.iv_left, R.id.rl_commission, R.id.ketangbi_jieshao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.relat_schoolearnings:
                //学分收益
                JumperUtils.JumpTo(mContext, SchoolEarningActivity.class);
                break;
            case R.id.re_tixian:
                JumperUtils.JumpTo(mContext, TixianXuefenActivity.class);
                break;
            case R.id.tv_right:
                //收支明细
                JumperUtils.JumpTo(mContext, MoneyDetailActivity.class);
                break;
            case R.id.text_qiandao:
                // The reply returns as action QIANDAO. userProvider exists only after onResume has
                // run getData.
                userProvider.qiandao(QIANDAO, URLs.QIANDAO);
                break;
            case R.id.re_chongzhi:
                // data is set only after a successful property reply, so this tap is ignored until
                // that reply has arrived.
                if (data == null) {
                    break;
                }
                // The same value shown in textAllmoney is passed on under the key "Schoolmoney".
                bundle.putDouble("Schoolmoney", data.getWidth_aplay_value());
                JumperUtils.JumpTo(mContext, ChongZhiActivity.class, bundle);
                break;
            case R.id.rl_commission:
                if (data == null) {
                    break;
                }
                bundle.putInt("frozen", data.getForever_frozen());
                JumperUtils.JumpTo(mContext, CommissionActivity.class, bundle);
                break;
            //课堂币介绍
            case R.id.ketangbi_jieshao:
                // This entry and the everyday entry both open CoustermActivity. They differ only
                // in the "xieyi" value, which replaces any earlier one in the shared bundle.
                bundle.putString("xieyi", "jifenjieshao");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                break;
            case R.id.everyday:
                bundle.putString("xieyi", "day_lingqian");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        getSignDetail();
    }

    /**
     * Requests the sign-in status, which returns as QIANDAOINFO. It is also called after a
     * successful sign-in, so the button follows the new status.
     */
    public void getSignDetail() {
        userProvider.qiandaoList(QIANDAOINFO, URLs.QIANDAOINFO);
    }

    @Override
    public void handleActionError(String action, String error,
                                  Exception exception, Object handleData) {
        // Errors get no handling here beyond the superclass, so the views keep whatever they last
        // showed.
        super.handleActionError(action, error, exception, handleData);

    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Each branch casts result to the bean type returned for that action.
        if (action.equals(PROPERTY)) {
            PropertyBean bean = (PropertyBean) result;
            // Only code "1" counts as success. Any other code leaves data and the views unchanged
            // and logs the message.
            if (bean.getCode().equals("1")) {
                data = bean.getData();

                // Both earning figures are shown only when earning_last is non-empty.
                // earning_value is parsed in the same step without a check of its own.
                if (!TextUtils.isEmpty(data.getEarning_last())) {
                    String earning_last = DateUtil.round(Double.parseDouble("" + data.getEarning_last()));
                    String earning_value = DateUtil.round(Double.parseDouble("" + data.getEarning_value()));
                    //收益
                    textEarnings.setText("累计收益：" + earning_value + "      最新收益：" + earning_last);
                }
                // zuori and leiji come from the Intent, not from this reply, but they are written
                // only once a property reply succeeds.
                tv_shouyi.setText(zuori);
                tv_leiji.setText(leiji);

                daishouyongjin.setText(DateUtil.round(Double.valueOf(data.getDisabled_commission_value())) + "");

                textAllmoney.setText(DateUtil.round(Double.valueOf(data.getWidth_aplay_value())));
                //分红
                textFenhong.setText(DateUtil.round(Double.valueOf(data.getPartner_value())));

                textWatchpage.setText(DateUtil.round(Double.valueOf(Double.parseDouble("" + data.getQuota_value()))));
                textYongjin.setText(DateUtil.round(Double.valueOf(data.getCommission_value())));

                //ipo
                textIpo.setText(DateUtil.round(Double.valueOf(Double.parseDouble("" + data.getPartner_ipo()))));

                //活动费用 -老师
                textActivity.setText(DateUtil.round(Double.valueOf((data.getTeacher_earning()))));
                // The cast truncates toward zero: a score_value of "12.9" parses to 12.9 and shows
                // as 12个. A string that is not a number makes parseDouble throw.
                int score = (int) Double.parseDouble(data.getScore_value());
                //课堂币
                textSchoolmoney.setText(score + "个");

            } else {
                Log.e(TAG, bean.getMessage());
            }
        } else if (action.equals(QIANDAO)) {
            QiandaoBean bean = (QiandaoBean) result;
            // A successful sign-in puts the points from bean.getData() into the dialog, shows it,
            // and fetches the status again so the button switches to its signed state. A failure
            // shows the server message in a toast.
            if (bean.getCode().equals("1")) {
                tv_integral.setText("获得" + bean.getData() + "积分");
                dialog.show();
                getSignDetail();
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (action.equals(QIANDAOINFO)) {
            QiandaoInfoBean bean = (QiandaoInfoBean) result;
            // sign_status 0 shows the unsigned background. Any other value disables textQiandao,
            // and nothing in this class enables it again, so it stays disabled for the life of the
            // activity.
            if (bean.getSign_status() == 0) {
                qiandaoBg.setBackgroundResource(R.mipmap.zhibo_qiandao);
            } else {
                textQiandao.setEnabled(false);
                qiandaoBg.setBackgroundResource(R.mipmap.faxian_yiqian);
            }
        }
    }

    /**
     * Receives the outcome of the share panel opened from the dialog. Every outcome except onStart
     * shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            com.torleren.diyiketang.activity.imkf.utils.ToastUtils.showLong("分享成功了");
            // Only a completed WEIXIN share sends the INTERGRATION request. QQ and WEIXIN_CIRCLE
            // shares only show the toast.
            if (platform == SHARE_MEDIA.WEIXIN) {
                userProvider.integration(INTERGRATION, URLs.INTEGRATION, "1", "6");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            com.torleren.diyiketang.activity.imkf.utils.ToastUtils.showLong("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            com.torleren.diyiketang.activity.imkf.utils.ToastUtils.showLong("分享取消了");
        }
    };
}
