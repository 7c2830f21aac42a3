/*
 * Robolectric tests of the commission, academy earnings and yesterday's earnings screens, run
 * against stub-server data. The first test makes user 2 buy a membership through SchoolProvider
 * and pay for it. It then switches to user 1, whose commission list and frozen commission must
 * reflect that purchase. The other tests read academy earnings as user 2. They also insert a
 * commission dated today to check that only yesterday's rows are listed.
 */
package com.torleren.diyiketang.money;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.SchoolEarningActivity;
import com.torleren.diyiketang.activity.my.CommissionActivity;
import com.torleren.diyiketang.activity.my.YesterdayEarningsActivity;
import com.torleren.diyiketang.activity.my.YongjinListActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BuyVipBean;
import com.torleren.diyiketang.provider.SchoolProvider;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Commission, academy earnings and yesterday's earnings.
 */
public class EarningsTest extends MoneyTest {

    /** My referral bought a share today: the commission waits (I am no partner); an old one is lost. */
    @Test
    public void commissionListAndFrozenCommission() {
        loginAs("2");
        // User 2 is given a balance of 10000 before the order and its payment at 618.
        user(2).put("balance", 10000);
        BuyVipBean order = (BuyVipBean) answer(h -> new SchoolProvider(app(), h).buy_vip("b", URLs.VIP_BUY, "", -1, "", "1", "", "3"));
        // The order code returned by the purchase is what the payment call settles.
        answer(h -> new SchoolProvider(app(), h).xuefenpay("p", URLs.XUEFENPAY, order.getData().getOrder_code()));

        loginAs("1");
        Activity list = launch(YongjinListActivity.class, null);
        await(() -> screenText(list.getWindow().getDecorView()).contains("王老师购买了合伙人会员"));
        String shown = screenText(list.getWindow().getDecorView());
        // Total and pending are both 1009.90 = 1000.00 from today's purchase + 9.90 from
        // yesterday's seeded commission, which is still pending too.
        assertTrue(shown, shown.startsWith("我的佣金\n累计佣金\n1009.90\n待收佣金\n1009.90\n今日佣金\n1000.00\n"));

        click(AssetsTest.openAssets(), R.id.rl_commission);
        Activity frozen = follow();
        assertEquals(CommissionActivity.class, frozen.getClass());
        // The frozen row for today's purchase carries the current date, so the expected text is
        // built at run time.
        shown = awaitText(frozen, "王老师  合伙人\n" + LocalDate.now());
        assertTrue(shown, shown.contains("永久冻结佣金：¥1000"));
        RecyclerView rows = frozen.findViewById(R.id.recycle_view);
        // RecyclerView only binds rows near the visible area, so scrolling to index 2 is what
        // makes the old row's time render.
        rows.scrollToPosition(2);
        awaitText(frozen, "2017-12-20 10:00:00");
    }

    @Test
    public void academyEarningsShowMembersAndMyShare() {
        loginAs("2");
        click(AssetsTest.openAssets(), R.id.relat_schoolearnings);
        Activity a = follow();
        assertEquals(SchoolEarningActivity.class, a.getClass());
        // Academy earnings show the 29.70 share beside the academy name.
        await(() -> screenText(a.getWindow().getDecorView()).contains("29.70\n家长学院"));
        assertTrue(screenText(a.getWindow().getDecorView()).contains("99.00\n李妈妈"));
    }

    @Test
    public void yesterdaysEarningsListOnlyYesterday() {
        loginAs("1");
        // 种子数据里有一条昨天的佣金（王老师，9.90）
        earning(LocalDate.now() + " 09:30:00", "张爸爸", "8.00");
        Activity a = launch(YesterdayEarningsActivity.class, null);
        await(() -> screenText(a.getWindow().getDecorView()).contains("王老师购买了家长学院会员"));
        String shown = screenText(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("直推奖励") && shown.contains("¥ 9.90"));
        assertFalse(shown.contains("张爸爸"));
    }

    /**
     * Stores a frozen academy commission for user 1 with the given buyer and amount, keyed by id.
     */
    private static void earning(String time, String buyer, String amount) {
        JSONObject c = new JSONObject();
        c.put("user_id", 1);
        c.put("name", "家长学院");
        c.put("number", amount);
        c.put("source", 1);
        c.put("source_nick_name", buyer);
        c.put("create_time", time);
        c.put("status", "frozen");
        Store.insert("commissions", "id", c);
    }
}
