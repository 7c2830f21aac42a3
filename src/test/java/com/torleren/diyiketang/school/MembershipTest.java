/*
 * Buys academy memberships in HuiYuanCenterActivity and checks what the server's Store records.
 * One test pays with scholarship and follows the order through to the wallet. One tries each case
 * the server refuses, plus a coupon order that is left unpaid. The last hands a paid order to
 * grant and checks the membership that results. Order rows are found by counting the user's orders
 * before paying and reading the row at that index afterwards.
 */
package com.torleren.diyiketang.school;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.HuiYuanCenterActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.school.HuiyuanBuySuccessActivity;
import com.torleren.diyiketang.activity.school.SchoolInformationActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.paystub.WxPayApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.SchoolApi;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying an academy membership in the membership centre: the VIP list, the pay method, the order
 * VIP_BUY records and the scholarship payment it asks for; what the server refuses; and what a
 * paid order gives.
 */
public class MembershipTest extends SchoolTest {

    @Test
    public void buyAMembershipFromTheAcademyWithScholarship() {
        login("1");
        BaseApplication.getACache().put("academy_id", "1");
        // Recording starts before the launch, so the payment request is in the log when the test
        // searches it.
        recordServerLog();
        Activity info = launch(SchoolInformationActivity.class, AcademyTest.academy("家长学院", "/uploads/academy/1_logo.png"));
        awaitText(info, "开通会员观看全部课程");
        tap(info, "开通会员观看全部课程");
        Activity center = follow();
        assertEquals(HuiYuanCenterActivity.class, center.getClass());
        awaitText(center, "家长学院月度会员");
        // The total shown first is 99.00. Selecting the monthly membership changes it to 19.90,
        // and that becomes the amount in the order.
        assertShows(center, "合计：¥99.00");
        tap(center, "家长学院月度会员");
        assertShows(center, "合计：¥19.90");
        // The new order is expected at index `before` in the user's order list, so the count has
        // to be taken before paying.
        int before = where("orders", "user_id", 1).size();
        // Scholarship has to be chosen as the pay method before the pay button is pressed.
        click(center, R.id.xuefen_Layout);
        click(center, R.id.pay_money_btn);

        String pay = "POST /api/payment/orderScoreCall ";
        await(() -> serverLog().contains(pay));
        JSONObject order = where("orders", "user_id", 1).get(before);
        assertEquals("vip", order.getString("type"));
        assertEquals("2", order.getString("target_id"));
        assertEquals("19.90", order.getString("amount"));
        // Only the first log line from the payment request onward is kept. It must carry this
        // order's code, which ties the scholarship call to the order just created.
        String line = serverLog().substring(serverLog().indexOf(pay)).split("\n")[0];
        assertTrue(line, line.contains("order_code=" + order.getString("order_code")));
        // 奖学金支付（资金区的 XUEFENPAY）付清订单，余额减少，进入购买成功页
        awaitToast("奖学金支付成功");
        assertEquals("paid", order.getString("status"));
        // The user's stored balance after paying 19.90 is 80.10.
        assertEquals(80.10, Store.find("users", "user_id", 1).getDoubleValue("balance"), 0.001);
        // The success page is checked as the next started intent and is not run here.
        assertEquals(HuiyuanBuySuccessActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // 我的页打开的钱包算上这笔消费
        Bundle tab = new Bundle();
        tab.putInt("tab", MainActivity.TAB_FLAG_MY);
        Activity me = launch(MainActivity.class, tab);
        awaitText(me, "家庭教育从我做起");
        click(me, R.id.textView_qianbao);
        assertEquals("118.90", shadowOf(app()).getNextStartedActivity().getStringExtra("total"));
    }

    @Test
    public void theServerRefusesAShortBalanceAMemberABadInviteCodeAndTakesACoupon() {
        // User 2's scholarship balance is too small for the annual membership, so the first
        // attempt is refused with a top-up toast.
        login("2");
        int before = where("orders", "user_id", 2).size();
        BaseApplication.getACache().put("academy_id", "1");
        Activity center = launch(HuiYuanCenterActivity.class, null);
        awaitText(center, "家长学院年度会员");
        click(center, R.id.xuefen_Layout);
        click(center, R.id.pay_money_btn);
        awaitToast("奖学金余额不足，请先充值");

        ((EditText) center.findViewById(R.id.vip_code)).setText("NOBODY");
        click(center, R.id.weixinpay_layout);
        click(center, R.id.pay_money_btn);
        awaitToast("邀请码无效");
        assertEquals(before, where("orders", "user_id", 2).size());

        // 王老师已是师资学院的会员
        BaseApplication.getACache().put("academy_id", "28");
        // This academy loads its own membership, and paying for it is refused as a repeat purchase
        // without creating an order.
        center = launch(HuiYuanCenterActivity.class, null);
        awaitText(center, "师资学院会员");
        click(center, R.id.pay_money_btn);
        awaitToast("您已购买过，请不要重复购买");
        assertEquals(before, where("orders", "user_id", 2).size());

        // 从优惠券页选了一张 10 元券回来（CouponNouseFragment 留下的缓存）
        login("1");
        before = where("orders", "user_id", 1).size();
        // Coupon 7 is added to the Store and to the cache keys the coupon page would leave, so the
        // centre starts with it applied.
        Store.list("coupons").add(JSON.parseObject("{\"coupon_id\": 7, \"user_id\": 1, \"money\": 10.00, \"state\": 1}"));
        BaseApplication.getACache().put("academy_id", "1");
        BaseApplication.getACache().put("coupon_id", "7");
        BaseApplication.getACache().put("coupon_money", "10.00");
        BaseApplication.getACache().put("no_use_coupon", "2");
        center = launch(HuiYuanCenterActivity.class, null);
        // Waiting for "-10.00" makes sure the coupon has been read before the pay button is
        // pressed.
        awaitText(center, "-10.00");
        awaitText(center, "家长学院年度会员");
        click(center, R.id.pay_money_btn);
        // No pay method is clicked, and the resulting payment does not complete, so the order
        // stays unpaid.
        awaitToast("支付未完成");
        JSONObject order = where("orders", "user_id", 1).get(before);
        // The amount is 99.00 minus the 10.00 coupon, which is 89.00. The order is stored with
        // pay_method 16, and WxPayApi records it as code:amount.
        assertEquals("89.00", order.getString("amount"));
        assertEquals(16, order.getIntValue("pay_method"));
        assertTrue(WxPayApi.orders().contains(order.getString("order_code") + ":89.00"));
    }

    @Test
    public void aPaidMembershipOrderGrantsTheMembership() {
        login("1");
        BaseApplication.getACache().put("academy_id", "1");
        BaseApplication.getACache().put("academy_name", "家长学院");
        Activity info = launch(SchoolInformationActivity.class, AcademyTest.academy("家长学院", ""));
        awaitText(info, "人在学");
        // The learner text is saved before buying, so the same string can be awaited after the
        // membership is granted.
        String learners = ((TextView) info.findViewById(R.id.school_into)).getText().toString();
        // The pay-to-watch prompt is visible while user 1 holds no membership in this academy.
        assertTrue(info.findViewById(R.id.member_pay_look_video_tv).getVisibility() == View.VISIBLE);
        int orders = where("orders", "user_id", 1).size();
        int held = where("memberships", "user_id", 1).size();
        Activity center = launch(HuiYuanCenterActivity.class, null);
        awaitText(center, "家长学院年度会员");
        click(center, R.id.xuefen_Layout);
        click(center, R.id.pay_money_btn);

        // 奖学金支付（资金区的 XUEFENPAY）把订单记为已付后交给 grant；再交一次不会多给
        awaitToast("奖学金支付成功");
        JSONObject order = where("orders", "user_id", 1).get(orders);
        assertEquals("paid", order.getString("status"));
        // grant is called here a second time for the same order. The count rising by exactly one
        // shows the second call added nothing.
        SchoolApi.grant(order);
        List<JSONObject> memberships = where("memberships", "user_id", 1);
        assertEquals(held + 1, memberships.size());
        assertEquals("1", memberships.get(held).getString("academy_id"));
        assertEquals("1", memberships.get(held).getString("vip_id"));

        Bundle flag = new Bundle();
        flag.putString("flag", "school_vip");
        Activity success = launch(HuiyuanBuySuccessActivity.class, flag);
        // The success page opens a dialog as soon as it is launched.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        awaitText(success, "已绑定");
        assertShows(success, "您已成功购买家长学院");
        assertShows(success, "家长学院年度会员");

        // 李妈妈已在学第一期，仍只算一人
        info = launch(SchoolInformationActivity.class, AcademyTest.academy("家长学院", ""));
        awaitText(info, learners);
        // With the membership held, the pay-to-watch prompt is no longer shown.
        assertFalse(info.findViewById(R.id.member_pay_look_video_tv).getVisibility() == View.VISIBLE);
    }
}
