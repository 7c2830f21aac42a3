/*
 * Drives the points mall's address screens against the Store's mall_addresses table. The first
 * test seeds a second address for user 1 next to the default one. It edits through
 * AddressSelectionActivity and the AddressActivity form it opens, then moves the default and
 * deletes. The second test submits the form step by step and checks each refusal toast. The picker
 * is built with a controller so it can be paused while the form runs and resumed to reload its
 * list.
 */
package com.torleren.diyiketang.points;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.faxian.address.AddressActivity;
import com.torleren.diyiketang.activity.faxian.address.AddressSelectionActivity;
import com.torleren.diyiketang.widget.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static com.torleren.diyiketang.points.MallTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The points mall's address book: edit, set the default, delete; the address form's checks.
 */
public class AddressTest extends AppTest {

    @Test
    public void editSetDefaultAndDeleteAddresses() {
        loginAs("1");
        // type 0 is a non-default address; user 1's seeded address, id 1, is type 1, the default.
        Store.insert("mall_addresses", "id", JSON.parseObject("{\"user_id\": 1, \"name\": \"李爸爸\", \"mobile\": \"13912345678\", "
                + "\"sex\": \"1\", \"area_id\": \"2,8,9\", \"area\": \"北京市北京市海淀区\", \"address\": \"学院路2号\", \"type\": \"0\"}"));
        ActivityController<AddressSelectionActivity> picker = Robolectric.buildActivity(AddressSelectionActivity.class).setup();
        RecyclerView rows = (RecyclerView) picker.get().findViewById(R.id.address_recycler_view);
        // Two rows: the seeded default first and the new one second.
        await(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.address_edit).performClick();
        picker.pause();
        Activity form = follow();
        // The form is filled after it opens, so the test waits for the name before reading fields.
        await(() -> "李妈妈".equals(text(form, R.id.input_name)));
        assertEquals("编辑地址", text(form, R.id.tv_middel));
        assertEquals("广东省深圳市南山区", text(form, R.id.select_location));
        assertEquals("科技园路1号", text(form, R.id.detailed_address));
        assertTrue(((SwitchCompat) form.findViewById(R.id.set_default)).isChecked());
        ((EditText) form.findViewById(R.id.detailed_address)).setText("科技园路100号");
        click(form, R.id.tv_right);
        assertEquals("修改成功", awaitToast());
        assertTrue(form.isFinishing());
        picker.resume();
        await(() -> screenText(rows).contains("广东省深圳市南山区科技园路100号"));
        // 李爸爸's address becomes the default and moves to the top
        rows.getChildAt(1).findViewById(R.id.set_default).performClick();
        await(() -> screenText(rows).startsWith("李爸爸"));
        // Making the new address the default clears id 1's flag to 0.
        assertEquals("0", Store.find("mall_addresses", "id", 1).getString("type"));
        // Reset so awaitToast sees the delete's toast and not the edit's.
        ShadowToast.reset();
        // Row 0 is now the new default; deleting it leaves id 1 as the only address and the
        // default again.
        rows.getChildAt(0).findViewById(R.id.address_delete).performClick();
        assertEquals("删除成功", awaitToast());
        await(() -> rows.getChildCount() == 1);
        assertEquals("1", Store.find("mall_addresses", "id", 1).getString("type"));
        assertEquals(1, Store.list("mall_addresses").size());
    }

    @Test
    public void addressFormRefusesIncompleteInput() {
        loginAs("1");
        Activity form = launch(AddressActivity.class, null);
        click(form, R.id.tv_right);
        // Checks run in order (name, phone, area, detail), and each submit reports the first one
        // missing.
        assertEquals("收货人不能为空", lastToast());
        ((EditText) form.findViewById(R.id.input_name)).setText("李爸爸");
        ((EditText) form.findViewById(R.id.phone_number)).setText("1391234567");
        click(form, R.id.tv_right);
        assertEquals(form.getString(R.string.no_phone), lastToast());
        ((EditText) form.findViewById(R.id.phone_number)).setText("13912345678");
        click(form, R.id.tv_right);
        assertEquals("请选择所在地区", lastToast());
        click(form, R.id.select_location);
        // Waits for the region wheels to load; the first city has two districts.
        await(() -> items((WheelView) form.findViewById(R.id.id_district)) == 2);
        // Confirming keeps the wheels' first picks, so only the detailed address is still empty.
        click(form, R.id.btn_confirm);
        click(form, R.id.tv_right);
        assertEquals("详细地址不能为空", lastToast());
        // The refused form adds no address and stays open.
        assertEquals(1, Store.list("mall_addresses").size());
        assertFalse(form.isFinishing());
    }
}
