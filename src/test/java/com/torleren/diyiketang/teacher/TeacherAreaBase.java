package com.torleren.diyiketang.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the teacher-training tests: tapping what a screen shows by its text, the activity a
 * screen asked for, and the store's records.
 */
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
        Activity a = follow();
        assertEquals(cls, a.getClass());
        return (T) a;
    }

    static List<JSONObject> stored(String collection, String field, Object value) {
        return Store.where(collection, field, value);
    }
}
