/*
 * Robolectric tests of the team summary and the member list for each level. The first test reads
 * the counts and totals, opens the second level, then logs in as that member and compares the
 * wallet total with the spending shown in the team. The second test switches levels through the
 * title popup and pages past the end. It then checks the empty team of a user nobody joined.
 */
package com.torleren.diyiketang.me;

import android.app.Activity;
import android.os.Bundle;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.activity.MyTeamActivity;
import com.torleren.diyiketang.activity.MyTeamDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My team by level (MY_TEAM) and the members of one level (MY_TEAM_DETAIL). */
public class TeamTest extends AppTest {

    @Test
    public void teamShowsItsLevelsAndALevelListsItsMembers() {
        loginAs("1");
        Activity team = launch(MyTeamActivity.class, null);
        await(() -> screenText(team.getWindow().getDecorView()).contains("团队人数：3"));
        String text = screenText(team.getWindow().getDecorView());
        // Contribution 10398.00 = 10299.00 (the top spender) + 99.00 (the level-two member at 432)
        // + 0.00 (the level-three member, whose order is unpaid per 451).
        assertTrue(text, text.contains("团队贡献：10398.00\n王老师   (1人)\n王老师   (10299.00元)\n我的收益：0.00"));
        assertTrue(text, text.contains("一级成员\n(1)\n二级成员\n(1)\n三级成员\n(1)"));

        click(team, R.id.rl_team_two);
        Activity detail = follow();
        assertEquals(MyTeamDetailActivity.class, detail.getClass());
        await(() -> screenText(detail.getWindow().getDecorView()).contains("张爸爸"));
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("二级\n张爸爸\n团队邀请：1人     累计消费：99.00元"));

        // 王老师's own wallet, opened from my page, counts the same spending
        loginAs("2");
        // Passing the tab through the bundle opens MainActivity straight on the Me tab.
        Bundle tab = new Bundle();
        tab.putInt("tab", MainActivity.TAB_FLAG_MY);
        Activity me = launch(MainActivity.class, tab);
        awaitText(me, "陪孩子一起成长");
        click(me, R.id.textView_qianbao);
        // The total forwarded by user 2's wallet row must match the 10299.00 the team page credits
        // to them.
        assertEquals("10299.00", shadowOf(app()).getNextStartedActivity().getStringExtra("total"));
    }

    @Test
    public void levelsSwitchFromTheTitleAndPagingStopsAtTheLastPage() {
        loginAs("1");
        Activity detail = launch(MyTeamDetailActivity.class, null);
        await(() -> screenText(detail.getWindow().getDecorView()).contains("一级\n王老师"));
        click(detail, R.id.tv_middel);
        // The title opens a popup of levels; tv_name_3 picks level three.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_name_3).performClick();
        // an unpaid order adds nothing to what a member spent
        await(() -> screenText(detail.getWindow().getDecorView()).contains("三级\n赵同学\n团队邀请：0人     累计消费：0.00元"));
        // Switching levels replaces the list instead of adding to it.
        assertFalse(screenText(detail.getWindow().getDecorView()).contains("王老师"));

        XRecyclerView list = detail.findViewById(R.id.xrv_data);
        list.loadMore();
        // There is only one page, so loadMore toasts straight away and is checked without a wait.
        assertEquals("加载完成", ShadowToast.getTextOfLatestToast());
        list.refresh();
        await(() -> screenText(detail.getWindow().getDecorView()).contains("赵同学"));

        // nobody joined with user 4's code
        loginAs("4");
        Activity none = launch(MyTeamActivity.class, null);
        await(() -> screenText(none.getWindow().getDecorView()).contains("团队人数：0"));
        // With no team, both top-member lines show the placeholder.
        assertTrue(screenText(none.getWindow().getDecorView()).contains("暂无\n暂无"));
    }
}
