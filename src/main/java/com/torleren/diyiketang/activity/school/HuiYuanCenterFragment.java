/*
 * Loads the membership tiers for one college and lets the user pick a tier, a payment method and a
 * coupon, then places the order and starts payment. Every server call goes through schoolProvider
 * with an action tag, and every reply comes back through handleActionSuccess, which tells them
 * apart by that tag and starts the next step. The list reply fills data and preselects the first
 * tier. The order reply picks the payment path from pay_method, and the scholarship reply opens
 * the success page. The checked rows in data, buy_type, type and coupon_id are shared between the
 * click handler and these replies.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.activity.my.CouponActivity;
import com.torleren.diyiketang.activity.my.ZxingActivity;
import com.torleren.diyiketang.adapter.vipListAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.bean.VipListBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.wxapi.WxPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心：当前学院的会员等级（GETVIPLIST），可填邀请码、选优惠券（CouponActivity 的"huiyuan"模式，结果放在
 * ACache 的 coupon_id / coupon_money / no_use_coupon），选支付方式后下单（VIP_BUY），再微信支付（WxPay）
 * 或奖学金支付（XUEFENPAY，成功后进入 HuiyuanBuySuccessActivity）。
 * 用在 School_stageActivity 的会员tab（买视频时先用 getbingdingterm 绑定学期和学院）和 HuiYuanCenterActivity。
 */
public class HuiYuanCenterFragment extends BaseFragment {

