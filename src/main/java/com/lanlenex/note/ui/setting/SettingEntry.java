/*
 * Immutable row for the open-source list: label is the library name, detail its licence, value its
 * address.
 */
package com.lanlenex.note.ui.setting;

/** An open-source row: the library's name, its licence and its address. */
public class SettingEntry {
    public final String labelText;
    public final String detailText;
    public final String valueText;

    public SettingEntry(String labelText, String detailText, String valueText) {
        this.labelText = labelText;
        this.detailText = detailText;
        this.valueText = valueText;
    }
}
