/*
 * Runs the app in Robolectric from its launcher activity and replays each step of the
 * comma-separated clicks property. If the app is still open afterwards, it writes the last screen
 * as a PNG to the path in the png property.
 */
package com.torleren.diyiketang;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The host's part: the device runs the app from its launcher activity, takes the steps of a user
 * (see Device) and writes a PNG of the last screen.
 * Start: mvn test -Dtest=AppLauncher [-Dclicks=tv_skip,radio_my,...] [-Dpng=target/screen.png]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends Device {

    @Test
    public void start() throws Exception {
        open();
        // An unset property splits into one empty step, which is skipped.
        for (String step : System.getProperty("clicks", "").split(",")) {
            if (!step.trim().isEmpty() && !step(step.trim())) {
                System.out.println("== the app has closed");
                return;
            }
        }
        if (!task.isEmpty()) {
            writePng(new File(System.getProperty("png", "target/screen.png")));
        }
    }
}
