/*
 * Shared helpers for the home tab's tests. openHome builds MainActivity and keeps its controller
 * in mainController, so tests can pause and resume it later, then waits for the feed. subTab and
 * page select and locate the fragment in view, searching nested fragment managers. tapRow, banner
 * and webPage reach the rows, banner slides and page HTML that tests act on, advancing the clock
 * so the app's posted work runs before the caller looks.
 */
package com.torleren.diyiketang.home;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.MainActivity;
import com.torleren.diyiketang.fragment.FeaturedRecommendFragment;
import com.torleren.diyiketang.widget.EnhanceTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the home tab's tests: the main screen on its home tab, its sub-tabs, the started
 * screens and the /web/ pages that a WebView was asked to load (the host's WebView renders nothing,
 * so the test reads the page the way the WebView would).
 */
abstract class HomeTest extends AppTest {

    /**
     * Set by openHome and null until then, so pause and resume calls must come after openHome.
     */
    protected ActivityController<MainActivity> mainController;

    /** The app's main screen (home tab) once the feed has arrived. */
    protected FragmentActivity openHome() {
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        FragmentActivity main = mainController.get();
        // Waits for a known feed title, so later steps see loaded data.
        await(() -> screenText(main.getWindow().getDecorView()).contains("双减之后怎么学"));
        return main;
    }

    /** Taps the recommend bar's tab of that title and returns the page's fragment once shown. */
    protected <T extends Fragment> T subTab(FragmentActivity main, String title, Class<T> cls) {
        TabLayout tabs = ((EnhanceTabLayout) main.findViewById(R.id.enhance_tab_layout)).getTabLayout();
        // Every tab whose text matches is selected. With no match nothing changes, and page then
        // fails its assertion unless a fragment of that class is already resumed.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        return page(main, cls);
    }

    /** The shown page of that class (a home tab or sub-tab). */
    protected <T extends Fragment> T page(FragmentActivity main, Class<T> cls) {
        // One second of clock lets the tab switch and fragment transactions settle before the
        // search.
        runFor(1000);
        T f = find(main.getSupportFragmentManager(), cls);
        assertNotNull("no page " + cls.getSimpleName(), f);
        return f;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        if (fm.getFragments() == null) {
            return null;
        }
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            // Only a resumed fragment of exactly this class counts, so pages kept alive off screen
            // and subclasses are skipped.
            if (f.getClass() == cls && f.isResumed()) {
                return cls.cast(f);
            }
            // Recurses depth first into child managers, but only for fragments with a host,
            // because getChildFragmentManager throws on a fragment that is not attached.
            T inner = f.getHost() == null ? null : find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps row `position` of a list (on its view `part` when that is what takes the tap). */
    protected static void tapRow(RecyclerView list, int position, int part) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        (part == 0 ? row.itemView : row.itemView.findViewById(part)).performClick();
        runFor(100);
    }

    /** The page the screen's WebView was asked to load, fetched from the server stand-in. */
    protected static String webPage(Activity activity) {
        WebView web = findWebView(activity.getWindow().getDecorView());
        // Only the last loaded URL is read, so any later load replaces the page an earlier load
        // showed.
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull("no page loaded", url);
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            // Copies the response in 4096-byte chunks until read reports the end.
            while ((n = in.read(b)) > 0) {
                out.write(b, 0, n);
            }
            // The URL goes first, on its own line, so assertions can check its query too, as the
            // event test does with user_id=2.
            return url + "\n" + new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure to fetch becomes a test failure that names the URL.
            throw new AssertionError(url, e);
        }
    }

    private static WebView findWebView(View v) {
        // Depth-first search over the view tree, returning the first WebView found, or null.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The feed banner's picture at that position. */
    protected static View banner(FeaturedRecommendFragment feed, int position) {
        // The pager is the first child of the view with id vp.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) feed.getView().findViewById(R.id.vp)).getChildAt(0);
        pager.setCurrentItem(position, false);
        runFor(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // After the jump without animation, the page in view is the child whose left edge
            // equals the pager's scroll offset; for example, with pages 1080 wide, position 2
            // scrolls to 2160 and the child laid out at left 2160 is returned.
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("no banner " + position);
    }
}
