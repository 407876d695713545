/*
 * A checked exception for a backup error, carrying the message the user is shown.
 */
package com.lanlenex.note.datasource;

/** A backup or restore that failed; its message is what the user sees. */
public class BackupFailException extends Exception {
    public BackupFailException(String message) {
        super(message);
    }
}
