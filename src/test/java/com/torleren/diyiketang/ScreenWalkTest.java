/*
 * Walks the app by touch on a 360 by 740 dp screen using Device's steps, and fails at any tapped
 * name that find cannot locate, printing the top window's text. Its overrides of inSight and
 * touchedDown turn each touch into checks: the view must have a size, its centre must lie in the
 * window, and the touch going down must reach that view, one of its parents or one of its
 * children.
 */
package com.torleren.diyiketang;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * On a phone of 360 by 740 dp, a person's walk from the start by touch: sign-in, the tabs, lists and
 * dialogs. Each control tapped must have a size, lie on the screen (scrolled into sight where its
 * list scrolls) and take the touch at its centre, not a view lying over it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends Device {

    @Test
    public void eachControlOnTheWayIsShownAndTakesTheTouch() throws Exception {
        open();
        // the tabs; an academy asks a visitor to sign in first
        walk("tv_skip", "radio_faxian", "radio_school", "relat_schoollist", "et_phone=13800000001", "et_pwd=123456", "tv_login");
        // the academy's page: follow, the share popup, then it scrolls to a term's videos; back to the tabs
        walk("radio_school", "relat_schoollist", "textView_focus", "iv_right", "cancle", "relativeLayout_item", "back", "back");
        // my page scrolls to settings, whose dialog asks before the cache is cleared
        walk("radio_my", "my_set", "ll_clear_cache", "确定");
        // The confirm tap is followed by a toast whose start is checked.
        assertTrue(lastToast().startsWith("已清除缓存"));
        // the home feed's age groups open as a dialog
        walk("back", "radio_home", "linearLayout_tubiao", "6-12岁");
    }

    private void walk(String... steps) throws Exception {
        for (String step : steps) {
            // Typing steps and back are not looked up, since find only takes view names and texts.
            if (!step.contains("=") && !step.equals("back") && find(step) == null) {
                fail("no " + step + " on " + current().getClass().getSimpleName() + ":\n" + screenText(windows().get(0)));
            }
            step(step);
        }
    }

    @Override
    protected boolean inSight(View v, boolean centreInWindow) {
        // A 0 px view has no centre to hit, so this check comes before the window check.
        assertTrue(name(v) + " is 0 px" + on(), v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name(v) + " is off the screen" + on(), centreInWindow);
        // Returning true always takes the touch path, never the performClick fallback.
        return true;
    }

    @Override
    protected void touchedDown(View v, View window) {
        View target;
        try {
            target = touchTarget(window);
        } catch (ReflectiveOperationException e) {
            // The hook cannot throw checked exceptions, so reflection errors become assertion
            // failures.
            throw new AssertionError(e);
        }
        // Related either way: the touch may land on a child of the tapped view or on a parent that
        // handles the click.
        assertTrue("the touch on " + name(v) + " reaches " + target + on(), target != null && (related(target, v) || related(v, target)));
    }

    private static String name(View v) {
        // A view without an id (View.NO_ID is -1) is named by its toString.
        return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : String.valueOf(v);
    }

    private String on() {
        return " on " + current().getClass().getSimpleName();
    }

    /** The view that the touch going down was given. */
    private static View touchTarget(View v) throws ReflectiveOperationException {
        // Reads ViewGroup's private head of the children that took the current gesture; following
        // each head's child leads down to the deepest view that took the down event.
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        View target = v;
        while (target instanceof ViewGroup && first.get(target) != null) {
            Object touchTarget = first.get(target);
            Field child = touchTarget.getClass().getDeclaredField("child");
            child.setAccessible(true);
            target = (View) child.get(touchTarget);
        }
        // null when no child took the touch.
        return target == v ? null : target;
    }

    /** True if a is v or holds it. */
    private static boolean related(View a, View v) {
        // Walks up v's parents until one is not a View, which ends the walk at the root.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == a) {
                return true;
            }
        }
        return false;
    }
}
