/*
 * Shared base of the teacher-area tests, adding helpers to AppTest: a fixed real-time wait,
 * RecyclerView scrolling, capture of the server's console output and queries on the Store's
 * records. The Config qualifier gives every subclass the same phone-sized screen. watchServer
 * replaces System.out until the After method puts the original back, so one test's capture never
 * leaks into the next.
 */
package com.torleren.diyiketang.teacher;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.torleren.diyiketang.AppTest;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.robolectric.annotation.Config;

import stubserver.Store;

/**
 * Helpers of the teacher-training tests: waiting for answers, scrolling lists, the server's console
 * and the store's records. On a phone-sized screen: on the host's default
 * 320x470 screen the home page leaves its pager no height.
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class TeacherAreaBase extends AppTest {

    /** Runs the looper for a second of real time, so answers that change nothing visible have arrived. */
    static void settle() {
        // Each round runs the looper for 20 ms and then sleeps 20 ms, so background threads get
        // real time to answer and their callbacks then run; one second gives roughly 25 rounds.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            runFor(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of silently cutting the wait short.
                throw new AssertionError(e);
            }
        }
    }

    /** Scrolls the list so that its row at this position shows, as a user's swipe would. */
    static void scrollTo(Activity activity, int listId, int position) {
        ((android.support.v7.widget.RecyclerView) activity.findViewById(listId)).scrollToPosition(position);
        // Running the looper lets the list lay out, so the scrolled-to row has a view to read or
        // tap.
        runFor(100);
    }

    /**
     * Holds the original System.out while the console is watched; null means there is nothing to
     * restore.
     */
    private static PrintStream console;

    /** From now on, what the server prints (one line per request) is also kept in the returned text. */
    static StringBuffer watchServer() {
        final PrintStream out = console = System.out;
        final StringBuffer seen = new StringBuffer();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Single bytes go through the array form, so both write paths reach the original
                // stream and the buffer alike.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                // Each chunk is both printed and decoded as UTF-8 into the buffer; StringBuffer is
                // synchronized, so server threads can append while the test reads.
                seen.append(new String(b, off, len, StandardCharsets.UTF_8));
            }
        }, true));
        return seen;
    }

    @After
    public void stopWatching() {
        // Restores only if watchServer ran, and clears the field so a second call does nothing.
        if (console != null) {
            System.setOut(console);
            console = null;
        }
    }

    static List<JSONObject> stored(String collection, String field, Object value) {
        // Returns the records of the collection whose field equals the value.
        return Store.where(collection, field, value);
    }
}
