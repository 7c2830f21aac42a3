/*
 * Shows one reservation (a live session) loaded by the "id" extra and lets the user pay for a
 * replay, start the broadcast as anchor, or watch or enter it as a viewer. getDate sends the
 * ADD_RES_ONE request. Its reply reaches handleActionSuccess, which fills the views and picks the
 * reservePrice button's label and click action from modelType, the cached anchor_id, and the
 * item's type and status. It then builds the bottom payment dialog, whose pay button sends
 * BUY_LIVE_ORDER. That reply either starts WeChat pay or a scholarship payment answered under
 * PAY_XUEFEN, and each reply is routed by the tag string sent with its request.
 */
package com.torleren.diyiketang.livestream;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.CouponActivity;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyLiveOrderBean;
import com.torleren.diyiketang.bean.ResOneBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.wxapi.WxPay;

public class ReserveationActivity extends BaseActivity{

    private Context mContext;

    @BindView(R.id.iv_left)
    ImageView ivLeft;//返回
    @BindView(R.id.reserve_banner)
    ImageView reserveBanner;//banner图
    @BindView(R.id.reserve_title)
    TextView reserveTitle;//活动标题
    @BindView(R.id.reserve_content)
    TextView reserveContent;//内容
    @BindView(R.id.reserve_time)
    TextView reserveTime;//时间
    @BindView(R.id.reserve_number)
    TextView reserveNumber;//预约人数
    @BindView(R.id.reserve_price)
    Button reservePrice;//立即预约
    /**
     * The loaded item stays null until ADD_RES_ONE succeeds, and every click handler built from it
     * and initPopWindow read it, so they only work after that response.
     */
    ResOneBean.DataBean dataBean;

    private LivePlayProvider livePlayProvider;
    private SchoolProvider schoolProvider;
    /**
     * These tags are passed with each request and compared against method in handleActionSuccess,
     * so they must stay distinct or a reply would be cast to the wrong bean type.
     */
    private static String  ADD_RES_ONE = "ADD_RES_ONE";
    private static String BUY_LIVE_ORDER="BUY_LIVE_ORDER";
    private String PAY_XUEFEN = "pay_xuefen";
    /**
     * The value starts at 1, so paying without tapping a payment row sends WeChat, and each row's
     * click overwrites it.
     */
    private int type = 1;//请求的类型  1:微信;3:奖学金;6:优惠券
    private String payMethod;//订单支付方式,取自type
    private String modelType;//1是回看
    private String id;//传过来的id
    /**
     * This is set from the loaded item's id on success, and the order request sends it rather than
     * the id extra.
     */
    private String reservedId;//直播id
    private String couponId;//优惠券Id
    /**
     * initPopWindow creates this after each successful load, replacing any earlier dialog.
     */
    private Dialog dialog;
    /**
     * initData creates these empty parameters, and they are handed to LiveVideoActivity as a
     * serializable when the anchor starts broadcasting.
     */
    private LiveStartStreamActivity.PublishParam publishParam=null;

