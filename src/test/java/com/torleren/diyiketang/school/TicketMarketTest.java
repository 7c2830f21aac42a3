/*
 * Walks an academy's watch-ticket market through its screens as seeded users, then checks the
 * quotas, balances, trades and market orders that Store holds afterwards. home builds the extras
 * that the home page's academy grid passes to School_stageActivity. term builds the string academy
 * and term extras that the market screens read, and quota looks up one user's ticket count for a
 * term. Tests switch users with login partway through, and later steps in the same test rely on
 * the orders, trades and ticket counts made by earlier steps.
 */
package com.torleren.diyiketang.school;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.BuyWatchPageActivity;
import com.torleren.diyiketang.activity.IndentDetailActivity;
import com.torleren.diyiketang.activity.MsgDetailActivity;
import com.torleren.diyiketang.activity.OrderDetailActivity;
import com.torleren.diyiketang.activity.SellWatchPageActivity;
import com.torleren.diyiketang.activity.TransferActivity;
import com.torleren.diyiketang.activity.WantPayActivity;
import com.torleren.diyiketang.activity.school.DealRecordActivity;
import com.torleren.diyiketang.activity.school.OrderRecordActivity;
import com.torleren.diyiketang.activity.school.School_stageActivity;
import com.torleren.diyiketang.base.BaseApplication;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The watch-ticket market of an academy: my tickets, the market, selling into a buy order, buying
 * from a sell order, and my orders with their detail and cancel.
 */
public class TicketMarketTest extends SchoolTest {

    @Test
    public void sellMyWatchTicketsIntoABuyOrderOnTheMarket() {
        login("1");
        Activity stage = launch(School_stageActivity.class, home("1", "家长学院"));
        click(stage, R.id.radio_ticket);
        // The +4张 change is awaited first as a sign that the ticket tab's data has loaded.
        awaitText(stage, "+4张");
        // Holdings are 14 in total: 10 in term one and 4 in term two.
        awaitText(stage, "我的观看券（张）\n14\n第一期 亲子沟通:\n10\n第二期 习惯养成:\n4\n");
        click(stage, R.id.radio_msg);
        awaitText(stage, "我的观看券：14张");
        // Term two's market row reads 3, 0 and 99.00 here, and 0, 3 and 8.00 after the sale
        // checked at the end of this test.
        assertShows(stage, "第一期 亲子沟通\n1\n0\n12.00\n第二期 习惯养成\n3\n0\n99.00");

        tap(stage, "第二期 习惯养成");
        Activity detail = follow();
        assertEquals(MsgDetailActivity.class, detail.getClass());
        // The detail screen is kept open, because its 成交记录 entry is used again after the sale.
        tap(detail, "转让");
        Activity transfer = follow();
        assertEquals(TransferActivity.class, transfer.getClass());
        ((EditText) transfer.findViewById(R.id.edit_count)).setText("3");
        ((EditText) transfer.findViewById(R.id.edit_price)).setText("7.50");
        // Three tickets are offered at an asking price of 7.50.
        click(transfer, R.id.button_pay);
        awaitToast("已发布转让信息");
        click(transfer, R.id.iv_left);
        assertTrue(transfer.isFinishing());

        // Seller user 1 keeps 1 of term two's tickets (4 − 3), and buyer user 2 now holds 3.
        assertEquals(1, quota(1, 2));
        assertEquals(3, quota(2, 2));
        assertEquals("124.00", Store.find("users", "user_id", 1).getString("balance"));
        JSONObject trade = Store.list("trades").getJSONObject(0);
        // The trade is recorded at 8.00, not at the 7.50 asked, with user 2 as buyer and user 1 as
        // seller.
        assertEquals("3 8.00 2 1", trade.getString("number") + " " + trade.getString("price") + " "
                + trade.getString("buyer_id") + " " + trade.getString("seller_id"));
        tap(detail, "成交记录");
        assertEquals(DealRecordActivity.class, follow().getClass());
        click(stage, R.id.radio_ticket);
        // The total falls from 14 to 11, and the change reads -3.
        awaitText(stage, "我的观看券（张）\n11\n");
        awaitText(stage, "-3张");
        click(stage, R.id.radio_msg);
        awaitText(stage, "第二期 习惯养成\n0\n3\n8.00");
    }

