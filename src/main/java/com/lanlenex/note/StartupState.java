/*
 * Holds a static flag that stays false until some code sets it, recording whether start-up has
 * run.
 */
package com.lanlenex.note;

/** Whether the app's start-up has run. */
public final class StartupState {
    public static boolean initialized;

    private StartupState() {
    }
}
