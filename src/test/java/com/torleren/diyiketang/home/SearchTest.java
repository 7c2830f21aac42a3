/*
 * Opens SearchActivity from the home screen and checks the short hot-video list, a keyword search
 * and the full hot list in SearchMoreActivity. The second test checks that an empty keyword only
 * raises a toast and that a keyword with no match leaves the results empty. openSearch and search
 * are the shared steps. The first always starts from a fresh home screen, and the second types
 * into edit_search and fires the keyboard's search action.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.SearchActivity;
import com.torleren.diyiketang.activity.SearchMoreActivity;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: search videos and see the hot videos. */
public class SearchTest extends HomeTest {

    @Test
    public void keywordFindsVideosAndHotListOpensTheFullList() {
        Activity search = openSearch();
        String hot = awaitText(search.findViewById(R.id.recommend), "早睡早起的习惯");
        // The short hot list keeps its order, one title before the other, and leaves out a title
        // that only the full list shows.
        assertTrue(hot, hot.indexOf("双减之后怎么学") < hot.indexOf("如何倾听孩子") && !hot.contains("表扬的艺术"));
        search(search, "习惯");
        RecyclerView results = (RecyclerView) search.findViewById(R.id.Recycle_Scool_VideoList);
        // The keyword matches two videos, and their text (title, then section label) fixes their
        // order.
        await(() -> results.getAdapter().getItemCount() == 2);
        awaitText(results, "早睡早起的习惯\n第1节\n阅读习惯的培养\n第2节");
        // The recommendation block hides once results show.
        assertEquals(View.GONE, search.findViewById(R.id.my_linearlayout).getVisibility());
        runFor(200);
        tapRow(results, 1, 0);
        // Row 1 is the second match, and it opens VideoDetailActivity with video id 5.
        assertEquals("5", started(VideoDetailActivity.class).getStringExtra("video_id"));

        ((EditText) search.findViewById(R.id.edit_search)).setText("");
        click(search, R.id.more_recommend);
        Activity more = follow();
        assertEquals(SearchMoreActivity.class, more.getClass());
        String all = awaitText(more, "表扬的艺术");
        assertTrue(all, all.startsWith("热门视频\n双减之后怎么学"));
        // The full list holds 8 hot videos, including the one the short list left out.
        assertEquals(8, ((RecyclerView) more.findViewById(R.id.Recycle_Scool_VideoList)).getAdapter().getItemCount());
    }

    @Test
    public void emptyKeywordIsNotSentAndNoMatchShowsNothing() {
        Activity search = openSearch();
        search(search, "");
        // The empty keyword is refused with a toast, so the toast can be read at once with no
        // wait.
        assertEquals("请输入内容", lastToast());
        search(search, "数学");
        // With no result to wait for, the request gets 1500 ms before the empty adapter is
        // checked.
        runFor(1500);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.Recycle_Scool_VideoList)).getAdapter().getItemCount());
        // No section label shows anywhere on screen, so no rows from another search linger either.
        assertFalse(screenText(search.getWindow().getDecorView()).contains("第1节"));
    }

    /**
     * Each call opens a new home screen and follows its search entry, asserting the started screen
     * is SearchActivity.
     */
    private Activity openSearch() {
        FragmentActivity main = openHome();
        click(main, R.id.relativeLayout_search);
        Activity search = follow();
        assertEquals(SearchActivity.class, search.getClass());
        return search;
    }

    /** Types the keyword and presses the keyboard's search key (the host's shadow keeps the focus). */
    private static void search(Activity search, String keyword) {
        EditText edit = (EditText) search.findViewById(R.id.edit_search);
        edit.requestFocus();
        shadowOf(search).setCurrentFocus(edit);
        edit.setText(keyword);
        // Firing IME_ACTION_SEARCH on the field runs its editor-action listener as the search key
        // would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        runFor(100);
    }
}
