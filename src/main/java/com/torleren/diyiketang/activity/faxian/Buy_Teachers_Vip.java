/*
 * Lets the user pick one teacher-membership tier and a payment method, then places an order and
 * pays it. The tier list arrives through SchoolProvider and is handled in handleActionSuccess.
 * That method stores the list in data, gives the same list to the adapter and preselects the first
 * tier. Tier clicks and payment-method clicks only change local state: the check flags in data and
 * buy_type. The pay button reads that state and sends the order. The order reply then goes either
 * to WeChat payment or to a scholarship payment request, and a successful scholarship reply closes
 * the screen.
 */
package com.torleren.diyiketang.activity.faxian;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.vipListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.bean.VipListBean;
import com.torleren.diyiketang.bean.XueFenPayBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.wxapi.WxPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买指导师会员：会员等级列表（TEACHERSVIPLIST），选好等级和支付方式后下单（BUY_TEACHERS_VIP），
 * 再用微信支付（WxPay）或奖学金支付（XUEFENPAY）。从指导师专区 AdviserActivity 进入。
 */
public class Buy_Teachers_Vip extends BaseActivity {

    /**
     * Log tag used when the order request returns an unexpected code.
     */
    private static final String TAG = "Buy_Teachers_Vip";

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.viplist)
    RecyclerView viplist;
    @BindView(R.id.weixinpay_layout)
    RelativeLayout weixinpayLayout;
    @BindView(R.id.xuefen_Layout)
    RelativeLayout xuefenLayout;
    @BindView(R.id.weixin_check)
    ImageView weixinCheck;
    @BindView(R.id.xuefen_check)
    ImageView xuefenCheck;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_money_btn)
    TextView payMoneyBtn;

    /**
     * The three strings are action keys. Each request is tagged with one, and handleActionSuccess
     * uses it to tell the replies apart, so the keys must stay distinct.
     */
    private String VIPLIST = "teachers_vip_list";
    private String BUY_TEACHERS_VIP = "buy_teachers_vip";
    private String PAY_XUEFEN = "pay_xuefen";

    private SchoolProvider schoolProvider;
    private vipListAdapter adapter;
    private List<VipListBean.DataBean> data = new ArrayList<>();
    /**
     * 支付方式：1 微信 3 奖学金
     */
    private String buy_type = "1";

    @Override
    public void initView() {
        setContentView(R.layout.activity_buy_teachers_vip);
    }

    @Override
    public void initData() {
        tvMiddel.setText("购买指导师会员");
        // The default method is WeChat, matching buy_type "1", so only the WeChat mark is set to
        // the selected image here.
        weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
        schoolProvider = new SchoolProvider(mContext, this);
        adapter = new vipListAdapter(mContext);
        viplist.setLayoutManager(new LinearLayoutManager(mContext));
        viplist.setAdapter(adapter);
        // Requests the tier list. The reply tagged VIPLIST fills data and preselects a tier.
        schoolProvider.teachersVipList(VIPLIST, URLs.TEACHERSVIPLIST);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.setOnItemClickLitener(new vipListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Click positions index into data, which is the same list the adapter shows after
                // UpDate, so the two line up.
                select(position);
            }
        });
        weixinpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only buy_type changes here, and it is sent with the next order. The two images
                // are swapped so that exactly one shows as selected.
                buy_type = "1";
                weixinCheck.setImageResource(R.mipmap.pay_yizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_weizhifu);
            }
        });
        xuefenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type = "3";
                weixinCheck.setImageResource(R.mipmap.pay_weizhifu);
                xuefenCheck.setImageResource(R.mipmap.pay_yizhifu);
            }
        });
        payMoneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tier is read back from the check flags instead of from a saved index. Null
                // means no tier is checked, for example before the list has loaded or when it is
                // empty.
                VipListBean.DataBean checked = checked();
                if (checked == null) {
                    ToastUtils.showLong("请选择要购买的会员");
                    return;
                }
                // Sends the tier id and the chosen method. The reply comes back under
                // BUY_TEACHERS_VIP.
                schoolProvider.buyTeachersVip(BUY_TEACHERS_VIP, URLs.BUY_TEACHERS_VIP, checked.getId(), buy_type);
            }
        });
    }

    /**
     * 选中第 position 个会员等级，并显示它的价格
     */
    private void select(int position) {
        // Sets every flag, not just the new one, so the previous selection is cleared and at most
        // one tier stays checked. For three tiers and position 1, the flags become false, true,
        // false.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(i == position);
        }
        adapter.notifyDataSetChanged();
        // position must be within data. The total label always shows the price of the tier just
        // selected.
        payMoney.setText("合计：¥" + data.get(position).getPrice());
    }

    /**
     * Returns the first checked tier, or null when none is checked.
     */
    private VipListBean.DataBean checked() {
        for (VipListBean.DataBean bean : data) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(VIPLIST)) {
            VipListBean bean = (VipListBean) result;
            // The list reply's code is compared as the string "1". A null data is treated like a
            // failure and shows the server message.
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                // data is replaced by the reply's list, which the adapter then shows. Later select
                // and checked calls therefore work on the same beans the adapter draws.
                data = bean.getData();
                adapter.UpDate(data);
                if (data.size() > 0) {
                    // Preselecting the first tier fills in the total and lets the pay button work
                    // without a tap.
                    select(0);
                }
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        } else if (action.equals(BUY_TEACHERS_VIP)) {
            BuyVipBean bean = (BuyVipBean) result;
            //下单结果：1、7 去支付，6 已经买过，其余显示服务器的提示
            if (bean.getCode() == 1 || bean.getCode() == 7) {
                // The order reply's code is an int, unlike the string codes of the other replies.
                BuyVipBean.DataBean order = bean.getData();
                // The payment path follows the method echoed in the order reply, not the local
                // buy_type. Any value other than 1 or 3 does nothing.
                if (order.getPay_method() == 1) {
                    //微信支付
                    new WxPay(mContext, order.getOrder_code(), order.getCoin());
                } else if (order.getPay_method() == 3) {
                    //奖学金支付
                    schoolProvider.xuefenpay(PAY_XUEFEN, URLs.XUEFENPAY, order.getOrder_code());
                }
            } else if (bean.getCode() == 6) {
                ToastUtils.showLong("您已购买过，请不要重复购买");
            } else {
                ToastUtils.showLong(bean.getMessage());
                Log.e(TAG, BUY_TEACHERS_VIP + "错误信息：" + bean.getMessage());
            }
        } else if (action.equals(PAY_XUEFEN)) {
            XueFenPayBean bean = (XueFenPayBean) result;
            // Only a code of "1" counts as paid, and the screen closes then. Otherwise it stays
            // open so the user can pay again.
            if ("1".equals(bean.getCode())) {
                ToastUtils.showLong("奖学金支付成功");
                finish();
            } else {
                ToastUtils.showLong("奖学金支付失败");
            }
        }
    }
}
