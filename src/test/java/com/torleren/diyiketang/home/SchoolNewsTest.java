/*
 * Drives the home screen into the school newspaper, checks the article list's text and order, and
 * opens one article in WebActivity to check the served page. The second test adds ten more
 * articles to Store before the home screen opens, so there are enough rows to page. It then
 * scrolls the ScrollView to its end twice, loading pages until the server has nothing left.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.WebActivity;
import com.torleren.diyiketang.fragment.SchoolNewsFragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: read the school newspaper and an article. */
public class SchoolNewsTest extends HomeTest {

    @Test
    public void newspaperListsArticlesAndOpensOne() {
        FragmentActivity main = openHome();
        click(main, R.id.rl_school_news);
        SchoolNewsFragment news = page(main, SchoolNewsFragment.class);
        // Waiting for the second row's title and author tells the list has loaded, and the text
        // must still begin with the first row's headline, which pins the order.
        String text = awaitText(news.getView(), "我家的睡前阅读\n李妈妈");
        assertTrue(text, text.startsWith("第一课堂校报创刊"));
        RecyclerView list = (RecyclerView) news.getView().findViewById(R.id.recyclerView_message);
        // Row 1 is the article whose title and body the web page must carry.
        tapRow(list, 1, 0);
        Activity article = follow();
        assertEquals(WebActivity.class, article.getClass());
        String page = webPage(article);
        assertTrue(page, page.contains("<title>我家的睡前阅读</title>") && page.contains("每天二十分钟，坚持一年，孩子爱上了书。"));
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPageUntilTheLast() {
        for (int i = 0; i < 10; i++) {
            // Each copy is a clone of article 1 given ids 10 to 19, so article 1 keeps its own id
            // and no ids clash.
            Store.list("articles").add(((JSONObject) Store.find("articles", "id", 1).clone()).fluentPut("id", 10 + i));
        }
        FragmentActivity main = openHome();
        click(main, R.id.rl_school_news);
        SchoolNewsFragment news = page(main, SchoolNewsFragment.class);
        RecyclerView list = (RecyclerView) news.getView().findViewById(R.id.recyclerView_message);
        // The first page holds 10 rows, and the scroll below brings the total to 13, so the third
        // load finds nothing.
        await(() -> list.getAdapter().getItemCount() == 10);
        ScrollView scroll = (ScrollView) news.getView().findViewById(R.id.scrollView_message);
        scroll.scrollTo(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 13);
        // Scrolling back to the top first makes the next scroll reach the bottom anew, because a
        // scrollTo to the offset already held changes nothing.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        assertEquals("暂无数据", awaitToast());
    }
}
