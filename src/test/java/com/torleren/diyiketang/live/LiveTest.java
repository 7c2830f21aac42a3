/*
 * Base class for the live-streaming tests; it adds a login as the seeded anchor on top of
 * AppTest's helpers.
 */
package com.torleren.diyiketang.live;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.base.BaseApplication;

/**
 * Helpers of the live-streaming tests: logging in as the seeded anchor.
 */
public abstract class LiveTest extends AppTest {

    /** Logs in as the seeded anchor (user 2), as the login screen leaves an anchor. */
    protected static void loginAsAnchor() {
        loginAs("2");
        BaseApplication.getACache().put("anchor_id", "2");
    }
}
