/*
 * Stand-in for the Floo router's not-found handler (a library no registry serves): what runs for
 * a route key that names no target.
 */
package me.drakeet.floo;

import android.content.Context;
import android.os.Bundle;

public interface TargetNotFoundHandler {
    void onTargetNotFound(Context context, String key, Bundle extras);
}
