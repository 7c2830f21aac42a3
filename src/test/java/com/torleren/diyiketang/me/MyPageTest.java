/*
 * Robolectric tests of the Me tab of MainActivity. openMeTab starts MainActivity on that tab. tap
 * clicks a row and returns the intent it started, or null. assertOpens compares that intent's
 * target class by name. The first test checks the loaded profile text and every row's destination,
 * including the extras passed on. The other tests cover a wallet tap before the data arrives, and
 * logged-out or unknown accounts being sent to login.
 */
package com.torleren.diyiketang.me;

import android.app.Activity;
import android.content.Intent;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.AttestationActivity;
import com.torleren.diyiketang.activity.CollectActivity;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.MyTeamActivity;
import com.torleren.diyiketang.activity.WebActivity;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.HuiYuanActivity;
import com.torleren.diyiketang.activity.my.MessageCommentActivity;
import com.torleren.diyiketang.activity.my.MyAddressActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.SettingActivity;
import com.torleren.diyiketang.activity.my.StudentManagementActivity;
import com.torleren.diyiketang.activity.my.UpdateUserInfoActivity;
import com.torleren.diyiketang.activity.my.YongjinListActivity;
import com.torleren.diyiketang.activity.my.ZxingActivity;
import com.torleren.diyiketang.activity.my.propertyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab: my data from the server and where each of its rows leads. */
public class MyPageTest extends AppTest {

    private Activity openMeTab() {
        // The extra selects the Me tab; setup() drives create, start and resume, so the views can
        // take clicks straight away.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("tab", MainActivity.TAB_FLAG_MY);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each tap
     * sees only what its own click started, and gets null if nothing was started.
     */
    private Intent tap(Activity main, int id) {
        click(main, id);
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> cls, Intent started) {
        // Started intents carry a ComponentName rather than a Class, so the two are compared by
        // fully qualified name.
        assertEquals(cls.getName(), started.getComponent().getClassName());
    }

    @Test
    public void myPageShowsMyDataAndEachRowOpensItsScreen() {
        loginAs("1");
        Activity main = openMeTab();
        // The user's name arrives from the server, so it marks that the profile has loaded.
        await(() -> screenText(main.getWindow().getDecorView()).contains("李妈妈"));
        String text = screenText(main.getWindow().getDecorView());
        // Checks the exact newline-joined order: level, then the works, fans and collections
        // counts, then the signature.
        assertTrue(text, text.contains("超级合伙人V1\n作品\n1\n粉丝\n12\n收藏\n2\n家庭教育从我做起"));

        assertOpens(HuiYuanActivity.class, tap(main, R.id.luck_zhuanpan));
        assertOpens(CollectActivity.class, tap(main, R.id.my_collection));
        assertOpens(MyAddressActivity.class, tap(main, R.id.my_address));
        assertOpens(SettingActivity.class, tap(main, R.id.my_set));
        assertOpens(ZxingActivity.class, tap(main, R.id.my_zxing));
        assertOpens(PartnerActivity.class, tap(main, R.id.my_hehuoren));
        assertOpens(StudentManagementActivity.class, tap(main, R.id.my_live));
        assertOpens(YongjinListActivity.class, tap(main, R.id.my_yongjing));
        assertOpens(MyTeamActivity.class, tap(main, R.id.my_fulilibao));
        assertOpens(AttestationActivity.class, tap(main, R.id.my_attestation));
        assertOpens(WebActivity.class, tap(main, R.id.fenxiang));
        assertOpens(MessageCommentActivity.class, tap(main, R.id.my_jilu));
        assertOpens(UpdateUserInfoActivity.class, tap(main, R.id.my_head));
        Intent invite = tap(main, R.id.my_yaoqinghaoyou);
        assertOpens(CoustermActivity.class, invite);
        // The invite row reuses the agreement screen and tells it what to show through the xieyi
        // extra "myShare".
        assertEquals("myShare", invite.getStringExtra("xieyi"));
        Intent wallet = tap(main, R.id.textView_qianbao);
        assertOpens(propertyActivity.class, wallet);
        // The wallet forwards yesterday's and the total figures from the loaded data as
        // two-decimal strings.
        assertEquals("9.90", wallet.getStringExtra("yesterday"));
        assertEquals("99.00", wallet.getStringExtra("total"));
        // This row starts nothing and only toasts, so tap returns null.
        assertNull(tap(main, R.id.my_video));
        assertEquals("正在开发", lastToast());
    }

    @Test
    public void theWalletTappedBeforeMyDataArrivesOpensOnceItIsThere() {
        loginAs("1");
        Activity main = openMeTab();
        // Before the profile arrives, a wallet tap starts nothing; the same tap after the wait at
        // 155 opens the wallet.
        assertNull(tap(main, R.id.textView_qianbao));
        await(() -> screenText(main.getWindow().getDecorView()).contains("李妈妈"));
        assertOpens(propertyActivity.class, tap(main, R.id.textView_qianbao));
    }

    @Test
    public void loggedOutRowsAskForLoginAndAnUnknownAccountIsSentToLogin() {
        Activity main = openMeTab();
        // Logged out there is no text to wait for, so pending work is given a fixed time to run.
        runFor(100);
        assertTrue(screenText(main.getWindow().getDecorView()).contains("登录/注册"));
        // Every row in this array must send a logged-out user to the login screen.
        for (int id : new int[]{R.id.luck_zhuanpan, R.id.my_set, R.id.my_zxing, R.id.my_fulilibao, R.id.my_cousterm, R.id.my_head}) {
            assertOpens(LoginActivity.class, tap(main, id));
        }
        // 邀请好友 has no login check
        assertOpens(CoustermActivity.class, tap(main, R.id.my_yaoqinghaoyou));

        // Account 99 is not in the stub server's data, so the Me tab finishes itself and the next
        // screen started is login.
        loginAs("99");
        Activity other = openMeTab();
        await(other::isFinishing);
        assertOpens(LoginActivity.class, shadowOf(app()).getNextStartedActivity());
    }
}
