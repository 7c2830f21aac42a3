/*
 * Shows partner figures and a partner list fetched through UserProvider, and runs a purchase flow
 * through a bottom dialog, a quantity popup and provider requests. Each onResume refetches partner
 * info and applies any coupon state left in the shared ACache. handleActionSuccess takes the
 * provider results and routes each one by the action tag string sent with its request. The dialog
 * sets the payment option and coupon, its button opens the quantity popup, and the popup's pay
 * button sends the purchase under BUY_PARTNER. A BUY_PARTNER reply can start a second request
 * under PAY_XUEFEN, and success on that one reopens this screen.
 */
package com.torleren.diyiketang.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.torleren.diyiketang.adapter.PartnerAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.bean.PartnerBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.DateUtil;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;
import com.torleren.diyiketang.wxapi.WxPay;

import java.util.List;

/**
 * The screen needs initView and initData to have run before onResume: initPopwindow creates
 * textCoupon, which onResume writes, and payPopwindow creates the popup controls that the dialog
 * button and pay flow use.
 */
public class PartnerSuccessfulActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * These popup controls are not bound by ButterKnife; payPopwindow finds them in its inflated
     * layout.
     */
    private ImageView cut;
    private ImageView add;
    private EditText textCount;
    private Button pay;
    @BindView(R.id.zhuanxinjin)
    TextView zhuanxinjin;
    @BindView(R.id.total_person)
    TextView totalPerson;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv)
    LinearLayout tv;

    /**
     * Lives in the dialog layout and is set by initPopwindow; onResume writes the coupon state
     * into it.
     */
    private TextView textCoupon;
    @BindView(R.id.pingtai_fenhng)
    TextView pingtaiFenhng;
    @BindView(R.id.ipo_num)
    TextView ipoNum;
    @BindView(R.id.money_ll)
    LinearLayout moneyLl;
    @BindView(R.id.watch_detail)
    TextView watchDetail;
    @BindView(R.id.my_partner)
    TextView myPartner;
    @BindView(R.id.text_vipnum)
    TextView textVipnum;
    @BindView(R.id.text_partner)
    TextView tv_number;
    @BindView(R.id.text_onclick)
    TextView textOnclick;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.recycle_view)
    NoScrollRecyclerView recycleView;
    @BindView(R.id.my_lin)
    LinearLayout myLin;
    private List<PartnerBean.PartnerInfoBean> info;
    /**
     * Action tag: passed as the first argument of a provider request and compared against
     * actionName in handleActionSuccess to pick the branch.
     */
    private String PARTNERINFO = "partnerinfo";

    private Context mContext;
    private SchoolProvider schoolprovider;
    private UserProvider userProvider;
    /**
     * Payment option code set by the dialog rows: "1", "4" or "3". It stays "1" until a row is
     * tapped.
     */
    private String buy_type = "1";
    private String BUY_PARTNER = "buy_partner";
    private Dialog dialog;
    private View inflate;
    private PopupWindow paypop;
    private static final String TAG = "PartnerSuccessfulActivity";
    private String coupon_money;
    private String coupon_id;
    private String PAY_XUEFEN = "pay_xuefen";
    /**
     * Either "" or "6" (a coupon with a money value applied). It is appended to buy_type, so "1"
     * becomes "16" and "3" becomes "36", the same values handled next to 1 and 3 in the pay_method
     * switch.
     */
    private String type = "";
    /**
     * Copied from the last PARTNERINFO reply and forwarded to ZhuanxianjinActivity; both stay 0
     * until a reply with resCode "1" arrives.
     */
    private int partnerNum;
    private int value_earning;
    private LinearLayoutManager layoutManager;
    private PartnerAdapter adapter;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and throws if one is missing.
        setContentView(R.layout.activity_partnersuccessful);
        ButterKnife.bind(this);
        mContext = this;
        // Only builds the dialog; nothing is shown until text_onclick is tapped.
        initPopwindow();
    }

    @Override
    public void initData() {
        // The popup code dims the screen (alpha 0.5) and restores it (alpha 1) by editing this one
        // attributes object and re-applying it.
        lp = getWindow().getAttributes();
        schoolprovider = new SchoolProvider(mContext,this);
        userProvider = new UserProvider(mContext,this);
        adapter = new PartnerAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        // Creates textCount, pay and the popup, which the dialog's button and the pay request
        // depend on.
        payPopwindow();
        recycleView.setAdapter(adapter);
        // Runs once here, on a list that has just been given its adapter.
        forceStopRecyclerViewScroll(recycleView);
    }

    /**
     * 停止RecyclerView滑动
     */
    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // Builds an ACTION_CANCEL event at (0,0) stamped with the current uptime and sends it
        // straight to the view, ending any touch gesture it is tracking.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleActionError(String methodName, String errMsg, Exception e, Object extras) {
        super.handleActionError(methodName, errMsg, e, extras);
    }

    @Override
    public void handleActionSuccess(String actionName, Object data) {
        super.handleActionSuccess(actionName, data);
        // Unmatched tags do nothing beyond the superclass call.
        if (actionName.equals(PARTNERINFO)) {
            PartnerBean successBean = (PartnerBean) data;
            // Only resCode "1" updates the screen; any other code leaves the previous values in
            // place.
            if (successBean.getResCode().equals("1")) {
                partnerNum = successBean.getPartnerNum();
                value_earning = successBean.getValue_earning();
                // Each amount is parsed with Double.valueOf and passed through DateUtil.round
                // before display.
                totalPerson.setText("今日分红:"+ DateUtil.round(Double.valueOf(successBean.getTodayshareBonus())));
                pingtaiFenhng.setText("￥"+DateUtil.round(Double.valueOf(successBean.getShareBonus())));
                myPartner.setText("已赚取佣金:"+DateUtil.round(Double.valueOf(successBean.getEarningsNum())));
                textVipnum.setText("×"+successBean.getSelfnum());
                // The same self count is written to two views.
                tv_number.setText("×"+successBean.getSelfnum());
                ipoNum.setText("￥"+successBean.getIPO());
                info = successBean.getPartnerInfo();
                // The adapter receives the list reference from the reply each time partner info
                // loads.
                adapter.GetData(info);
            }
        } else if (BUY_PARTNER.equals(actionName)) {
            BuyVipBean successBean = (BuyVipBean) data;
            // Codes 8 and 6 only show a toast. Codes 1 and 7 continue to payment by the returned
            // pay_method, and any other code is only logged with the server message.
            if (successBean.getCode() == 8) {
                ToastUtils.showLong(successBean.getMessage());
            } else if (successBean.getCode() == 6) {
                ToastUtils.showLong("您已购买过，请不要重复购买");
            } else if (successBean.getCode() == 1 || successBean.getCode() == 7) {
                int pay_method = successBean.getData().getPay_method();

                // 1 and 16 build a WxPay from the order code and coin and put "200" under
                // "buypartner" in the cache. 3 and 36 send a second request for the same order
                // under PAY_XUEFEN. 2 and any unlisted value do nothing here.
                switch (pay_method) {
                    case 1:
                    case 16:
                        BuyVipBean.DataBean data1 = successBean.getData();
                        WxPay wxPay = new WxPay(mContext, data1.getOrder_code(), data1.getCoin());
                        //进行微信支付
                        BaseApplication.getACache().put("buypartner", "200");
                        break;
                    case 2:
                        break;
                    case 3:
                    case 36: //奖学金支付
                        schoolprovider.xuefenpay(PAY_XUEFEN, URLs.XUEFENPAY,successBean.getData().getOrder_code());
                        break;
                }

            } else {
                Log.e(TAG, BUY_PARTNER + "错误信息：" + successBean.getMessage());
            }
        } else if (actionName.equals(PAY_XUEFEN)) {
            XueFenPayBean xueFenPayBean = (XueFenPayBean) data;
            if (xueFenPayBean.getCode().equals("1")) {
                // On success a new instance of this screen is started and this one finished, so
                // the figures shown come from the new instance's onResume request.
                JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                ToastUtils.showLong("奖学金支付成功");
                finish();
            } else {
                ToastUtils.showLong("奖学金支付失败");
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.zhuanxinjin, R.id.watch_detail,R.id.text_onclick})
    public void onViewClicked(View view) {
        // Receives the four clicks wired by the generated binding; each case matches one id listed
        // in @OnClick.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.zhuanxinjin:
                Bundle bundle = new Bundle();
                // Sent as strings, e.g. partnerNum 3 becomes "3"; before any reply both are "0".
                bundle.putString("partnerNum",partnerNum+"");
                bundle.putString("value_earning",value_earning+"");
                JumperUtils.JumpTo(mContext,ZhuanxianjinActivity.class,bundle);
                break;
            case R.id.watch_detail:
                Bundle xieyi = new Bundle();
                xieyi.putString("xieyi","xieyi_partner");
                JumperUtils.JumpTo(mContext,CoustermActivity.class,xieyi);
                break;
            case R.id.text_onclick:
                // Opens the bottom dialog; the quantity popup opens only from that dialog's
                // button.
                dialog.show();
                break;
        }
    }

    /**
     * Set in initData from the activity window. The dialog button dims the screen through it and
     * the popup's dismiss listener restores it.
     */
    WindowManager.LayoutParams lp;

    private void GetData() {
        // The result returns under PARTNERINFO to handleActionSuccess.
        userProvider.getPartnerList(PARTNERINFO, URLs.GETPARTNERINFO);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Partner info is refetched every time the screen returns to the foreground, including
        // returns from CouponActivity.
        GetData();

        //从优惠卷界面返回
        String no_use_coupon = BaseApplication.getACache().getAsString("no_use_coupon");
        // The "no_use_coupon" cache flag has three outcomes: empty or "1" clears the coupon fields
        // and their cached copies, "2" loads the cached coupon, and any other value leaves the
        // current fields as they are.
        if (TextUtils.isEmpty(no_use_coupon) || no_use_coupon.equals("1")) {
            textCoupon.setText("请选择优惠券");
            coupon_id = "";
            coupon_money = "";
            type = "";
            //清空数据，防止错误
            BaseApplication.getACache().put("coupon_id", coupon_id);
            BaseApplication.getACache().put("coupon_money", coupon_money);
            BaseApplication.getACache().put("no_use_coupon", "");

        } else if (no_use_coupon.equals("2")) {
            coupon_id = BaseApplication.getACache().getAsString("coupon_id");
            coupon_money = BaseApplication.getACache().getAsString("coupon_money");
            // A missing id is only logged; the money value is still applied if present.
            if (TextUtils.isEmpty(coupon_id)) {
                Log.e(TAG, "优惠券id(coupon_id)为空 ");
            }
            if (!TextUtils.isEmpty(coupon_money)) {
                textCoupon.setText("-" + coupon_money);
                // type becomes "6" only when a money value exists; with empty money the earlier
                // type is kept.
                type = "6";
            }
            // Because the flag is emptied here, the next onResume takes the first branch and
            // clears the coupon unless "2" is written again.
            BaseApplication.getACache().put("no_use_coupon", "");
        }
    }

    /**
     * 选择购买数量并支付的弹出框
     */
    private void payPopwindow() {
        //1.弹出框所依赖的父布局；2.宽；3.高；4.是否可以获取焦点；
        inflate = LayoutInflater.from(this).inflate(R.layout.pop_select_buypartner, null);
        // The popup is the display width minus 80 px wide, e.g. 1000 px on a 1080 px display, and
        // as tall as its content. The final true makes it focusable so the quantity field can take
        // input.
        WindowManager manager = getWindowManager();
        int weight = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        paypop = new PopupWindow(inflate, weight - 80, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        paypop.setBackgroundDrawable(new ColorDrawable());//设置背景
        paypop.setTouchable(true);//设置可触摸
        paypop.setOutsideTouchable(false);//设置外部不可触摸
        //获取焦点之后就获取本身的焦点，不获取之前的焦点
        paypop.setFocusable(true);
        // Each dismissal resets the count to "1", which through the TextWatcher sets the button to
        // 立即支付¥10000.0. It also undoes the dimming applied when the popup was shown.
        paypop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textCount.setText("1");
                //设置背景色为不透明
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //增减按钮
        cut = (ImageView) inflate.findViewById(R.id.image_cut);
        add = (ImageView) inflate.findViewById(R.id.image_add);
        textCount = (EditText) inflate.findViewById(R.id.text_count);
        pay = (Button) inflate.findViewById(R.id.button_pay);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity is the field's raw text, and the payment code is buy_type plus
                // type, e.g. "3" + "6" = "36". coupon_id is "" when no coupon is chosen, and the
                // reply arrives under BUY_PARTNER.
                schoolprovider.buy_vip(BUY_PARTNER, URLs.VIP_BUY, "", -1, "", textCount.getText().toString(), coupon_id, buy_type + type);

                // Dismissing runs the dismiss listener, so the count and window alpha reset right
                // after the request is sent.
                if (paypop != null) {
                    paypop.dismiss();
                }
            }
        });
        //增加按钮
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field makes the button do nothing.
                if (!TextUtils.isEmpty(textCount.getText())) {
                    //每点击一次加1，显示一下
                    double i;
                    try {
                        // Parsing as a double means text "1" becomes 1.0 and is written back as
                        // "2.0" after one tap.
                        i = Double.parseDouble(textCount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    i = i + 1;
                    // setText fires the TextWatcher, which sets the same price before the next
                    // line sets it again; e.g. 2.0 gives 立即支付¥20000.0.
                    textCount.setText(String.valueOf(i));
                    //显示价格
                    pay.setText("立即支付¥" + (10000 * i));

                }
            }
        });
        //监听EditView值变化
        textCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the price on every edit. A non-numeric value such as "." leaves the
                // price as it is, and the plus and minus buttons do nothing on it.
                if (!TextUtils.isEmpty(textCount.getText())) {
                    double i;
                    try {
                        i = Double.parseDouble(textCount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The price is 10000 per unit, e.g. "3" gives 30000.0.
                    double m = 10000 * i;
                    //显示价格
                    pay.setText("立即支付¥" + m);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //减法按钮
        cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(textCount.getText())) {
                    double i;
                    try {
                        i = Double.parseDouble(textCount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    i = i - 1;
                    // This button never takes the count below 1: from 1.0 the result 0.0 returns
                    // with nothing changed, while from 2.0 it shows "1.0" and a price of 10000.0.
                    if (i < 1) {
                        return;
                    }
                    textCount.setText(String.valueOf(i));
                    //显示价格
                    pay.setText("立即支付¥" + (10000 * i));
                }
            }
        });

    }

    private void initPopwindow() {
        // The window settings at the end of this method dock the dialog to the bottom at full
        // width.
        dialog = new Dialog(mContext, R.style.myDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_buy_partner, null);
        RelativeLayout weixinpayLayout = (RelativeLayout) view.findViewById(R.id.weixinpay_layout);
        RelativeLayout zhifubaoLayout = (RelativeLayout) view.findViewById(R.id.zhifubao_Layout);
        RelativeLayout xuefenLayout = (RelativeLayout) view.findViewById(R.id.xuefen_Layout);
        RelativeLayout couponLayout = (RelativeLayout) view.findViewById(R.id.Coupon_layout);
        textCoupon = (TextView) view.findViewById(R.id.text_coupon);
        ImageView wxcheck = (ImageView) view.findViewById(R.id.weixin_check);
        ImageView zfbcheck = (ImageView) view.findViewById(R.id.zhifubao_check);
        ImageView xfcheck = (ImageView) view.findViewById(R.id.xuefen_check);
        Button button = (Button) view.findViewById(R.id.button_pay);

        // Each payment row sets buy_type, marks its own check image with pay_yizhifu and the other
        // two with pay_weizhifu, so after any row tap exactly one row shows as chosen.
        weixinpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type = "1";
                wxcheck.setImageResource(R.mipmap.pay_yizhifu);
                zfbcheck.setImageResource(R.mipmap.pay_weizhifu);
                xfcheck.setImageResource(R.mipmap.pay_weizhifu);
            }
        });
        zhifubaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type = "4";
                wxcheck.setImageResource(R.mipmap.pay_weizhifu);
                zfbcheck.setImageResource(R.mipmap.pay_yizhifu);
                xfcheck.setImageResource(R.mipmap.pay_weizhifu);
            }
        });
        // Only opens CouponActivity with a "huiyuan" extra; onResume later reads the coupon values
        // from the cache.
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("huiyuan", "huiyuan");
                JumperUtils.JumpTo(mContext, CouponActivity.class, bundle);
            }
        });
        xuefenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type = "3";
                wxcheck.setImageResource(R.mipmap.pay_weizhifu);
                zfbcheck.setImageResource(R.mipmap.pay_weizhifu);
                xfcheck.setImageResource(R.mipmap.pay_yizhifu);
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local lp declared further down is not in scope here, so this dims the
                // activity window through the field set in initData. The popup is then centred
                // over myLin and the dialog closed.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                paypop.showAtLocation(myLin, Gravity.CENTER, 0, 0);
                dialog.dismiss();
            }
        });
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);      //设置dialog在屏幕底部
        window.setWindowAnimations(R.style.myAnimal); // 添加动画样式
        // Zeroing the decor padding together with MATCH_PARENT width lets the content span the
        // full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0); //消除向上的padding
        // This lp belongs to the dialog's window and is separate from the activity's lp field.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度填满全屏
        window.setAttributes(lp);
        dialog.setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
