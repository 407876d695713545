/*
 * Grid cell state: a fixed icon name and a checked flag that AddTypeActivity's choose rewrites.
 */
package com.lanlenex.note.ui.addtype;

/** One icon of the add-type grid, and whether it is the chosen one. */
public class AddTypeItem {
    public final String imgName;
    public boolean isChecked;

    public AddTypeItem(String imgName, boolean isChecked) {
        this.imgName = imgName;
        this.isChecked = isChecked;
    }
}
