/*
 * Gives the app's Robolectric tests a shared harness. StubServer starts once per test class, and
 * before each test resetState clears its store, the ACache, the logged-in id, the pay result and
 * FastUtils' click time, so no test sees another's state. Tests start screens with launch and
 * drive them with type, click and tap; click and tap run the main looper after the action so that
 * posted work completes. When the app starts another screen, follow or started takes the intent
 * Robolectric recorded. await and its variants poll the looper, because server answers come back
 * asynchronously.
 */
package com.torleren.diyiketang;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.utils.imageutils.FastUtils;
import com.torleren.paystub.WxPayApi;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in runs on 127.0.0.1 with its store reset before each
 * test; activities start as the system starts them, and the main looper runs until answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(0);
    }

    /** Each test is a fresh app process: stores, login, the pay stand-in and the double-tap guard forget. */
    @Before
    public void resetState() throws Exception {
        // Drops server-side changes from earlier tests, such as new accounts, codes or passwords.
        StubServer.get().reset();
        BaseApplication.getACache().clear();
        // Pairs with the cache clear above: loginAs and a real login fill both the cache entry and
        // this static, so both are emptied.
        ConstansString.USER_ID_new = null;
        // Makes the next payment report unpaid unless a test asks otherwise.
        WxPayApi.nextResultPaid(false);
        // FastUtils keeps its last click time in a private static field. Without zeroing it, a
        // click early in one test could fall within the guard's window of a click from the
        // previous test and be dropped.
        Field lastClickTime = FastUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The null target works because the field is static.
        lastClickTime.setLong(null, 0);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(app(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start and resume. Null extras leave an intent
        // that names only the class.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the last startActivity asked for, as the system would. */
    protected static Activity follow() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // sees the next start or fails.
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            fail("no activity was started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts an activity, starts it as the system would and checks its class. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        // Unlike follow(), this waits first, because many starts happen only after a server answer
        // is handled on the looper. peek leaves the intent in the queue for follow to take.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity a = follow();
        assertEquals(cls, a.getClass());
        return cls.cast(a);
    }

    /** Waits until the app asks for an activity and returns that intent, without starting it; checks its class. */
    protected static Intent started(Class<? extends Activity> cls) {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Takes the intent off the queue so that a later follow does not start this one.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 10 s. */
    protected static void await(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the looper clock 20 ms, checks the condition, then sleeps 20 ms of
            // real time so work outside the main looper can progress.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that turns true in the
            // last round still passes.
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Advances the app's clock (timers, delayed posts). */
    protected static void runFor(long millis) {
        // Unlike await, this never sleeps: only work already posted and timers falling due within
        // the span run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast shows and returns its text. */
    protected static String awaitToast() {
        // Any toast shown earlier in the same test satisfies this at once.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for this toast (an earlier one may still be the latest). */
    protected static void awaitToast(String toast) {
        try {
            // Only the latest toast is compared. A test expecting the same text twice must reset
            // ShadowToast in between, as requestSms does.
            await(() -> toast.equals(lastToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + toast + "\" not shown; last: " + lastToast());
        }
    }

    /** Logs in as a stored user the way the login screen leaves it. */
    protected static void loginAs(String userId) {
        // Sets the same two places that resetState clears and that a real login fills; LoginTest
        // checks both after logging in.
        BaseApplication.getACache().put("user_id", userId);
        ConstansString.USER_ID_new = userId;
    }

    /** Types into the screen's text field of that id (list rows may use the same id for their texts). */
    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    protected static void type(Dialog dialog, int id, String text) {
        type(dialog.getWindow().getDecorView(), id, text);
    }

    private static void type(View root, int id, String text) {
        EditText field = field(root, id);
        if (field == null) {
            fail("no text field " + root.getResources().getResourceEntryName(id));
        }
        field.setText(text);
    }

    /**
     * Depth-first search for the first EditText with this id. Unlike find, it ignores visibility.
     */
    private static EditText field(View v, int id) {
        if (v instanceof EditText && v.getId() == id) {
            return (EditText) v;
        }
        // RecyclerView subtrees are skipped, so a field with the same id inside a list row is
        // never picked.
        if (v instanceof ViewGroup && !(v instanceof android.support.v7.widget.RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = field(((ViewGroup) v).getChildAt(i), id);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    protected static void click(Activity activity, int id) {
        // findViewById returns the first match in the tree, which can be a view inside a list row.
        View view = activity.findViewById(id);
        if (view == null) {
            fail("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        // performClick runs the listener at once. idle() then runs what it posted that is due at
        // the current looper time, not delayed posts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the visible view that shows exactly this text (as a touch does, the nearest clickable
     * view from it up takes the tap). */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            fail("no view shows \"" + text + "\" in:\n" + screenText(root));
        }
        // Climbs to the nearest clickable ancestor, for example a clickable row around a label.
        // The climb stops at the decor view, whose parent is not a View, and clicks that even if
        // it is not clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** The first visible view below root that shows exactly this text, or null. */
    protected static View find(View v, String text) {
        // A GONE or INVISIBLE view hides its whole subtree, matching what a user sees.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares exactly, case included, against any CharSequence, including
        // styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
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

    /** Waits until the view shows the text, and returns all it shows. */
    protected static String awaitText(View view, String text) {
        try {
            // The joined text is rebuilt each round, and the match is a substring of it.
            await(() -> screenText(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + screenText(view));
        }
        return screenText(view);
    }

    protected static String awaitText(Activity activity, String text) {
        return awaitText(activity.getWindow().getDecorView(), text);
    }

    /** All text the screen shows. */
    protected static String text(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** The text of the screen's view of that id. */
    protected static String text(Activity activity, int id) {
        // The cast requires the id to name a TextView or a subclass such as EditText or Button.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** All text the screen shows (visible TextViews), one per line. */
    protected static String screenText(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button are TextViews too, so typed input and button labels appear. Empty
        // texts add no line.
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