    private static final String TAG = "HuiYuanCenterFragment";

    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.huiyuan_level)
    TextView huiyuanLevel;
    @BindView(R.id.vip_code)
    EditText vipCode;
    @BindView(R.id.vip_code_tv)
    TextView vipCodeTv;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.huiyuan_rel)
    RelativeLayout huiyuanRel;
    @BindView(R.id.head_img)
    SimpleDraweeView headImg;
    @BindView(R.id.text_coupon)
    TextView textCoupon;
    @BindView(R.id.image_zxing)
    ImageView imageZxing;
    @BindView(R.id.viplist)
    RecyclerView viplist;
    @BindView(R.id.weixin_check)
    ImageView weixinCheck;
    @BindView(R.id.weixinpay_layout)
    RelativeLayout weixinpayLayout;
    @BindView(R.id.xuefen_check)
    ImageView xuefenCheck;
    @BindView(R.id.xuefen_Layout)
    RelativeLayout xuefenLayout;
    @BindView(R.id.zhifubao_check)
    ImageView zhifubaoCheck;
    @BindView(R.id.zhifubao_Layout)
    RelativeLayout zhifubaoLayout;
    @BindView(R.id.pay_money_btn)
    TextView payMoneyBtn;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.Coupon_layout)
    RelativeLayout CouponLayout;
    @BindView(R.id.relat_zxing)
    RelativeLayout relatZxing;

    /**
     * Action tags handed to each SchoolProvider call and compared in handleActionSuccess to route
     * the reply; they must stay distinct.
     */
    private String VIPLIST = "vip_list";
    private String VIP_BUY = "vip_buy";
    private String PAY_XUEFEN = "pay_xuefen";

    private Context mContext;
    private SchoolProvider schoolProvider;
    private vipListAdapter adapter;
    /**
     * Starts empty, so checked() gives null before any list arrives; handleActionSuccess replaces
     * it with the server list, which select and checked then read.
     */
    private List<VipListBean.DataBean> data = new ArrayList<>();
    /**
     * 购买会员的学院和学期；学期只在买视频时由 getbingdingterm 绑定，平时为空
     */
    private String academy_id;
    /**
     * Null until getbingdingterm sets it; passed unchanged to both the list request and the order
     * request.
     */
    private String term_id;
    /**
     * 支付方式：1 微信 3 奖学金 4 支付宝
     */
    private String buy_type = "1";
    /**
     * 选了优惠券时为 "6"，拼在支付方式后面（16、36、46）
     */
    private String type = "";
    /**
     * Assigned only in onResume; it stays null if no_use_coupon holds something other than empty,
     * "1" or "2", and is then sent that way with the order.
     */
    private String coupon_id;
    private String coupon_money;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hui_yuan_center;
    }

    /**
     * 绑定要购买的学期和学院（School_stageActivity 从视频购买进来时调用，这时页面可能还没创建）
     */
    public void getbingdingterm(String term_id, String academy_id) {
        // term_id is always overwritten, even with an empty value, while academy_id changes only
        // when a non-empty one is given.
        this.term_id = term_id;
        if (!TextUtils.isEmpty(academy_id)) {
            this.academy_id = academy_id;
        }
        // schoolProvider exists only after initData, so an early call just stores the ids;
        // initData then requests the list with them, since it keeps a non-empty academy_id.
        if (schoolProvider != null) {
            getVipList();
        }
    }

    @Override
    public void initView() {
        mContext = getActivity();
        tvMiddel.setText("会员中心");
        String name = BaseApplication.getACache().getAsString("name");
        String avatar = BaseApplication.getACache().getAsString("avatar");
        String role_name = BaseApplication.getACache().getAsString("role_name");
        nickName.setText(TextUtils.isEmpty(name) ? "未登录" : name);
        if (!TextUtils.isEmpty(avatar)) {
            FrescoUtils.loadImage(avatar, headImg);
        }
        huiyuanLevel.setText(TextUtils.isEmpty(role_name) ? "普通会员" : role_name);
        //带上邀请人的邀请码
        String parent_vip_code = BaseApplication.getACache().getAsString("parent_vip_code");
        if (!TextUtils.isEmpty(parent_vip_code)) {
            vipCode.setText(parent_vip_code);
        }
        xieyi.setText("购买即表示您同意《会员服务协议》，会员权益以学院公布为准");
        // Shows the method that matches buy_type's default "1" before any tap; the other two icons
        // are not set here.
        weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
    }

    @Override
    public void initData() {
        // An academy_id already bound by getbingdingterm wins; only an empty one falls back to the
        // cached college.
        if (TextUtils.isEmpty(academy_id)) {
            academy_id = BaseApplication.getACache().getAsString("academy_id");
        }
        schoolProvider = new SchoolProvider(mContext, this);
        adapter = new vipListAdapter(mContext);
        viplist.setLayoutManager(new LinearLayoutManager(mContext));
        viplist.setNestedScrollingEnabled(false);
        viplist.setAdapter(adapter);
        // The reply arrives in handleActionSuccess under VIPLIST.
        getVipList();
    }

    @Override
    public void initListener() {
        // adapter is created in initData, so it must already exist when this runs.
        adapter.setOnItemClickLitener(new vipListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                select(position);
            }
        });
    }

    private void getVipList() {
        schoolProvider.getVipList(VIPLIST, URLs.GETVIPLIST, academy_id, term_id);
    }

    /**
     * 从优惠券页面返回时读取选中的优惠券（同 PartnerSuccessfulActivity）
     */
    @Override
    public void onResume() {
        super.onResume();
        // Empty or "1" means no coupon, so the local and cached values are cleared; "2" means one
        // was chosen, so its id and amount are loaded. Both branches empty no_use_coupon, so a
        // later resume with no new choice falls into the first branch and drops the coupon.
        String no_use_coupon = BaseApplication.getACache().getAsString("no_use_coupon");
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
            // type becomes "6" only when an amount is present, so buy_type "3" with a coupon is
            // sent as "36". With an id but no amount, the id is still sent, but without the
            // suffix.
            if (!TextUtils.isEmpty(coupon_money)) {
                textCoupon.setText("-" + coupon_money);
                type = "6";
            }
            BaseApplication.getACache().put("no_use_coupon", "");
        }
    }

    /**
     * 选中第 position 个会员等级，并显示它的价格
     */
    private void select(int position) {
        // Exactly one row ends up checked, so checked() finds the chosen tier; position must be
        // inside data or the price lookup below throws.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(i == position);
        }
        adapter.notifyDataSetChanged();
        payMoney.setText("合计：¥" + data.get(position).getPrice());
    }

    /**
     * Gives the first checked row, or null when the list has not loaded or is empty.
     */
    private VipListBean.DataBean checked() {
        for (VipListBean.DataBean bean : data) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 支付方式的选中图标
     */
    private void payType(String buyType) {
        // Stores the choice and repaints all three icons so only the chosen one shows as selected;
        // for example, payType("3") lights only the scholarship icon.
        buy_type = buyType;
        weixinCheck.setImageResource("1".equals(buyType) ? R.mipmap.pay_yizhifu : R.mipmap.pay_weizhifu);
        xuefenCheck.setImageResource("3".equals(buyType) ? R.mipmap.pay_yizhifu : R.mipmap.pay_weizhifu);
        zhifubaoCheck.setImageResource("4".equals(buyType) ? R.mipmap.pay_yizhifu : R.mipmap.pay_weizhifu);
    }

    @OnClick({R.id.viplist, R.id.weixin_check, R.id.weixinpay_layout, R.id.xuefen_check, R.id.xuefen_Layout,
            R.id.zhifubao_check, R.id.zhifubao_Layout, R.id.pay_money_btn, R.id.iv_left, R.id.iv_right,
            R.id.title_content, R.id.Coupon_layout, R.id.relat_zxing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The list rows handle their own taps; the title bar and its right icon do nothing here.
            case R.id.viplist:
            case R.id.iv_right:
            case R.id.title_content:
                break;
            case R.id.weixin_check:
            case R.id.weixinpay_layout:
                payType("1");
                break;
            case R.id.xuefen_check:
            case R.id.xuefen_Layout:
                payType("3");
                break;
            case R.id.zhifubao_check:
            case R.id.zhifubao_Layout:
                payType("4");
                break;
            case R.id.pay_money_btn:
                // No cached user_id means not logged in: open the login page and send no order.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                    break;
                }
                VipListBean.DataBean bean = checked();
                if (bean == null) {
                    ToastUtils.showLong("请选择要购买的会员");
                    break;
                }
                // The pay code is buy_type plus type, for example "1" alone or "16" with a coupon;
                // the invite code is trimmed and may be empty.
                schoolProvider.buyVipRole(VIP_BUY, URLs.VIP_BUY, academy_id, term_id, bean.getId(),
                        vipCode.getText().toString().trim(), coupon_id, buy_type + type);
                break;
            case R.id.iv_left:
                // Closes the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.Coupon_layout:
                Bundle bundle = new Bundle();
                // The choice does not come back as a result; onResume picks it up from ACache.
                bundle.putString("huiyuan", "huiyuan");
                JumperUtils.JumpTo(mContext, CouponActivity.class, bundle);
                break;
            case R.id.relat_zxing:
                JumperUtils.JumpTo(mContext, ZxingActivity.class);
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(VIPLIST)) {
            VipListBean bean = (VipListBean) result;
            // Only code "1" with data replaces the list; the first tier is then preselected so the
            // price shows and checked() is not null. An empty list leaves nothing selected and the
            // total unchanged.
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                data = bean.getData();
                adapter.UpDate(data);
                if (data.size() > 0) {
                    select(0);
                }
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (action.equals(VIP_BUY)) {
            BuyVipBean successBean = (BuyVipBean) result;
            // 下单结果：8 显示服务器的提示，6 已经买过，1、7 去支付
            if (successBean.getCode() == 8) {
                ToastUtils.showLong(successBean.getMessage());
            } else if (successBean.getCode() == 6) {
                ToastUtils.showLong("您已购买过，请不要重复购买");
            } else if (successBean.getCode() == 1 || successBean.getCode() == 7) {
                // The tier name is cached when the order is created, before payment finishes;
                // initView shows it as the level next time.
                VipListBean.DataBean checked = checked();
                if (checked != null) {
                    BaseApplication.getACache().put("role_name", checked.getRole_name());
                }
                BuyVipBean.DataBean order = successBean.getData();
                // pay_method comes from the server reply, not from buy_type; any value other than
                // 1, 16, 3 or 36 matches no case and nothing further happens here.
                switch (order.getPay_method()) {
                    case 1:
                    case 16:
                        //微信支付，支付结果页据 buy_type 打开会员购买成功页
                        BaseApplication.getACache().put("buy_type", "school_vip");
                        new WxPay(mContext, order.getOrder_code(), order.getCoin());
                        break;
                    case 3:
                    case 36: //奖学金支付
                        // The payment result returns under PAY_XUEFEN.
                        schoolProvider.xuefenpay(PAY_XUEFEN, URLs.XUEFENPAY, order.getOrder_code());
                        break;
                }
            } else {
                ToastUtils.showLong(successBean.getMessage());
                Log.e(TAG, VIP_BUY + "错误信息：" + successBean.getMessage());
            }
        } else if (action.equals(PAY_XUEFEN)) {
            XueFenPayBean xueFenPayBean = (XueFenPayBean) result;
            // Only success opens the success page, with flag "school_vip"; a failure just shows a
            // toast.
            if ("1".equals(xueFenPayBean.getCode())) {
                ToastUtils.showLong("奖学金支付成功");
                Bundle bundle = new Bundle();
                bundle.putString("flag", "school_vip");
                JumperUtils.JumpTo(mContext, HuiyuanBuySuccessActivity.class, bundle);
            } else {
                ToastUtils.showLong("奖学金支付失败");
            }
        }
    }
}
