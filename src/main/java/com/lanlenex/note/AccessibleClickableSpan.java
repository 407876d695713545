/*
 * Turns a click on a text span into an accessibility action performed on a fixed node. The span's
 * id travels with the action, so the node gets it alongside the action code.
 */
package com.lanlenex.note;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * {@link ClickableSpan} whose click performs an action on the dispatcher,
 * passing the span id in the arguments.
 */
public final class AccessibleClickableSpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeInfoCompat dispatcher;
    private final int actionCode;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat dispatcher, int actionCode) {
        this.spanId = spanId;
        this.dispatcher = dispatcher;
        this.actionCode = actionCode;
    }

    @Override
    public void onClick(View widget) {
        // A new Bundle is built on each click, and it holds only the span id under this key.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The clicked widget is ignored. The action always goes to the dispatcher node and action
        // code set in the constructor.
        dispatcher.performAction(actionCode, arguments);
    }
}
