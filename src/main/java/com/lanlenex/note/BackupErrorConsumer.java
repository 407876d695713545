package com.lanlenex.note;

import com.lanlenex.note.datasource.BackupFailException;

/**
 * Error handler that reports the message of a backup failure, or a fixed string resource otherwise.
 */
public final class BackupErrorConsumer implements ThrowableConsumer {

    public static final BackupErrorConsumer INSTANCE = new BackupErrorConsumer();

    @Override
    public final void accept(Object t) {
        // Only BackupFailException passes its own message, which may be null. Null and any other
        // throwable fall to the fixed resource.
        if (t instanceof BackupFailException) {
            Utils.toast(((Throwable) t).getMessage());
        } else {
            Utils.toast(2131624156);
        }
    }

    private BackupErrorConsumer() {
    }
}
