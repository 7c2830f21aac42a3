/*
 * Walks a parent's lecture cards against the stub server's cards: the counts on the list's tabs,
 * an ongoing card opening its details, then the completed tab.
 */
package com.torleren.diyiketang.live;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.ListtingListActivity;
import com.torleren.diyiketang.activity.ListtingListDetailsActivity;

import org.junit.Test;

/** Job 9: my lecture cards, ongoing and completed, and one card's details. */
public class LectureCardsTest extends LiveTest {

    @Test
    public void myCardsAreCountedListedAndShown() {
        loginAs("1");
        ListtingListActivity cards = launch(ListtingListActivity.class, null);
        awaitText(cards, "进行中（1）\n已完成（1）");
        awaitText(cards, "家庭教育公益讲座\n2099-03-15");
        tap(cards, "家庭教育公益讲座");
        ListtingListDetailsActivity card = follow(ListtingListDetailsActivity.class);
        awaitText(card, "北京市海淀区文化馆");
        awaitText(card, "李妈妈");
        awaitText(card, "13800000001");

        // The list activity is still alive under the details screen, so its completed tab can be
        // clicked without going back first.
        click(cards, R.id.completed);
        awaitText(cards, "亲子阅读分享会\n2025-05-10");
    }
}
