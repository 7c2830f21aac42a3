/*
 * Checks pages the app shows in web screens. The first test, as user 2, taps banner 1 and checks
 * that the campaign URL carries user_id=2 and that the served title shows. It then opens
 * CoustermActivity with an xieyi key for the agreement. The second test opens CoustermActivity
 * with no extras for the FAQ, and with an explicit url for a path the server does not serve.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torleren.diyiketang.activity.WebActivity;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.fragment.FeaturedRecommendFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: read the campaign, rule, agreement and FAQ pages the server serves under /web/. */
public class WebPageTest extends HomeTest {

    @Test
    public void campaignPageFromTheBannerAndAgreementFromItsKey() {
        loginAs("2");
        FragmentActivity main = openHome();
        banner(subTab(main, "推荐", FeaturedRecommendFragment.class), 1).performClick();
        Activity campaign = follow();
        assertEquals(WebActivity.class, campaign.getClass());
        String page = webPage(campaign);
        // The page text includes its request URL, so this proves the banner appended the logged-in
        // user's id.
        assertTrue(page, page.contains("/web/speecher/index_en.html?user_id=2&vipcode="));
        assertTrue(page, page.contains("<title>超级演说家</title>") && page.contains("来讲你的教育故事"));

        page = webPage(launch(CoustermActivity.class, key("yonghu")));
        // The newline right after the path shows that this key's URL carries no query.
        assertTrue(page, page.contains("/web/rule/apprule\n") && page.contains("<title>用户协议</title>"));
    }

    @Test
    public void noKeyOpensTheFaqAndAnUnknownPageSaysSo() {
        String page = webPage(launch(CoustermActivity.class, null));
        assertTrue(page, page.contains("/web/index/qa?user_id=") && page.contains("<title>常见问题</title>"));
        Bundle url = new Bundle();
        // An explicit url extra is opened as given: the server's base URL plus a path it lacks.
        url.putString("url", stubserver.StubServer.get().baseUrl() + "/web/rule/none");
        page = webPage(launch(CoustermActivity.class, url));
        assertTrue(page, page.contains("页面不存在"));
    }

    /**
     * Builds the extras whose xieyi value picks which rule page CoustermActivity opens.
     */
    private static Bundle key(String xieyi) {
        Bundle b = new Bundle();
        b.putString("xieyi", xieyi);
        return b;
    }
}
