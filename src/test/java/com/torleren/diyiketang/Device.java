/*
 * Drives the app in Robolectric as a phone and its user would. open starts the launcher activity;
 * each step then acts on the topmost shown window and calls settle, which advances the clock,
 * draws a frame and shows any activity the shown one asked for. The task deque holds one
 * ActivityController per activity, the shown one at its head, and startedWith keeps the request
 * each was started with so that closeFinished can hand a finished activity's result to the one
 * below. An implicit picture request is kept until a later photo step answers it. open must run
 * before step.
 */
package com.torleren.diyiketang;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import stubserver.AccountApi;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part (Robolectric stands for the phone): starts the launcher activity of the
 * manifest with the server stand-in running, runs the clock, starts each activity that a screen
 * asks for, shows the screen below with its result when the shown one finishes, and prints what
 * each screen shows. A user's step, on the screen shown at that time, its top dialog or popup
 * first: a view id name taps that view (name#2 the second view of that id, as list rows share
 * ids; a text that is no id name taps the view showing it); name=text types into that field (and
 * presses the keyboard's action key where the field names one; {sms} in the text is the last SMS
 * code sent, {image} the image code shown); back presses the back key; photo answers the app's
 * request for a picture (gallery, camera or crop) as the device's apps do.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Device extends AppTest {

    /**
     * Actions of implicit requests that the step photo can answer; any other request without a
     * component is only printed.
     */
    private static final List<String> PICTURE_ACTIONS = Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK,
            Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE, "com.android.camera.action.CROP");

    /** The activities of the task, the shown one first, and the request each was started with. */
    protected final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();
    /**
     * Read and removed by closeFinished when the shown activity is popped, to learn whether a
     * result is owed and which request intent it answers.
     */
    private final Map<Activity, IntentForResult> startedWith = new HashMap<>();
    /** The last request for a picture, answered by the step photo, and the activity that sent it. */
    private IntentForResult pictureRequest;
    /**
     * Kept apart from the shown activity because another activity may be on top by the time photo
     * runs; the result goes to this one.
     */
    private Activity pictureRequester;
    /** The last toast printed. */
    private Toast toast;

    /** Starts the launcher activity as the device does, with a camera app to answer the step photo. */
    protected void open() throws Exception {
        // the device has a camera app (answered by the step photo)
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        // Registering this entry makes the package manager resolve an image-capture intent, so the
        // app finds a camera app to ask.
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Camera";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Request code -1 marks a start that owes no result, so closeFinished never calls
        // receiveResult for the launcher activity.
        show(new IntentForResult(launch, -1));
        // Lets the first screen load, and shows any activity it starts at once, before the first
        // step.
        settle();
    }

    /** One step of a user on the shown screen; false if the app has closed. */
    protected boolean step(String step) throws Exception {
        // With no activity left the app has closed; callers stop stepping on false.
        if (task.isEmpty()) {
            return false;
        }
        if (step.equals("back")) {
            System.out.println("== back");
            // Index 0 is the topmost shown window, so back reaches an open dialog or popup before
            // the activity.
            View top = windows().get(0);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("photo")) {
            System.out.println("== photo" + (pictureRequest == null ? " (no picture was asked for)" : ""));
            if (pictureRequest != null) {
                photo();
            }
        } else {
            // A limit of 2 keeps any further = in the typed text: a=b=c types b=c into the field
            // a.
            String[] nameAndText = step.split("=", 2);
            View view = find(nameAndText[0]);
            // A typing step that names anything other than an EditText counts as not on this
            // screen rather than being tapped.
            if (nameAndText.length > 1 && !(view instanceof EditText)) {
                view = null;
            }
            System.out.println("== " + (nameAndText.length > 1 ? "type " : "tap ") + step
                    + (view == null ? " (not on this screen)" : ""));
            if (view == null) {
                // A missing view still returns true because the app is open; settle and print are
                // skipped, since nothing happened.
                return true;
            } else if (nameAndText.length > 1) {
                EditText field = (EditText) view;
                field.requestFocus();
                // Robolectric's activity reports only the focus that it is told of
                shadowOf(current()).setCurrentFocus(field);
                // codes fills in {sms} and {image} just before typing, so the values are the ones
                // current after the previous steps.
                field.setText(codes(nameAndText[1]));
                // the keyboard's action key, where the field names one (search, send)
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                if (action != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    field.onEditorAction(action);
                }
            } else {
                // Taps go through press as touches, so scrolling and views lying over the target
                // affect the result.
                press(view);
            }
        }
        settle();
        print();
        return true;
    }

    /** A typed text with {sms} (the last SMS code sent) and {image} (the image code shown) read off the phone. */
    private static String codes(String text) {
        JSONArray sms = Store.list("sms_codes");
        // The last row of sms_codes is taken as the latest code; with no rows, {sms} is replaced
        // with nothing.
        String lastSms = sms.isEmpty() ? "" : sms.getJSONObject(sms.size() - 1).getString("code");
        return text.replace("{sms}", lastSms).replace("{image}", AccountApi.imageCode());
    }

    protected Activity current() {
        // task must not be empty here, or peek returns null.
        return task.peek().get();
    }

    private void show(IntentForResult started) throws ClassNotFoundException {
        Intent intent = started.intent;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TOP, the topmost activity of that class and every activity
        // above it are marked finished (the match too, because the inner loop breaks after
        // finishing it). Once the new activity is on top, closeFinished drops them without passing
        // results.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (ActivityController<? extends Activity> c : task) {
                if (c.get().getClass() == cls) {
                    for (ActivityController<? extends Activity> above : task) {
                        above.get().finish();
                        if (above == c) {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        if (!task.isEmpty()) {
            print();
            // The old screen is printed one last time, then paused and stopped under the new one;
            // it stays in task so it can be shown again.
            task.peek().pause().stop();
        }
        System.out.println("== start " + cls.getSimpleName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
        // setup runs create, start, postCreate, resume and visible, so the new screen is laid out
        // and takes input at once.
        task.push(Robolectric.buildActivity(cls, intent).setup());
        startedWith.put(current(), started);
    }

    /**
     * Runs the clock in steps until no screen asks for another for 8 s of app time; starts what
     * the app asks for, keeps a request for a picture, and takes finished activities off the task.
     */
    private void settle() throws Exception {
        // 16 rounds of 500 ms; starting or closing an activity starts the count over.
        int quiet = 0;
        while (quiet < 16 && !task.isEmpty()) {
            runFor(500);
            // Drawing a frame moves animations and scrolls that only advance when the view tree is
            // drawn.
            frame();
            // The short real-time pause lets work on other threads post back before the next
            // round.
            Thread.sleep(40);
            // One started intent is taken per round, so several starts are handled over several
            // rounds.
            IntentForResult next = shadowOf(current()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                show(next);
                quiet = 0;
            } else if (next != null) {
                boolean picture = PICTURE_ACTIONS.contains(next.intent.getAction());
                System.out.println("== the app asks for " + next.intent.getAction() + (picture ? " (answer: photo)" : " (no app here)"));
                if (picture) {
                    pictureRequest = next;
                    pictureRequester = current();
                }
            } else if (closeFinished()) {
                quiet = 0;
            } else {
                quiet++;
            }
        }
    }

    /** Takes finished activities off the task; the one shown again gets its result and resumes. */
    private boolean closeFinished() {
        // Read before the loop, which skips the head; the shown activity is handled on its own
        // below.
        boolean shownFinished = !task.isEmpty() && current().isFinishing();
        for (Iterator<ActivityController<? extends Activity>> it = task.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            // Finished activities under the shown one, such as those marked by CLEAR_TOP, are
            // destroyed without passing a result.
            if (c.get().isFinishing() && c != task.peek()) {
                it.remove();
                c.destroy();
            }
        }
        if (!shownFinished) {
            return false;
        }
        ActivityController<? extends Activity> finished = task.pop();
        Activity done = finished.get();
        finished.pause().stop().destroy();
        if (!task.isEmpty()) {
            IntentForResult started = startedWith.remove(done);
            // The order restart, receiveResult, resume follows the platform, where
            // onActivityResult comes before onResume.
            task.peek().restart();
            // A negative request code means a plain start, so no result is delivered.
            if (started.requestCode >= 0) {
                shadowOf(current()).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            task.peek().resume().topActivityResumed(true);
            System.out.println("== back to " + current().getClass().getSimpleName());
        }
        return true;
    }

    /** The shown windows of the screen, its top dialog or popup first, the screen itself last. */
    protected List<View> windows() {
        // The list is in the order the windows were added, so walking it backwards gives the
        // newest first.
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> shown = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShown()) {
                shown.add(all.get(i));
            }
            // The check follows the add, so the activity's decor view is included when shown;
            // windows of activities below it are left out.
            if (all.get(i) == current().getWindow().getDecorView()) {
                break;
            }
        }
        return shown;
    }

    /**
     * The view of that id name (name#2: the second of that id) in the topmost window that shows one;
     * a step that is no id name finds the view that shows that text (a tab, a label).
     */
    protected View find(String step) {
        // The part after # is a 1-based index; without #, the first match is taken.
        String[] nameAndIndex = step.split("#");
        // getIdentifier returns 0 when the package has no id of that name, which switches to the
        // text lookup below.
        int id = app().getResources().getIdentifier(nameAndIndex[0], "id", app().getPackageName());
        int index = nameAndIndex.length > 1 ? Integer.parseInt(nameAndIndex[1]) : 1;
        for (View window : windows()) {
            // The text lookup gets the whole step and is tried window by window from the top.
            if (id == 0 && find(window, step) != null) {
                return find(window, step);
            }
            List<View> found = new ArrayList<>();
            collect(window, id, found);
            // The first window holding any view of that id decides: name#3 with two matches there
            // gives null, and lower windows are not searched.
            if (!found.isEmpty()) {
                return index <= found.size() ? found.get(index - 1) : null;
            }
        }
        return null;
    }

    private static void collect(View v, int id, List<View> found) {
        // Depth-first in child order, so the index follows layout order; a view that is not
        // VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /**
     * As a finger does: the view is scrolled into sight, then touched at its centre (a view that
     * no scroll brings into its window is clicked).
     */
    private void press(View v) {
        // Asking for the view's own bounds lets enclosing scroll views bring it on screen;
        // immediate is true, so it jumps instead of animating.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // The scroll and layout must take effect before the position is read.
        runFor(100);
        frame();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        // Centre in window coordinates: a 100 by 40 px view at (20, 300) is touched at (70, 320).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        // The subclass hook decides: by default a centre outside the window falls back to
        // performClick.
        if (!inSight(v, x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight())) {
            v.performClick();
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Events go to the root of the view's window, so a view lying over the centre takes the
        // touch, as on a device.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Called between down and up, when the view groups have already recorded which child took
        // the down event.
        touchedDown(v, window);
        // The up comes 50 ms after the down, well inside the long-press timeout, so it reads as a
        // tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether the finger can touch the view: its centre lies in its window once scrolled into sight. */
    protected boolean inSight(View v, boolean centreInWindow) {
        return centreInWindow;
    }

    /** While the finger is down on the view. */
    protected void touchedDown(View v, View window) {
    }

    /** Answers the request for a picture with a small PNG (written where the request names its output). */
    private void photo() throws Exception {
        Uri output = pictureRequest.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // With EXTRA_OUTPUT, as camera and crop requests carry, the picture is written to that
        // Uri; otherwise to a new file in the cache directory, named by the current time.
        Uri picture = output != null ? output : Uri.fromFile(new File(app().getCacheDir(), "photo" + System.currentTimeMillis() + ".png"));
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(60, 140, 200));
        try (OutputStream out = app().getContentResolver().openOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes to the activity that asked, with RESULT_OK and the picture's Uri as
        // data.
        shadowOf(pictureRequester).receiveResult(pictureRequest.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Cleared, so a second photo step reports that no picture was asked for.
        pictureRequest = null;
    }

    /** Prints the shown screen, then each dialog or popup over it, and a new toast. */
    private void print() {
        // print can run after the last activity has closed, when there is nothing to show.
        if (task.isEmpty()) {
            return;
        }
        Activity activity = current();
        System.out.println("== screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        List<View> windows = windows();
        // Printed bottom up: the screen first, each later window marked as lying over it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            System.out.print((i < windows.size() - 1 ? "-- over it:\n" : "") + screenText(windows.get(i)));
        }
        // The toast is compared by identity with the last one printed, so each toast is printed
        // only once.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Draws the shown screen as the display does (which also moves scrolls and pages on). */
    private Bitmap frame() {
        // Only the shown activity's decor view is drawn; dialogs and popups in their own windows
        // are not in the bitmap.
        View root = current().getWindow().getDecorView();
        // max(1, ...) keeps createBitmap from rejecting a window not yet laid out, whose size is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    protected void writePng(File file) throws Exception {
        // Creates missing parent directories, so a path such as target/screen.png works on a clean
        // checkout.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote " + file);
    }
}
