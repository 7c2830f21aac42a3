/*
 * Exercises the shipping-address list and form against the stub store. The first test fills the
 * form and drives the region wheels with a touch on the province wheel. It waits for the city and
 * district wheels to reload, then saves a new default and checks that the old default lost its
 * flag. The second test walks the form's validation order and the rules that keep a single
 * default: the form refuses to switch it off, the list moves it, and deleting it passes it on.
 * Helpers read rows by child index, read the form's chosen district by reflection, and read
 * is_default from the store.
 */
package com.torleren.diyiketang.me;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.AddAddressActivity;
import com.torleren.diyiketang.activity.my.MyAddressActivity;
import com.torleren.diyiketang.widget.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping addresses: the list (GET_Address_list, default, delete) and the form (region wheels, ADD/MODIFY). */
public class AddressTest extends AppTest {

    private static Activity openList() {
        Activity list = launch(MyAddressActivity.class, null);
        // Waiting for a known consignee name shows the list request has been answered.
        await(() -> screenText(list.getWindow().getDecorView()).contains("李爸爸"));
        return list;
    }

    private static View row(Activity list, int position) {
        // getChildAt counts attached child views, so it matches adapter positions only while the
        // list is scrolled to its top.
        return ((RecyclerView) list.findViewById(R.id.recycle_view)).getChildAt(position);
    }

    /** The district the form's wheels have chosen. */
    private static String picked(Activity form) {
        try {
            // Reads the private field by reflection; if the field is renamed, every use fails with
            // an AssertionError.
            Field f = AddAddressActivity.class.getDeclaredField("mCurrentDistrictName");
            f.setAccessible(true);
            return (String) f.get(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int defaultOf(int addressId) {
        return Store.find("addresses", "address_id", addressId).getIntValue("is_default");
    }

    @Test
    public void aNewDefaultAddressIsPickedFromTheWheelsAndSaved() {
        loginAs("1");
        Activity list = openList();
        assertTrue(screenText(list.getWindow().getDecorView()).contains("李妈妈\n13800000001\n广东省广州市天河区天河路100号"));
        click(list, R.id.add_adr);
        Activity form = follow();
        assertEquals(AddAddressActivity.class, form.getClass());
        type(form, R.id.nick_name, "王阿姨");
        type(form, R.id.phoneNum, "13712345678");
        type(form, R.id.detail_address, "中山五路1号");

        click(form, R.id.choose_area);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        WheelView province = pop.findViewById(R.id.id_province);
        // Seeing the first district before any touch shows that all three wheels have loaded.
        await(() -> "东城区".equals(picked(form)));
        // tap the row under the selected one: 广东省
        float y = province.getHeight() / 2f + province.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        province.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        province.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        runFor(1000);
        // the city and district wheels follow once their lists arrive
        await(() -> "越秀区".equals(picked(form)));
        pop.findViewById(R.id.btn_confirm).performClick();
        assertEquals("广东省广州市越秀区", ((TextView) form.findViewById(R.id.city)).getText().toString());

        click(form, R.id.set_default_iv);
        click(form, R.id.tv_right);
        assertEquals("添加成功", awaitToast());
        assertTrue(form.isFinishing());
        JSONObject saved = Store.find("addresses", "consignee", "王阿姨");
        // The chosen region is saved in district_id as codes joined by commas.
        assertEquals("44,4401,440104", saved.getString("district_id"));
        assertEquals(1, saved.getIntValue("is_default"));
        // Making the new address the default cleared address 1's flag.
        assertEquals(0, defaultOf(1));

        Activity again = launch(MyAddressActivity.class, null);
        RecyclerView rows = again.findViewById(R.id.recycle_view);
        await(() -> rows.getAdapter().getItemCount() == 3);
        // The third row may sit below the visible rows, so it is scrolled into view before its
        // text is looked for.
        rows.scrollToPosition(2);
        await(() -> screenText(again.getWindow().getDecorView()).contains("广东省广州市越秀区中山五路1号"));
    }

    @Test
    public void emptyFieldsAreRefusedAndExactlyOneAddressStaysDefault() {
        loginAs("1");
        Activity form = launch(AddAddressActivity.class, null);
        click(form, R.id.tv_right);
        assertEquals("姓名不能为空", lastToast());
        type(form, R.id.nick_name, "王阿姨");
        // A seven-digit number passes the name check and fails the phone check, which shows the
        // checks run in field order.
        type(form, R.id.phoneNum, "1371234");
        click(form, R.id.tv_right);
        assertEquals("手机号错误", lastToast());
        type(form, R.id.phoneNum, "13712345678");
        click(form, R.id.tv_right);
        assertEquals("详细地址不能为空", lastToast());

        Activity list = openList();
        // the default can't be switched off in the form
        row(list, 0).findViewById(R.id.edit).performClick();
        Activity edit = follow();
        // Resetting before each action stops awaitToast from matching the previous toast.
        ShadowToast.reset();
        click(edit, R.id.set_default_iv);
        click(edit, R.id.tv_right);
        assertEquals("至少需要一个默认地址", awaitToast());
        assertFalse(edit.isFinishing());

        // choosing another default on the list moves it there
        ShadowToast.reset();
        row(list, 1).findViewById(R.id.set_default).performClick();
        assertEquals("修改成功", awaitToast());
        assertEquals(0, defaultOf(1));
        assertEquals(1, defaultOf(2));

        // deleting the default hands it to the one left
        ShadowToast.reset();
        // The list reloads after the default changes, so the test waits for row 1 before using its
        // delete button.
        await(() -> row(list, 1) != null);
        row(list, 1).findViewById(R.id.adress_del).performClick();
        assertEquals("删除成功", awaitToast());
        assertNull(Store.find("addresses", "address_id", 2));
        assertEquals(1, defaultOf(1));
        await(() -> !screenText(list.getWindow().getDecorView()).contains("李爸爸"));
    }
}
