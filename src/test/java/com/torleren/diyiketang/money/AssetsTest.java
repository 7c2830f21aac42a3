/*
 * Robolectric tests of the assets screen and the screens it leads to. openAssets opens that screen
 * with the two figures the wallet row would pass, and waits until the server's figures are filled
 * in. The sign-in test checks points both on screen and in the stub store, then repeats the
 * sign-in directly through UserProvider. The top-up test switches the payment stub from unpaid to
 * paid between two attempts. The last test filters the detail list and checks the consumption
 * list.
 */
package com.torleren.diyiketang.money;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.ChongZhiActivity;
import com.torleren.diyiketang.activity.my.ConsumeActivity;
import com.torleren.diyiketang.activity.my.MoneyDetailActivity;
import com.torleren.diyiketang.activity.my.TotalMoneyActivity;
import com.torleren.diyiketang.activity.my.propertyActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.QiandaoBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.paystub.WxPayApi;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The assets overview with the daily sign-in, top-up, and the income and expense details.
 */
public class AssetsTest extends MoneyTest {

    /** Opened from my page's wallet row with yesterday's and the total figures. */
    static Activity openAssets() {
        Bundle extras = new Bundle();
        extras.putString("yesterday", "0.00");
        extras.putString("total", "99.00");
        Activity a = launch(propertyActivity.class, extras);
        // The total text is empty until the server answers, so a non-empty text means the figures
        // have loaded.
        await(() -> ((TextView) a.findViewById(R.id.text_allmoney)).length() > 0);
        return a;
    }

    @Test
    public void assetsShowAndSigningInAddsPointsOncePerDay() {
        loginAs("1");
        Activity a = openAssets();
        String screen = screenText(a.getWindow().getDecorView());
        // The three checks are joined in one assertion that prints the whole screen when it fails.
        assertTrue(screen, screen.contains("奖学金\n100.00") && screen.contains("积分\n500个") && screen.contains("累计消费\n99.00"));
        // Existing sign-in rows are counted first, so the check at 527 does not depend on the seed
        // data.
        int signins = Store.where("signins", "user_id", 1).size();
        click(a, R.id.text_qiandao);
        // The reward may show on the page or in a dialog; either one passes.
        await(() -> screenText(a.getWindow().getDecorView()).contains("获得10积分") || dialogShows("获得10积分"));
        await(() -> !a.findViewById(R.id.text_qiandao).isEnabled());
        // 500 points before, plus 10 for the sign-in, gives 510.
        assertEquals(510, user(1).getIntValue("points"));

        // The button is disabled now, so the second sign-in is sent directly through the provider
        // to see the server's own refusal.
        QiandaoBean again = (QiandaoBean) answer(h -> new UserProvider(app(), h).qiandao("q", URLs.QIANDAO));
        assertEquals("0 今天已经签到过了", again.getCode() + " " + again.getMessage());
        assertEquals(510, user(1).getIntValue("points"));
        // Two sign-in attempts add exactly one row.
        assertEquals(signins + 1, Store.where("signins", "user_id", 1).size());

        Activity total = launch(TotalMoneyActivity.class, null);
        click(total, R.id.tv_right);
        assertEquals(MoneyDetailActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topUpIsAddedWhenWeChatPaysIt() {
        loginAs("1");
        click(openAssets(), R.id.re_chongzhi);
        Activity top = follow();
        assertEquals(ChongZhiActivity.class, top.getClass());
        assertTrue(screenText(top.getWindow().getDecorView()).contains("当前余额：¥100.00"));
        ((EditText) top.findViewById(R.id.edit_money)).setText("50");
        click(top, R.id.text_recharge);
        awaitToast("支付未完成");
        // By default the WeChat payment stub does not report paid, so the order stays an unpaid
        // recharge and the balance stays at 100.
        assertEquals("recharge unpaid", lastOrder(1).get("type") + " " + lastOrder(1).get("status"));
        assertEquals(100.0, user(1).getDoubleValue("balance"), 0.001);

        // The next payment reports paid, so this time 50 is added: 100 + 50 = 150.
        WxPayApi.nextResultPaid(true);
        click(top, R.id.text_recharge);
        awaitToast("支付成功");
        assertEquals(150.0, user(1).getDoubleValue("balance"), 0.001);
        // This top-up's log is expected at index 3, after the rows already stored for user 1.
        JSONObject log = Store.where("trade_logs", "user_id", 1).get(3);
        assertEquals("50.00 1 充值", log.get("money") + " " + log.get("status") + " " + log.get("type_desc"));
    }

    @Test
    public void detailsAreListedByTypeAndConsumptionShowsExpenses() {
        loginAs("1");
        click(openAssets(), R.id.tv_right);
        Activity details = follow();
        await(() -> screenText(details.getWindow().getDecorView()).contains("提现"));
        String all = screenText(details.getWindow().getDecorView());
        assertTrue(all, all.contains("家长学院第一期 亲子沟通会员"));
        click(details, R.id.choose_type);
        tap(R.id.shouru);
        // The income filter shows the recharge row and hides withdrawals.
        await(() -> screenText(details.getWindow().getDecorView()).contains("充值\n2026-11-01 10:00:00\n200.00"));
        assertFalse(screenText(details.getWindow().getDecorView()).contains("提现"));

        Activity consume = launch(ConsumeActivity.class, null);
        await(() -> screenText(consume.getWindow().getDecorView()).contains("提现"));
        // The consumption screen lists withdrawals but no recharges.
        assertFalse(screenText(consume.getWindow().getDecorView()).contains("充值"));
    }

    private static boolean dialogShows(String text) {
        try {
            // top throws AssertionError when nothing matches; catching it returns false, so await
            // can keep polling.
            return top(text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }
}