    @Test
    public void buyTicketsFromSellOrdersOnceTheOrderIsPaid() {
        login("1");
        Activity buy = launch(SellWatchPageActivity.class, term("1", "1"));
        // The order book shows the top bid of 1 at 10.00 and the top ask of 2 at 12.00.
        awaitText(buy, "10.00\n买1\n1\n12.00\n卖1\n2");
        type(buy, R.id.edit_num, "2");
        // A lone "." goes into the price before the real price of 12 is typed.
        type(buy, R.id.text_count, ".");
        type(buy, R.id.text_count, "12");
        click(buy, R.id.btn_buy);
        awaitToast("支付未完成");
        JSONObject order = where("orders", "type", "quota").get(0);
        // Two tickets at 12 make an amount of 24.00; the order stays unpaid, so the quota holds at
        // 10.
        assertEquals("24.00 unpaid", order.getString("amount") + " " + order.getString("status"));
        assertEquals(10, quota(1, 1));

        // 用奖学金付（资金区的 XUEFENPAY 记为已付后交给 grant），这张求购单和王老师的挂售单成交
        click(buy, R.id.xuefen_Layout);
        click(buy, R.id.btn_buy);
        awaitToast("奖学金支付成功");
        // The second quota order is the scholarship payment; once it is paid, user 1's term-one
        // tickets go from 10 to 12.
        assertEquals("paid", where("orders", "type", "quota").get(1).getString("status"));
        assertEquals(12, quota(1, 1));
        assertEquals(76.00, Store.find("users", "user_id", 1).getDoubleValue("balance"), 0.001);
        // 王老师：卖出所得 24.00，另有合伙人分红 1.20
        assertEquals("30.20", Store.find("users", "user_id", 2).getString("balance"));
        // Sell order 1 reaches order_status 2 after both of its tickets are bought.
        assertEquals(2, Store.find("market_orders", "id", 1).getIntValue("order_status"));

        login("2");
        int before = where("orders", "user_id", 2).size();
        buy = launch(SellWatchPageActivity.class, term("1", "2"));
        type(buy, R.id.edit_num, "10");
        type(buy, R.id.text_count, "9");
        click(buy, R.id.xuefen_Layout);
        click(buy, R.id.btn_buy);
        // Ten tickets at 9 cost 90.00, more than user 2's 30.20, so the purchase is refused.
        awaitToast("您的奖学金不足，请去充值");

        // 交易详情页的"预购"：学院取自学院首页留下的缓存
        BaseApplication.getACache().put("academy_id", "1");
        Bundle term = new Bundle();
        // WantPayActivity takes term_id as an int extra, unlike the string extras that term
        // builds.
        term.putInt("term_id", 2);
        Activity want = launch(WantPayActivity.class, term);
        type(want, R.id.edit_count, "1");
        type(want, R.id.edit_price, "6");
        click(want, R.id.button_pay);
        // The toast and user 2's new order are polled together, so the step passes only when both
        // are present.
        await(() -> "支付未完成".equals(lastToast()) && where("orders", "user_id", 2).size() == before + 1);
    }

