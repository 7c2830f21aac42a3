/*
 * Covers the older discover screens. The old live home lists rooms, and on its booking tab it
 * lists reservations. Its go-live button leads through a notice and a form, and submitting the
 * form writes an anchor application. The calendar test steps through months until the chosen one
 * shows, then checks the sign-in count.
 */
package com.torleren.diyiketang.live;

import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.faxian.CalendarActivity;
import com.torleren.diyiketang.activity.faxian.LivePlayAuthenticationActivity;
import com.torleren.diyiketang.activity.faxian.LivePlayInfoActivity;
import com.torleren.diyiketang.activity.faxian.SignCalendarActivity;
import com.torleren.diyiketang.activity.faxian.ZhiboFirstActivity;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older discover screens, joined by their manifest entries: the old live home and the sign-in calendar. */
public class OldDiscoverTest extends LiveTest {

    @Test
    public void oldLiveHomeShowsRoomsAndReservationsAndTakesAnApplication() {
        loginAs("1");
        ZhiboFirstActivity home = launch(ZhiboFirstActivity.class, null);
        awaitText(home, "家庭教育公开课\n王芳\n0人观看");
        // The rl_yuyue tab switches the list to the reservations.
        click(home, R.id.rl_yuyue);
        awaitText(home, "【亲子沟通直播课】");
        click(home, R.id.lijikaibo);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        LivePlayAuthenticationActivity notice = follow(LivePlayAuthenticationActivity.class);
        click(notice, R.id.btn_confirm);
        LivePlayInfoActivity form = follow(LivePlayInfoActivity.class);
        type(form, R.id.et_name, "李红");
        type(form, R.id.et_phone, "13800000001");
        type(form, R.id.et_idcard, "11010519491231002X");
        click(form, R.id.btn_confirm_submit);
        awaitToast("申请成功");
        // Status 2 is the state the live home answers with 未审核.
        assertEquals(2, Store.find("anchors", "user_id", 1).getIntValue("status"));
    }

    @Test
    public void signInCalendarMarksMySignInDays() {
        loginAs("1");
        SignCalendarActivity sign = launch(SignCalendarActivity.class, null);
        click(sign, R.id.iv_right);
        CalendarActivity calendar = follow(CalendarActivity.class);
        TextView month = (TextView) calendar.findViewById(R.id.calendar_month);
        // Steps one month per click and stops after 120 clicks, so a label that never matches
        // still ends the loop.
        for (int i = 0; i < 120 && !"2026年11月".equals(month.getText().toString()); i++) {
            click(calendar, month.getText().toString().compareTo("2026年11月") > 0 ? R.id.calendar_last : R.id.calendar_next);
        }
        // The user's sign-ins fall on two days of that month.
        awaitText(calendar, "本月已签到2天");
    }
}
