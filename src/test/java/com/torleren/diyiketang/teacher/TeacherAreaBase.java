package com.torleren.diyiketang.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the teacher-training tests: tapping what a screen shows by its text, the activity a
 * screen asked for, and the store's records. On a phone-sized screen: on the host's default
 * 320x470 screen the home page leaves its pager no height.
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class TeacherAreaBase extends AppTest {

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the screen shows the text. */
    static void awaitText(Activity activity, String text) {
        try {
            await(() -> screenText(root(activity)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in:\n" + screenText(root(activity)));
        }
    }

    /** Runs the looper for a second of real time, so answers that change nothing visible have arrived. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            runFor(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the visible view that shows exactly this text (through its nearest clickable parent). */
    static void tap(Activity activity, String text) {
        View v = find(root(activity), text);
        if (v == null) {
            fail("no view shows \"" + text + "\" in:\n" + screenText(root(activity)));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list so that its row at this position shows, as a user's swipe would. */
    static void scrollTo(Activity activity, int listId, int position) {
        ((android.support.v7.widget.RecyclerView) activity.findViewById(listId)).scrollToPosition(position);
        runFor(100);
    }

    static void type(android.app.Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** The activity the app asked for last, without starting it; checks its class. */
    static Intent started(Class<? extends Activity> cls) {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            fail("no activity was started");
        }
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the activity the app asked for and checks its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> cls) {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity a = follow();
        assertEquals(cls, a.getClass());
        return (T) a;
    }

    private static PrintStream console;

    /** From now on, what the server prints (one line per request) is also kept in the returned text. */
    static StringBuffer watchServer() {
        final PrintStream out = console = System.out;
        final StringBuffer seen = new StringBuffer();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                seen.append(new String(b, off, len, StandardCharsets.UTF_8));
            }
        }, true));
        return seen;
    }

    @After
    public void stopWatching() {
        if (console != null) {
            System.setOut(console);
            console = null;
        }
    }

    static List<JSONObject> stored(String collection, String field, Object value) {
        return Store.where(collection, field, value);
    }
}
