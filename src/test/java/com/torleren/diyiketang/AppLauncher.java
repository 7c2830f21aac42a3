package com.torleren.diyiketang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part (Robolectric stands for the device): starts the launcher activity of the
 * manifest with the server stand-in running, runs the clock, starts each activity that a screen
 * asks for, prints what each screen shows and writes a PNG of the last one. The taps of a user are
 * given as view id names: -Dclicks=tv_skip,radio_faxian,... (each on the screen shown at that time).
 * Start: mvn test -Dtest=AppLauncher [-Dclicks=...] [-Dpng=target/screen.png]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    private Activity current;

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        show(launch);
        settle();
        String clicks = System.getProperty("clicks", "");
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            int id = app().getResources().getIdentifier(name.trim(), "id", app().getPackageName());
            View view = current.findViewById(id);
            System.out.println("== tap " + name + (view == null ? " (not on this screen)" : ""));
            if (view != null) {
                view.performClick();
                settle();
                print();
            }
        }
        writePng(new File(System.getProperty("png", "target/screen.png")));
    }

    private void show(Intent intent) throws ClassNotFoundException {
        if (current != null) {
            print();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getSimpleName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
        current = Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the clock in steps until no screen asks for another for 8 s of app time. */
    private void settle() throws Exception {
        int quiet = 0;
        while (quiet < 16) {
            runFor(500);
            Thread.sleep(40);
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(next);
                quiet = 0;
            } else {
                quiet++;
            }
        }
    }

    private void print() {
        System.out.println("== screen " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finished)" : ""));
        System.out.print(screenText(current.getWindow().getDecorView()));
    }

    private void writePng(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote " + file);
    }
}
