/*
 * Gives the money tests shared helpers on top of AppTest. Some read the stubserver Store's users
 * and orders tables. One finds a view by id or text, searching windows from the topmost down so
 * dialogs and popups beat the activity under them. One sends one provider request with a
 * collecting HttpActionHandle and waits until it reports finish. tap uses top and then drains the
 * main looper, so work posted by the click has run before the test goes on.
 */
package com.torleren.diyiketang.money;

import android.view.View;
import android.view.WindowManagerGlobal;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.http.HttpActionHandle;

import java.util.List;
import java.util.function.Consumer;

import stubserver.Store;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the money tests: taps in the topmost window (dialogs and popups over the screen),
 * the stored accounts and orders, and a request sent straight through a provider.
 */
public abstract class MoneyTest extends AppTest {

    protected static JSONObject user(int id) {
        return Store.find("users", "user_id", id);
    }

    /** The user's orders, oldest first. */
    protected static List<JSONObject> orders(int userId) {
        return Store.where("orders", "user_id", userId);
    }

    protected static JSONObject lastOrder(int userId) {
        List<JSONObject> list = orders(userId);
        // Null when the user has no orders; otherwise the last element, the newest, since orders
        // keeps oldest first.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The view with that id (or showing that text) in the topmost window that shows one. */
    protected static View top(Object idOrText) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks the window list from its end, so a dialog or popup added after the activity is
        // searched first. An Integer argument is a view id; anything else is cast to String and
        // matched by text.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = idOrText instanceof Integer ? windows.get(i).findViewById((Integer) idOrText)
                    : find(windows.get(i), (String) idOrText);
            // A match that isn't shown is skipped, so the search goes on to the windows below it.
            if (v != null && v.isShown()) {
                return v;
            }
        }
        // fail throws an AssertionError, so the null return is never reached.
        fail("nothing shows " + idOrText);
        return null;
    }

    protected static void tap(Object idOrText) {
        top(idOrText).performClick();
        // Idling the main looper runs what the click posted, such as a dialog being shown, before
        // the next lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Sends one request through a provider and returns the bean it answered with. */
    protected static Object answer(Consumer<HttpActionHandle> request) {
        // One-element arrays let the anonymous handler write results the enclosing method can
        // read, since captured locals must be effectively final.
        Object[] bean = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new HttpActionHandle() {
            public void handleActionStart(String flag) {
            }

            public void handleActionFinish(String flag) {
                // Only this callback ends the wait; if just the error callback fires, bean stays
                // null and the caller gets null.
                done[0] = true;
            }

            public void handleActionError(String flag, String message, Exception e, Object result) {
            }

            public void handleActionSuccess(String flag, Object obj) {
                bean[0] = obj;
            }
        });
        // Returns whatever handleActionSuccess had stored by the time finish was seen.
        await(() -> done[0]);
        return bean[0];
    }
}
