/*
 * Shared Runnable whose run marks startup as done by setting StartupState.initialized to true.
 */
package com.lanlenex.note;

public final class StartupFlagSetter implements Runnable{

    public static final StartupFlagSetter INSTANCE = new StartupFlagSetter();

    private StartupFlagSetter() {
    }

    @Override
    public final void run()
    {
        StartupState.initialized = true;
    }

}
