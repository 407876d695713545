/*
 * Stand-in for the Floo router's request (a library no registry serves): a route key with its
 * extras, opened as an ACTION_VIEW intent of its target's URL.
 */
package me.drakeet.floo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;

public class Request {
    private final Context context;
    private final String key;
    private final Bundle extras = new Bundle();
    private Uri uri;

    Request(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** The target's URL, once the key is looked up. */
    public Uri getUri() {
        return uri;
    }

    public Request putExtra(String name, Serializable value) {
        extras.putSerializable(name, value);
        return this;
    }

    /** Request interceptors, the key's target, target interceptors, then the screen. */
    public void start() {
        Configuration configuration = Floo.configuration();
        Request request = this;
        for (Interceptor interceptor : configuration.requestInterceptors) {
            if ((request = interceptor.intercept(request)) == null) {
                return;
            }
        }
        Target target = Floo.routes.get(request.key);
        if (target == null) {
            for (TargetNotFoundHandler handler : configuration.notFoundHandlers) {
                handler.onTargetNotFound(context, request.key, request.extras);
            }
            return;
        }
        request.uri = Uri.parse(target.getUrl());
        for (Interceptor interceptor : configuration.targetInterceptors) {
            if ((request = interceptor.intercept(request)) == null) {
                return;
            }
        }
        if (configuration.debug) {
            Log.d("Floo", "open " + request.uri);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, request.uri).putExtras(request.extras)
                .setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
