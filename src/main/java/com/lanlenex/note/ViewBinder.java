/*
 * Binds a View from an Arguments instance and returns a boolean; Arguments declares no members.
 */
package com.lanlenex.note;

import android.view.View;

public interface ViewBinder {
    boolean bindView(View view, Arguments arguments);

    abstract class Arguments {}
}
