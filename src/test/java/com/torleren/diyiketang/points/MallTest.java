/*
 * Exercises the mall tab and CreditsExchangeActivity against the Store's goods, users,
 * mall_addresses, goods_orders and points_log tables. Tests open the exchange with the extras
 * product builds and change the quantity with ll_add, ll_minus or a count dialog. They pick
 * addresses through AddressSelectionActivity, whose result is handed back to the exchange with
 * receiveResult. items and tapItemBelow reach into WheelView so the region wheels can be waited on
 * and moved as a user would; AddressTest reuses items.
 */
package com.torleren.diyiketang.points;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.faxian.address.AddressSelectionActivity;
import com.torleren.diyiketang.activity.faxian.shop.CreditsExchangeActivity;
import com.torleren.diyiketang.widget.wheelview.WheelView;
import com.torleren.diyiketang.widget.wheelview.adapters.ArrayWheelAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The points mall (the third page of the home tab) and redeeming goods with points.
 */
public class MallTest extends AppTest {

    @Test
    public void browseTheMallByCategoryAndOpenTheExchange() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        // rl_shop switches the main screen to the mall page.
        click(main, R.id.rl_shop);
        // The root view, so screenText covers both the menu and the goods.
        View shop = main.findViewById(R.id.recycler_goods).getRootView();
        await(() -> screenText(shop).contains("儿童不锈钢餐具套装\n200 积分") && screenText(shop).contains("学生文具礼盒"));
        RecyclerView menu = main.findViewById(R.id.recycler_menu);
        await(() -> menu.getChildCount() == 3);
        // The second category hides the stationery item and keeps the book set.
        menu.getChildAt(1).performClick();
        await(() -> !screenText(shop).contains("学生文具礼盒"));
        assertTrue(screenText(shop).contains("亲子图书\n亲子共读绘本（10册）\n300 积分"));
        RecyclerView goods = main.findViewById(R.id.recycler_goods);
        // The first row under that category is the book set; its exchange button opens the
        // exchange screen.
        goods.getChildAt(0).findViewById(R.id.product_exchange).performClick();
        Activity exchange = follow();
        assertEquals(CreditsExchangeActivity.class, exchange.getClass());
        String text = screenText(exchange.getWindow().getDecorView());
        assertTrue(text, text.contains("亲子共读绘本（10册）\n300\n积分\n8"));
        assertTrue(text, text.contains("消耗积分：300"));
    }

    @Test
    public void redeemGoodsWithANewDeliveryAddress() {
        loginAs("1");
        Activity exchange = launch(CreditsExchangeActivity.class, product("1", "儿童不锈钢餐具套装", "200"));
        // User 1's default address is filled in first.
        await(() -> screenText(exchange.getWindow().getDecorView()).contains("李妈妈\n13800000001\n科技园路1号"));
        click(exchange, R.id.ll_add);
        // ll_add raises the quantity to 2, so 200 points become 400.
        assertEquals("消耗积分：400", text(exchange, R.id.consumption_integral));
        // the address picker, then a new address in the mall's address form
        click(exchange, R.id.select_address);
        // The picker is started for a result. The intent is kept so the result can be delivered
        // back to the exchange.
        Intent pick = shadowOf(app()).getNextStartedActivity();
        ActivityController<AddressSelectionActivity> picker = Robolectric.buildActivity(AddressSelectionActivity.class, pick).setup();
        RecyclerView rows = (RecyclerView) picker.get().findViewById(R.id.address_recycler_view);
        // User 1 has one address to start with.
        await(() -> rows.getChildCount() == 1);
        click(picker.get(), R.id.add_address);
        // Paused while the form runs, then resumed to reload its list.
        picker.pause();
        Activity form = follow();
        assertEquals("新增地址", text(form, R.id.tv_middel));
        ((EditText) form.findViewById(R.id.input_name)).setText("李爸爸");
        ((EditText) form.findViewById(R.id.phone_number)).setText("13912345678");
        ((EditText) form.findViewById(R.id.detailed_address)).setText("望京街9号");
        click(form, R.id.select_location);
        WheelView province = form.findViewById(R.id.id_province);
        WheelView city = form.findViewById(R.id.id_city);
        WheelView district = form.findViewById(R.id.id_district);
        // The wheels start on the first province, whose first city has two districts.
        await(() -> items(district) == 2);
        // One province down gives a province with one city and three districts; one district down
        // then gives the area checked below.
        tapItemBelow(province);
        await(() -> items(city) == 1 && items(district) == 3);
        tapItemBelow(district);
        click(form, R.id.btn_confirm);
        assertEquals("北京市北京市朝阳区", text(form, R.id.select_location));
        click(form, R.id.tv_right);
        assertEquals("添加成功", awaitToast());
        assertTrue(form.isFinishing());
        picker.resume();
        await(() -> rows.getChildCount() == 2);
        assertTrue(screenText(rows).contains("李爸爸\n13912345678\n北京市北京市朝阳区望京街9号"));
        // Tapping the new row sets the picker's result and finishes it.
        rows.getChildAt(1).findViewById(R.id.item_view).performClick();
        assertTrue(picker.get().isFinishing());
        // Robolectric doesn't deliver the result itself, so the picker's result code and intent
        // are handed to the exchange by hand.
        shadowOf(exchange).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        assertTrue(screenText(exchange.getWindow().getDecorView()).contains("李爸爸\n13912345678\n北京市北京市朝阳区望京街9号"));
        // Reset so awaitToast sees the submit's toast.
        ShadowToast.reset();
        click(exchange, R.id.submit_change);
        assertEquals("兑换成功，我们会尽快为您发货", awaitToast());
        assertTrue(exchange.isFinishing());
        // 100 points remain after spending 400 on two items.
        assertEquals(100, Store.find("users", "user_id", 1).getIntValue("points"));
        // Stock drops by the two ordered, to 18.
        assertEquals(18, Store.find("goods", "id", 1).getIntValue("stock"));
        JSONObject order = Store.find("goods_orders", "user_id", 1);
        assertEquals("2", order.getString("number"));
        assertEquals("北京市北京市朝阳区望京街9号", order.getString("address"));
        // The points log records −400 under the item's name.
        assertEquals(-400, Store.find("points_log", "type_desc", "兑换儿童不锈钢餐具套装").getIntValue("points"));
    }

    @Test
    public void exchangeIsRefusedWithoutAddressOrEnoughPointsOrStock() {
        // 王老师 has 20 points and no mall address yet
        loginAs("2");
        Activity poor = launch(CreditsExchangeActivity.class, product("2", "竹纤维儿童碗", "80"));
        // Nothing signals that an empty address list has loaded, so the test waits a fixed second.
        long answered = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > answered);
        // With no address, the prompt to choose one stays visible.
        assertEquals(View.VISIBLE, poor.findViewById(R.id.select_goods_address).getVisibility());
        click(poor, R.id.submit_change);
        assertEquals("请选择地址", lastToast());
        // type 1 makes this user 2's default, so a fresh exchange picks it up.
        Store.insert("mall_addresses", "id", JSON.parseObject("{\"user_id\": 2, \"name\": \"王老师\", "
                + "\"mobile\": \"13800000002\", \"area\": \"北京市北京市海淀区\", \"address\": \"学院路2号\", \"type\": \"1\"}"));
        Activity again = launch(CreditsExchangeActivity.class, product("2", "竹纤维儿童碗", "80"));
        await(() -> text(again, R.id.detailed_address).contains("学院路2号"));
        ShadowToast.reset();
        click(again, R.id.submit_change);
        // The points check comes first: 80 needed against the 20 held.
        assertEquals("积分不足，需要80积分，您有20积分", awaitToast());
        assertFalse(again.isFinishing());
        // only one set of the picture books is left
        Store.find("users", "user_id", 2).put("points", 1000);
        Activity stock = launch(CreditsExchangeActivity.class, product("3", "亲子共读绘本（10册）", "300"));
        await(() -> text(stock, R.id.detailed_address).contains("学院路2号"));
        // Two sets ordered with one in stock.
        click(stock, R.id.ll_add);
        ShadowToast.reset();
        click(stock, R.id.submit_change);
        assertEquals("库存不足，还剩1套", awaitToast());
        // A refused exchange deducts no points and writes no order.
        assertEquals(1000, Store.find("users", "user_id", 2).getIntValue("points"));
        assertTrue(Store.list("goods_orders").isEmpty());
    }

    @Test
    public void quantityStaysAtLeastOneAndTakesATypedCount() {
        loginAs("1");
        Activity exchange = launch(CreditsExchangeActivity.class, product("1", "儿童不锈钢餐具套装", "200"));
        // Minus at 1 leaves the quantity at 1.
        click(exchange, R.id.ll_minus);
        assertEquals("1", text(exchange, R.id.text_number));
        assertEquals("消耗积分：200", text(exchange, R.id.consumption_integral));
        // Tapping the count opens a dialog to type it.
        click(exchange, R.id.text_number);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText count = (EditText) dialog.findViewById(R.id.shop_name);
        // A leading zero is refused and the dialog stays open.
        count.setText("05");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("数量不能以零开头", lastToast());
        // A plain 3 closes the dialog, and the cost becomes 3 × 200.
        count.setText("3");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("3", text(exchange, R.id.text_number));
        assertEquals("消耗积分：600", text(exchange, R.id.consumption_integral));
    }

    @Test
    public void loggedOutExchangeTapOpensLogin() {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.rl_shop);
        RecyclerView goods = main.findViewById(R.id.recycler_goods);
        // Logged out, the mall still lists its four goods.
        await(() -> goods.getChildCount() == 4);
        goods.getChildAt(0).findViewById(R.id.product_exchange).performClick();
        // The exchange tap starts LoginActivity instead of the exchange.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The extras ShopFragment puts for a product. */
    static Bundle product(String id, String name, String credits) {
        Bundle b = new Bundle();
        b.putString("productId", id);
        b.putString("productName", name);
        b.putString("productCredits", credits);
        b.putString("productCreditsType", "积分");
        b.putString("packageMailed", "0");
        b.putString("productImg", "/uploads/goods/" + id + ".png");
        return b;
    }

    /** The number of entries a region wheel shows. */
    static int items(WheelView wheel) {
        // adapter is read by reflection. Before the wheel has data it is null, and the count is 0.
        ArrayWheelAdapter<?> adapter = ReflectionHelpers.getField(wheel, "adapter");
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Taps the entry just below the wheel's current one, as a user picks it, and lets it settle. */
    static void tapItemBelow(WheelView wheel) {
        float x = wheel.getWidth() / 2f;
        // Horizontal middle, and 40 dp below the centre, in the row under the current one; for
        // example, 80 px at density 2.
        float y = wheel.getHeight() / 2f + 40 * wheel.getResources().getDisplayMetrics().density;
        // A down and an up at the same point, 10 ms apart, read as a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the clock a second so the wheel's scroll settles before the next step.
        runFor(1000);
    }
}
