/*
 * Singleton error consumer that shows a short toast of one fixed string resource on every call,
 * whatever value it receives.
 */
package com.lanlenex.note;

/**
 * Error handler that reports a fixed string resource.
 */
public final class RestoreErrorConsumer implements ThrowableConsumer {

    public static final RestoreErrorConsumer INSTANCE = new RestoreErrorConsumer();

    @Override
    public final void accept(Object t) {
        // The thrown value is ignored. Every call passes the same resource id.
        Utils.toast(2131624157);
    }

    private RestoreErrorConsumer() {
    }
}
