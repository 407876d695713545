/*
 * Handler the router calls when a key matches no target. It writes one warning with the key and
 * does nothing else, so the extras are dropped.
 */
package com.lanlenex.note;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import me.drakeet.floo.TargetNotFoundHandler;

/**
 * What the router runs for a key that names no screen: it logs the key.
 */
public class DefaultLoggingInterceptor implements TargetNotFoundHandler {
    public static final String TAG = "TargetNotFound";

    @Override
    public void onTargetNotFound(Context context, String key, Bundle extras) {
        Log.w(TAG, "no target for " + key);
    }
}
