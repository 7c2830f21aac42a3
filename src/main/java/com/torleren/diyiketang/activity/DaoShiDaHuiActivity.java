/*
 * Shows a partner-signup page that loads partner statistics on start and lets the user place a VIP
 * order through one of three pay buttons. initData sends the partner request and reads any cached
 * invite code. A pay click either sends the order with that code, or opens a lazily built popup in
 * which the user types a code. Provider results come back through handleActionSuccess, which uses
 * the action key to choose between filling the description text and, for an accepted order in pay
 * method 1 or 16, starting a WxPay payment and caching values in the application cache.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.bean.PartnerBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.wxapi.WxPay;

public class DaoShiDaHuiActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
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
    @BindView(R.id.text_payone)
    TextView textPayone;
    @BindView(R.id.text_paytwo)
    TextView textPaytwo;
    @BindView(R.id.text_paythree)
    TextView textPaythree;
    private Context mContext;
    private BuyVipBean vipbean;
    private UserProvider userProvider;
    private SchoolProvider provider;
    /**
     * Action key given to the provider for order requests; handleActionSuccess matches it to pick
     * the order branch.
     */
    private String BUY_VIP = "buy_vip";
    private View inflate;
    private TextView cancle;
    private TextView queding;
    /**
     * Created on the first pay click that has no cached invite code, then reused and shown again
     * on later clicks.
     */
    private PopupWindow qidaiPop;
    private EditText editText;
    private WindowManager.LayoutParams lp;
    /**
     * Invite code read once from the application cache in initData; when it is non-empty, the pay
     * buttons skip the popup and order directly.
     */
    private String order_vip_code;
    private static final String TAG = "DaoShiDaHuiActivity";
    @BindView(R.id.text_desc)
    TextView textDesc;
    /**
     * Filled from a partner response whose result code is "1" and shown in textDesc.
     */
    private int partnerNum;
    private int value_earning;
    /**
     * Action key for the partner-info request, matched in handleActionSuccess.
     */
    private String PARTNERINFO = "partnerinfo";
    @BindView(R.id.line_layout)
    LinearLayout lineLayout;
    @BindView(R.id.text_xiangqing)
    TextView textXiangqing;

    @Override
    public void initView() {
        setContentView(R.layout.activity_daoshidahui);
        mContext = this;
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(mContext, this);
        // The reply to this request arrives later in handleActionSuccess under PARTNERINFO, which
        // fills textDesc.
        userProvider.getPartnerList(PARTNERINFO, URLs.GETPARTNERINFO);
        provider = new SchoolProvider(mContext, this);
        tvMiddel.setText("亿基金启动大会");
        // 标题栏颜色
        titleContent.setBackgroundColor(getResources().getColor(R.color.red));
        // 获取是否输入过邀请码
         order_vip_code = BaseApplication.getACache().getAsString(
                "order_vip_code");
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Builds the invite-code popup from item_share and shows it centred over lineLayout. Confirm
     * closes the popup and sends the order; cancel only closes it.
     */
    private void getPopwindow() {
        inflate = LayoutInflater.from(this).inflate(
                R.layout.item_share, null);

        editText = (EditText) inflate.findViewById(R.id.edit_share);
        queding = (TextView) inflate.findViewById(R.id.confid);
        cancle = (TextView) inflate.findViewById(R.id.cancle);
        SpannableString ss = new SpannableString("请输入您的邀请码...");
        editText.setHint(ss);

        // 点击确定按钮事件
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
                // When the field is empty, the order still goes out, with "" as the invite code.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    provider.buy_vip_activity(BUY_VIP, URLs.VIP_BUY, "0", -1,
                            editText.getText().toString(),
                            "1");
                } else {
                    provider.buy_vip_activity(BUY_VIP, URLs.VIP_BUY, "0", -1,
                            "",
                            "1");
                }
            }
        });
        // 点击取消按钮事件
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qidaiPop != null) {
                    qidaiPop.dismiss();
                }
            }
        });

        // 设置PopuWindow尺寸
        WindowManager wm = getWindowManager();
        // The popup is the display width minus 80 pixels, so a 1080-wide screen gives a 1000-wide
        // popup; its height wraps the content.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