    @Override
    public void initView() {
        // Both providers take this activity as their callback target, and initData calls getDate,
        // which needs livePlayProvider, so this method has to run first.
        setContentView(R.layout.activity_reserveation);
        mContext = this;
        livePlayProvider = new LivePlayProvider(mContext,this);
        schoolProvider = new SchoolProvider(this,this);
        id = getIntent().getStringExtra("id");
        // The "type" extra selects the mode: "1" is paid replay, and any other value leads to the
        // anchor or viewer branches in handleActionSuccess.
        modelType = getIntent().getStringExtra("type");
    }
    @Override
    public void initData() {
        // The load is asynchronous, so the views keep their layout text until the reply arrives in
        // handleActionSuccess.
        getDate();
        publishParam = new LiveStartStreamActivity.PublishParam();
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only replay mode attaches the button listener here; in the other modes
        // handleActionSuccess attaches it after the item loads.
        if(modelType.equals("1")){
            reservePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //数据加载完成前弹框尚未创建
                    if (dialog != null) {
                        dialog.show();
                    }

                }
            });
        }
    }
    //请求网络数据
    public void getDate() {
        // The reply to this request comes back through handleActionSuccess under the ADD_RES_ONE
        // tag.
        livePlayProvider.addResOne(ADD_RES_ONE,URLs.ADD_RES_ONE,id);
    }
    /**
     * Start, finish and error only defer to BaseActivity, and this screen adds no handling of its
     * own for failed requests.
     */
    @Override
    public void handleActionStart(String method) {
        super.handleActionStart(method);
    }
    @Override
    public void handleActionFinish(String method) {
        super.handleActionFinish(method);
         }
    @Override
    public void handleActionError(String method, String statusCode, Exception e, Object extraData) {
        super.handleActionError(method, statusCode, e, extraData);
    }
    //成功回调
    @Override
    public void handleActionSuccess(String method, Object data) {
        super.handleActionSuccess(method, data);
        // For ADD_RES_ONE only resCode "1111" is handled; any other code leaves the screen
        // unchanged and builds no dialog.
        if(method.equals(ADD_RES_ONE)){
        ResOneBean bean = (ResOneBean) data;
        if(bean.getResCode().equals("1111")){
            dataBean = bean.getData();
            reservedId = dataBean.getId();
            Glide.with(mContext).load("http://media.example"+dataBean.getImg()).into(reserveBanner);
            // Each text is shown only when it is non-blank after trimming, and a blank field keeps
            // whatever text the layout already had.
            if(!TextUtils.isEmpty(dataBean.getTitle().trim())){
                reserveTitle.setText("【"+dataBean.getTitle().trim()+"】");
            }
            if(!TextUtils.isEmpty(dataBean.getContent().trim())){
                reserveContent.setText(dataBean.getContent().trim());
            }
            if(!TextUtils.isEmpty(dataBean.getStart_time().trim())){
                reserveTime.setText(dataBean.getStart_time().trim());
            }
            if(!TextUtils.isEmpty(dataBean.getNumber().trim())){
                // The count is inserted as received, so "25" gives 已有25人报名.
                reserveNumber.setText("已有"+dataBean.getNumber()+"人报名");
            }
            // A blank price skips all of the button setup below, but the payment dialog is still
            // built afterwards.
            if(!TextUtils.isEmpty(dataBean.getPrice().trim())){
                if(modelType.equals("1")){//回看的
                    // For a price of 9.9 the label reads 立即¥9.9报名; clicking it shows the dialog
                    // through the listener set in initListener.
                    reservePrice.setText("立即¥"+dataBean.getPrice()+"报名");
                }else{
                    // A non-empty cached anchor_id takes the anchor branch for whichever item is
                    // shown.
                    if(!TextUtils.isEmpty(BaseApplication.getACache().getAsString("anchor_id"))){//主播操作页面
                        if(dataBean.getType().equals("1")){//未开播
                            reservePrice.setText("立即开播");
                            reservePrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Status is read when the button is clicked, from the dataBean
                                    // of the most recent load.
                                    if(dataBean.getStatus().equals("1")){//未到预约时间提早一小时不让开播
                                        ToastUtils.showLong("您可以在预约时间提前一小时开播!");
                                    }else if(dataBean.getStatus().equals("2")){//超过预约时间 不让开播
                                        ToastUtils.showLong("教师,您超时严重!");
                                    }else if((dataBean.getStatus().equals("3"))){//可以开播
                                        // LiveVideoActivity gets isFlag true on this path and
                                        // false on the viewer's 进入直播 path, and reserved_id names
                                        // this reservation.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", dataBean.getTitle());
                                        bundle.putString("image", dataBean.getImg());
                                        bundle.putSerializable("data", publishParam);
                                        bundle.putString("reserved_id",dataBean.getId());
                                        bundle.putBoolean("isFlag",true);
                                        JumperUtils.JumpTo(mContext, LiveVideoActivity.class,bundle);
                                    }
                                }
                            });
                        }if(dataBean.getType().equals("2")){//已开播 去回看
                            reservePrice.setText("观看回放");
                            reservePrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty orig url shows a toast instead of opening
                                    // RecollectionActivity.
                                    if (!TextUtils.isEmpty(dataBean.getOrigUrl())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("liveVideoUrl", dataBean.getOrigUrl());
                                        bundle.putString("liveName", dataBean.getTitle());
                                        bundle.putString("liveId", dataBean.getLive_id());
                                        JumperUtils.JumpTo(mContext, RecollectionActivity.class, bundle);
                                    } else {
                                        ToastUtils.showLong("无法观看!");
                                    }
                                }
                            });
                        }
                    }else{//不是主播操作页面
                            // A live_id of "0" gives a gray button with no listener. Otherwise
                            // type "2" leads to replay and "1" to entering the live, and any other
                            // type leaves the label and listener unset.
                            if (dataBean.getLive_id().equals("0")) {//没有视频的
                                reservePrice.setBackgroundColor(getResources().getColor(R.color.detail_gray));
                                reservePrice.setText("主播沒有開播");
                            } else {
                                if(dataBean.getType().equals("2")){//已开播 去回看
                                    reservePrice.setText("观看回放");
                                    reservePrice.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            // The viewer's replay passes only liveId, while the
                                            // anchor's replay also passes the url and name.
                                            bundle.putString("liveId", dataBean.getLive_id());
                                            JumperUtils.JumpTo(mContext, RecollectionActivity.class,bundle);
                                        }
                                    });
                                    }
                                if(dataBean.getType().equals("1")){
                                    reservePrice.setText("进入直播");
                                    reservePrice.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            // Entering the live uses the key live_id plus an int
                                            // type of 1, unlike the replay bundles, which use
                                            // liveId.
                                            bundle.putString("live_id", dataBean.getLive_id());
                                            bundle.putInt("type",1);
                                            bundle.putBoolean("isFlag",false);
                                            JumperUtils.JumpTo(mContext,LiveVideoActivity.class,bundle);
                                    }
                                });
                                }
                            }
                        }
                }
            }
            // The dialog is rebuilt on every successful load in all modes; in this class only the
            // replay-mode button shows it.
            initPopWindow();
        }
        }else if(method.equals(BUY_LIVE_ORDER)){
            BuyLiveOrderBean bean = (BuyLiveOrderBean) data;
            // Code "1" means the order was created, and the payment route then follows the
            // pay_method in the reply, not the local type.
            if (bean.getCode().equals("1")) {//购买成功
                String pay_method = bean.getData().getPay_method();
                if (pay_method.equals("1")) {//微信支付
                    // The cache entry is written before WxPay is constructed, so it is already in
                    // place when that constructor runs.
                    BaseApplication.getACache().put("buy_type", "video");
                    new WxPay(mContext, bean.getData().getOrder_code(), bean.getData().getCoin());
                } else if (pay_method.equals("7") || pay_method.equals("3") || pay_method.equals("6")) {//奖学金支付
                    // Methods 7, 3 and 6 all pay through the scholarship endpoint with the order
                    // code, and that reply returns under PAY_XUEFEN.
                    schoolProvider.xuefenpay(PAY_XUEFEN,URLs.XUEFENPAY, bean.getData().getOrder_code());
                }
            } else if (bean.getCode().equals("2")) {
                // Codes 2 to 7 each show a toast, and any other code is ignored silently.
                ToastUtils.showLong("请登录");
            } else if (bean.getCode().equals("3")) {
                ToastUtils.showLong("您选择的视频不存在");
            } else if (bean.getCode().equals("4")) {
                ToastUtils.showLong("您选择的优惠券不存在");
            } else if (bean.getCode().equals("5")) {
                ToastUtils.showLong("没有本期的观看券");
            } else if (bean.getCode().equals("6")) {
                ToastUtils.showLong("您的奖学金不足");
            } else if (bean.getCode().equals("7")) {
                ToastUtils.showLong("您已经预约过该直播");
            }
        }else if(method.equals(PAY_XUEFEN)){//奖学金支付
            XueFenPayBean bean = (XueFenPayBean) data;
            // Only code "1" counts as success; every other code shows the failure toast.
            if(bean.getCode().equals("1")){
                ToastUtils.showLong("支付成功");
            }else{
                ToastUtils.showLong("支付失败");
            }
        }
    }
    /**
     * 点击购买 弹出的购买框
     */
    private void initPopWindow(){
        // Builds the purchase dialog from dataBean's title and price without showing it, so
        // dataBean must already be loaded.
        dialog =new Dialog(mContext, R.style.myDialog);
        View contentView= LayoutInflater.from(mContext).inflate(R.layout.pop_buy_video, null);
        TextView text_name = (TextView) contentView.findViewById(R.id.text_name);
        text_name.setText(dataBean.getTitle());
        TextView text_price = (TextView) contentView.findViewById(R.id.text_price);
        text_price.setText(dataBean.getPrice());
        Button button_pay = (Button) contentView.findViewById(R.id.button_pay);
        final RelativeLayout xuefen_Layout = (RelativeLayout) contentView.findViewById(R.id.xuefen_Layout);
        final RelativeLayout weixinpay_layout = (RelativeLayout) contentView.findViewById(R.id.weixinpay_layout);
        final RelativeLayout zhifubao_Layout = (RelativeLayout) contentView.findViewById(R.id.zhifubao_Layout);
        final RelativeLayout youhuiquan_Layout = (RelativeLayout) contentView.findViewById(R.id.youhuiquan_Layout);
        // The coupon row starts hidden, so unless it is made visible the choice is between the
        // scholarship and WeChat rows.
        youhuiquan_Layout.setVisibility(View.GONE);
        final ImageView xuefen_check = (ImageView)contentView.findViewById(R.id.xuefen_check);//奖学金
        final ImageView zhifubao_check = (ImageView)contentView.findViewById(R.id.zhifubao_check);//支付宝
        final ImageView weixin_check = (ImageView)contentView.findViewById(R.id.weixin_check);//微信
        final ImageView youhuiquan_check = (ImageView)contentView.findViewById(R.id.youhuiquan_check);//优惠券

        /**
         * 文本信息
         */
        TextView text_ketangbi = (TextView) contentView.findViewById(R.id.text_ketangbi);
        text_ketangbi.setText("奖学金支付");
        xuefen_Layout.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each row marks its own check icon as selected and the other three as unselected,
                // so after a tap only that row looks chosen, and it records its type code.
                xuefen_check.setImageResource(R.mipmap.pay_yizhifu);
                weixin_check.setImageResource(R.mipmap.pay_weizhifu);
                zhifubao_check.setImageResource(R.mipmap.pay_weizhifu);
                youhuiquan_check.setImageResource(R.mipmap.pay_weizhifu);
                type = 3;
            }
        });
        weixinpay_layout.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                xuefen_check.setImageResource(R.mipmap.pay_weizhifu);
                weixin_check.setImageResource(R.mipmap.pay_yizhifu);
                zhifubao_check.setImageResource(R.mipmap.pay_weizhifu);
                youhuiquan_check.setImageResource(R.mipmap.pay_weizhifu);
                type = 1;
            }
        });

        youhuiquan_Layout.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                xuefen_check.setImageResource(R.mipmap.pay_weizhifu);
                weixin_check.setImageResource(R.mipmap.pay_weizhifu);
                zhifubao_check.setImageResource(R.mipmap.pay_weizhifu);
                youhuiquan_check.setImageResource(R.mipmap.pay_yizhifu);
                type = 6;
                // Choosing a coupon also opens CouponActivity with the huiyuan extra.
                Bundle bundle = new Bundle();
                bundle.putString("huiyuan","huiyuan");
                JumperUtils.JumpTo(mContext,CouponActivity.class,bundle);
            }
        });

        button_pay.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    // After the scholarship row is tapped, type is 3, so "3" is sent with
                    // reservedId and couponId; the dialog closes before the reply arrives.
                    payMethod = String.valueOf(type);
                    livePlayProvider.getBuyLiveOrder(BUY_LIVE_ORDER, URLs.BUY_LIVE_ORDER,reservedId,payMethod,couponId);
                dialog.dismiss();
            }
        });
        // Bottom gravity, zero decor padding and a MATCH_PARENT width together make the dialog sit
        // at the bottom across the full screen width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimal);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width= WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setContentView(contentView);
    }
}
