/*
 * Tests the coupon screen's three fragments; the assertions show CouponNouseFragment lists unused
 * coupons, CouponUseFragment used ones and CouponAlreadyFragment expired ones. open launches the
 * screen in pick mode or browse mode and waits until each fragment shows a known coupon. page
 * finds a fragment's view by class, and use taps a row's coupon_ll. In pick mode, tapping a coupon
 * or the no-coupon button writes the choice to the app cache and finishes the screen. In browse
 * mode a tap only shows a toast.
 */
package com.torleren.diyiketang.me;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.CouponActivity;
import com.torleren.diyiketang.activity.my.CouponAlreadyFragment;
import com.torleren.diyiketang.activity.my.CouponNouseFragment;
import com.torleren.diyiketang.activity.my.CouponUseFragment;
import com.torleren.diyiketang.base.BaseApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Coupons by state (GET_COUPON) and picking one for a purchase (the "huiyuan" mode). */
public class CouponTest extends AppTest {

    private static CouponActivity open(boolean pick) {
        Bundle extras = new Bundle();
        if (pick) {
            // The huiyuan extra turns on pick mode; browse mode leaves the bundle empty.
            extras.putString("huiyuan", "huiyuan");
        }
        CouponActivity coupons = launch(CouponActivity.class, extras);
        // All three lists must be loaded before a test reads any of them.
        await(() -> text(coupons, CouponNouseFragment.class).contains("新人优惠券")
                && text(coupons, CouponUseFragment.class).contains("分享奖励券")
                && text(coupons, CouponAlreadyFragment.class).contains("国庆优惠券"));
        return coupons;
    }

    static String text(FragmentActivity activity, Class<? extends Fragment> cls) {
        return screenText(page(activity, cls));
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        // Returns the view of the first fragment of that class, and fails the test if none is
        // attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls);
    }

    /** Taps the "use" row of the coupon at that position of the unused list. */
    private static void use(CouponActivity coupons, int position) {
        RecyclerView list = page(coupons, CouponNouseFragment.class).findViewById(R.id.recycle_view);
        // getChildAt indexes attached rows, so position 0 is the top visible coupon.
        list.getChildAt(position).findViewById(R.id.coupon_ll).performClick();
    }

    @Test
    public void pickingACouponHandsItToThePurchase() {
        loginAs("1");
        CouponActivity coupons = open(true);
        String unused = text(coupons, CouponNouseFragment.class);
        assertTrue(unused, unused.contains("新人优惠券\n有效期: 2099-12-31\n所有学院通用"));
        assertTrue(unused, unused.contains("学院专享券\n有效期: 2099-06-30\n仅限家长学院使用"));
        use(coupons, 0);
        assertEquals("1", BaseApplication.getACache().getAsString("coupon_id"));
        assertEquals("50.00", BaseApplication.getACache().getAsString("coupon_money"));
        // A chosen coupon leaves no_use_coupon at 2; the no-coupon button below leaves it at 1.
        assertEquals("2", BaseApplication.getACache().getAsString("no_use_coupon"));
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void eachTabHoldsItsStateAndNoCouponCanBeChosen() {
        loginAs("1");
        CouponActivity coupons = open(true);
        // an unused coupon past its date counts as expired; a used one is only under "used"
        assertFalse(text(coupons, CouponNouseFragment.class).contains("国庆优惠券"));
        assertFalse(text(coupons, CouponAlreadyFragment.class).contains("分享奖励券"));
        assertFalse(text(coupons, CouponNouseFragment.class).contains("合伙人专享券"));
        click(coupons, R.id.no_use);
        assertEquals("1", BaseApplication.getACache().getAsString("no_use_coupon"));
        // Choosing no coupon also finishes the screen and hands control back to the purchase.
        assertTrue(coupons.isFinishing());

        CouponActivity browse = open(false);
        use(browse, 0);
        // In browse mode a tap explains where coupons can be used instead of choosing one.
        assertEquals("优惠券可用于购买合伙人，学院会员，学期会员以及视频", lastToast());
        assertFalse(browse.isFinishing());
    }
}
