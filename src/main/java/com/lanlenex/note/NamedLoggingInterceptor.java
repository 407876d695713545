/*
 * Router interceptor that writes each request's key to the debug log under a tag given at
 * construction, with the URI appended when there is one.
 */
package com.lanlenex.note;

import android.util.Log;

import me.drakeet.floo.Request;
import me.drakeet.floo.Interceptor;

/**
 * A router interceptor that logs each request under its name and hands it on unchanged.
 */
public class NamedLoggingInterceptor implements Interceptor {
    private final String name;

    public NamedLoggingInterceptor(String name) {
        this.name = name;
    }

    @Override
    public Request intercept(Request request) {
        // A null URI logs the key alone; a key "home" with no URI logs just "home".
        Log.d(name, request.getKey() + (request.getUri() == null ? "" : " -> " + request.getUri()));
        return request;
    }
}