    @Test
    public void sellingIsLimitedToTheTicketsIHoldAndAnOrderOnSaleCanBeBought() {
        login("2");
        Activity sell = launch(BuyWatchPageActivity.class, term("1", "1"));
        // The hint shows user 2 holding 3 term-one tickets before any sale.
        await(() -> "当前持有量：3".contentEquals(((EditText) sell.findViewById(R.id.edit_num)).getHint()));
        // With count and price both empty, the sale is refused with a prompt.
        click(sell, R.id.btn_tell);
        awaitToast("请输入正确的数量和价格");
        type(sell, R.id.edit_num, "5");
        type(sell, R.id.text_count, ".");
        // The cut and add steppers are pressed while the price is still a lone ".".
        click(sell, R.id.image_cut);
        click(sell, R.id.image_add);
        // Five tickets at 15 are more than the 3 held, so the sale is refused.
        type(sell, R.id.text_count, "15");
        click(sell, R.id.btn_tell);
        awaitToast("您持有的观看券不足");
        // Selling all 3 held tickets succeeds and leaves 0.
        type(sell, R.id.edit_num, "3");
        click(sell, R.id.btn_tell);
        awaitToast("成功卖出");
        assertEquals(0, quota(2, 1));

        // 在挂售单（王老师 2 张 12.00）的下单页买入
        login("1");
        int before = where("orders", "user_id", 1).size();
        Bundle order = new Bundle();
        order.putInt("term_id", 1);
        order.putInt("order_id", 1);
        // IndentDetailActivity takes term_id and order_id as int extras.
        Activity indent = launch(IndentDetailActivity.class, order);
        awaitText(indent, "王老师");
        assertShows(indent, "12.00");
        // The total starts at 2 × 12.00 = 24.0, the full quantity on sale.
        assertEquals("24.0", ((TextView) indent.findViewById(R.id.text_total)).getText().toString());
        // Raising the count to 3 goes past the 2 on sale and is refused; cutting it back to 2 lets
        // the order through.
        click(indent, R.id.image_add);
        click(indent, R.id.text_zhifu);
        awaitToast("超出可购买的数量");
        click(indent, R.id.image_cut);
        click(indent, R.id.text_zhifu);
        awaitToast("支付未完成");
        // The new order sits at index before in user 1's orders, at 2 × 12.00 = 24.00.
        assertEquals("24.00", where("orders", "user_id", 1).get(before).getString("amount"));
    }

    @Test
    public void myOrdersShowTheirStateAndAnOpenOneCanBeCancelledOnce() {
        login("2");
        Activity records = launch(OrderRecordActivity.class, term("1", ""));
        awaitText(records, "买入");
        assertShows(records, "卖出");
        assertShows(records, "进行中");

        Bundle id = new Bundle();
        id.putString("order_id", "2");
        // OrderDetailActivity takes order_id as a string extra.
        Activity detail = launch(OrderDetailActivity.class, id);
        awaitText(detail, "买入单价");
        assertShows(detail, "进行中");
        // A second screen for the same order opens before the cancel, so it still offers
        // cancelling after the order has been withdrawn.
        Activity second = launch(OrderDetailActivity.class, id);
        awaitText(second, "撤销订单");
        tap(detail, "撤销订单");
        awaitToast("订单撤回成功");
        // After the withdrawal, user 2's stored balance reads 29.00.
        assertEquals("29.00", Store.find("users", "user_id", 2).getString("balance"));
        click(second, R.id.dianjicexiao);
        // Cancelling again from the stale screen is refused.
        awaitToast("该订单不能撤销");

        login("1");
        id.putString("order_id", "1");
        // Order 1 is user 2's sell order: user 1's cancel is answered as missing, and the
        // order_status stays 1.
        Activity others = launch(OrderDetailActivity.class, id);
        awaitText(others, "撤销订单");
        click(others, R.id.dianjicexiao);
        awaitToast("此订单不存在");
        assertEquals(1, Store.find("market_orders", "id", 1).getIntValue("order_status"));
    }

    private static Bundle term(String academyId, String termId) {
        Bundle b = new Bundle();
        b.putString("academy_id", academyId);
        b.putString("term_id", termId);
        return b;
    }

    /** School_stageActivity as the home page's academy grid opens it. */
    static Bundle home(String academyId, String name) {
        Bundle b = new Bundle();
        b.putString("shouye_jump", academyId);
        b.putString("shouye_jump_name", name);
        // The logo path is built from the academy id, so id "1" gives /uploads/academy/1_logo.png.
        b.putString("shouye_jump_logo", "/uploads/academy/" + academyId + "_logo.png");
        b.putBoolean("type", true);
        return b;
    }

    static int quota(int userId, int termId) {
        // Returns the count from the first quotas row that matches both the user and the term, or
        // 0 when there is none; for example, quota(2, 2) reads 3 after the sale in the first test.
        for (JSONObject q : Store.where("quotas", "user_id", userId)) {
            if (q.getIntValue("term_id") == termId) {
                return q.getIntValue("quota_number");
            }
        }
        return 0;
    }
}
