/*
 * Opens events from the home page's 活动 sub-tab and signs up through the event page's JavaScript
 * bridge, then checks the toasts, the recorded WeChat pay orders and the activity_orders store.
 * openEvent walks the home screen to the chosen row and builds the CoustermActivity that the row
 * started. tapSignUp pulls the button's JSON argument out of the loaded HTML and calls the
 * bridge's myShare by reflection, as the page's button would. Because the bridge is reached only
 * through the page's own script, the remaining test checks which links stay inside the WebView.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.fragment.HomePageTitleFragment;
import com.torleren.paystub.WxPayApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: browse events and sign up for one (the event page's button calls the app's JS bridge). */
public class EventTest extends HomeTest {

    @Test
    public void signingUpCreatesAnOrderAndHandsItToWeChatPay() throws Exception {
        loginAs("2");
        Activity page = openEvent(0);
        String html = webPage(page);
        assertTrue(html, html.contains("亲子阅读工作坊") && html.contains("立即报名"));
        // The rendered HTML embeds user_id=2&system=android, which shows the page was built for
        // the logged-in user on Android.
        assertTrue(html, html.contains("user_id=2&system=android"));
        tapSignUp(page, html);
        // The unpaid toast follows the hand-off to WeChat pay: the order exists but keeps status
        // "0".
        assertEquals("支付未完成", awaitToast());
        // Pay orders are recorded as code:amount, so HD100002:50.00 is order HD100002 for 50.00.
        assertTrue(WxPayApi.orders().toString(), WxPayApi.orders().contains("HD100002:50.00"));
        assertEquals("0", Store.find("activity_orders", "order_code", "HD100002").getString("status"));
    }

    @Test
    public void enrolledUserGetsTheCertificateAndAFullEventIsRefused() throws Exception {
        loginAs("1");
        Activity page = openEvent(1);
        tapSignUp(page, webPage(page));
        // For user 1, signing up yields this toast and a certificate page instead of a payment.
        assertEquals("您已成功报名", awaitToast());
        String certificate = webPage(page);
        assertTrue(certificate, certificate.contains("李妈妈 已报名 家庭教育指导师沙龙"));
        // Clearing recorded toasts makes the next awaitToast report the second user's message, not
        // the first user's.
        ShadowToast.reset();

        loginAs("2");
        page = openEvent(1);
        tapSignUp(page, webPage(page));
        assertEquals("名额已满，请选择其他活动", awaitToast());
        // Only the one existing activity order remains, so the refused sign-up created none.
        assertEquals(1, Store.list("activity_orders").size());
    }

    /** The page's bridge orders and pays, so only the app's own pages open beside it. */
    @Test
    public void aLinkOffTheAppsServerOpensInTheBrowser() {
        loginAs("2");
        WebView web = (WebView) openEvent(0).findViewById(R.id.web_view);
        String shown = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // For a host outside the app's server the client returns true: the WebView keeps its page
        // and an ACTION_VIEW intent opens the link instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/pay.html"));
        assertEquals(shown, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://other.example/pay.html", browser.getAction() + " " + browser.getDataString());
        // A URL under URLConfig's base URL loads in the same WebView, so it becomes the last
        // loaded URL.
        client.shouldOverrideUrlLoading(web, URLConfig.getBaseUrl() + "/web/rule/sign");
        assertEquals(URLConfig.getBaseUrl() + "/web/rule/sign", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getAllowFileAccess());
    }

    /** Home → 活动 → the event's row → its page. */
    private Activity openEvent(int row) {
        FragmentActivity main = openHome();
        HomePageTitleFragment events = subTab(main, "活动", HomePageTitleFragment.class);
        RecyclerView list = (RecyclerView) events.getView().findViewById(R.id.recycle_view);
        // The list must hold both events and show a title before tapRow, so the rows are bound
        // when tapped.
        await(() -> list.getAdapter().getItemCount() == 2);
        awaitText(events.getView(), "家庭教育指导师沙龙");
        tapRow(list, row, R.id.all_layout);
        // The row tap only records a start intent, so the activity is built from that intent and
        // set up so that its WebView loads.
        return Robolectric.buildActivity(CoustermActivity.class, started(CoustermActivity.class)).setup().get();
    }

    /** What the page's button does: and.myShare(JSON.stringify({...})). */
    private static void tapSignUp(Activity page, String html) throws Exception {
        // The reluctant group captures the object literal passed to
        // and.myShare(JSON.stringify(...)), ending at the first } followed by two closing
        // parentheses.
        Matcher m = Pattern.compile("and\\.myShare\\(JSON\\.stringify\\((\\{.*?\\})\\)\\)").matcher(html);
        assertTrue(html, m.find());
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // The interface registered under the name "and" is fetched from the WebView's shadow;
        // myShare(String) then receives the captured JSON text.
        Object bridge = shadowOf(web).getJavascriptInterface("and");
        Method myShare = bridge.getClass().getMethod("myShare", String.class);
        myShare.invoke(bridge, m.group(1));
    }
}