/*
         * 参数说明： 1.inflate 这个是popuWinow 调用的xml数据 2.width 宽度 3.height
		 * 高度 4.true 自动获取焦点
		 */
        qidaiPop = new PopupWindow(inflate, width - 80,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);

        qidaiPop.setBackgroundDrawable(new ColorDrawable());

        qidaiPop.setTouchable(true);
        qidaiPop.setOutsideTouchable(false);
        qidaiPop.setFocusable(true);
        // The window attributes are read and written back unchanged here; the dismiss listener
        // below resets alpha to 1 on the same object.
        lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        // 这里是将popuWindow显示在当前layout根布局里面
        qidaiPop.showAtLocation(lineLayout, Gravity.CENTER, 0, 0);
        qidaiPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void handleActionError(String action, String message,
                                  Exception e, Object extend) {
        super.handleActionError(action, message, e, extend);
    }

    @Override
    public void handleActionSuccess(String action, Object model) {
        super.handleActionSuccess(action, model);
        // Only accepted orders reach payment; any other code shows the server message and logs it.
        if (action.equals(BUY_VIP)) {
            vipbean = (BuyVipBean) model;
            // Codes 7 and 1 count as accepted, so code 7 goes on to payment, while code 0 shows a
            // toast and stops.
            if (vipbean.getCode() != 7 && vipbean.getCode() != 1) {
                ToastUtils.showLong(vipbean.getMessage());
                Log.e(TAG, BUY_VIP + "错误信息："
                        + vipbean.getMessage());
            } else {
                int pay_method = vipbean.getData().getPay_method();
                // 1 微信//16 小程序
                switch (pay_method) {
                    case 1:
                    case 16:
                        new WxPay(mContext, vipbean.getData()
                                .getOrder_code(), vipbean.getData().getCoin());
                        // Starts the WxPay flow with the order code and coin amount, then writes
                        // "200" under "buypartner".
                        BaseApplication.getACache().put("buypartner", "200");
                        // A typed code is saved under "vipcode" only when nothing was cached under
                        // "order_vip_code" and the field is non-empty; this path reads editText,
                        // which is assigned only in getPopwindow.
                        if (TextUtils.isEmpty(order_vip_code)) {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                BaseApplication.getACache().put("vipcode", editText.getText().toString());
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        } else if (action.equals(PARTNERINFO)) {
            PartnerBean partnerBean = (PartnerBean) model;
            // The description is updated only when the result code is "1"; for any other code it
            // keeps its current text.
            if (partnerBean.getResCode().equals("1")) {
                partnerNum = partnerBean.getPartnerNum();
                value_earning = partnerBean.getValue_earning();
                textDesc.setText("2017年11月25日荣耀合伙人正式上线" +
                        "\n" + "截止到2018年1月9日统计，已加入" + partnerNum + "名合伙人，累计分红" + value_earning + "元。");
            }
        }

    }

    @OnClick({R.id.text_payone, R.id.text_paytwo, R.id.text_paythree, R.id.text_xiangqing})
    public void onViewClicked(View view) {
        // All three pay buttons send the same request arguments; only the clicked view differs.
        switch (view.getId()) {
            case R.id.text_payone:
                // 已保存邀请码时直接下单，否则先弹出邀请码输入框
                if (!TextUtils.isEmpty(order_vip_code)) {
                    provider.buy_vip_activity(BUY_VIP, URLs.VIP_BUY, "0", -1, order_vip_code, "1");
                } else {
                    if (qidaiPop != null) {
                        qidaiPop.showAtLocation(lineLayout, Gravity.CENTER, 0, 0);
                    } else {
                        getPopwindow();
                    }
                }

                break;
            // Same path as text_payone.
            case R.id.text_paytwo:
                if (!TextUtils.isEmpty(order_vip_code)) {
                    provider.buy_vip_activity(BUY_VIP, URLs.VIP_BUY, "0", -1, order_vip_code, "1");
                } else {
                    if (qidaiPop != null) {
                        qidaiPop.showAtLocation(lineLayout, Gravity.CENTER, 0, 0);
                    } else {
                        getPopwindow();
                    }
                }

                break;
            // Same path as text_payone.
            case R.id.text_paythree:
                if (!TextUtils.isEmpty(order_vip_code)) {
                    provider.buy_vip_activity(BUY_VIP, URLs.VIP_BUY, "0", -1, order_vip_code, "1");
                } else {
                    if (qidaiPop != null) {
                        qidaiPop.showAtLocation(lineLayout, Gravity.CENTER, 0, 0);
                    } else {
                        getPopwindow();
                    }
                }

                break;
            case R.id.text_xiangqing:
                // Opens CoustermActivity with "xieyi" set to "daoshidahui" as its extra.
                Bundle bundle = new Bundle();
                bundle.putString("xieyi", "daoshidahui");
                JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate returns; until this call those fields
        // are null.
        ButterKnife.bind(this);
    }
}
