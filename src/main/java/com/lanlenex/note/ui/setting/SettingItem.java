/*
 * Immutable row data bound by item_backup_files; subtitle and value are null on rows that have
 * none.
 */
package com.lanlenex.note.ui.setting;

/** A settings row, or a backup file row: its title, subtitle and value. */
public class SettingItem {
    public final String title;
    public final String subtitle;
    public final String value;

    public SettingItem(String title, String subtitle, String value) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
