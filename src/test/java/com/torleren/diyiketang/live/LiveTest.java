package com.torleren.diyiketang.live;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.base.BaseApplication;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the live-streaming tests: the text a screen shows, taps on list rows by their text.
 */
public abstract class LiveTest extends AppTest {

    /** Logs in as the seeded anchor (user 2), as the login screen leaves an anchor. */
    protected static void loginAsAnchor() {
        loginAs("2");
        BaseApplication.getACache().put("anchor_id", "2");
    }

    protected static String text(Activity a) {
        return screenText(a.getWindow().getDecorView());
    }

    protected static void awaitText(Activity a, String text) {
        try {
            await(() -> text(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + text(a));
        }
    }

    /** Waits until the toast shows. */
    protected static void awaitToast(String toast) {
        try {
            await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + toast + " but the last was " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    protected static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            fail("no view shows " + text);
        }
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The activity the app started last, started as the system would, checked for its class. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        Activity a = follow();
        assertEquals(cls, a.getClass());
        return cls.cast(a);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
