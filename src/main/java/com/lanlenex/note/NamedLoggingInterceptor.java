package com.lanlenex.note;

import android.util.Log;

import me.drakeet.floo.OooO0O0;
import me.drakeet.floo.OooOO0;

/**
 * A router interceptor that logs each request under its name and hands it on unchanged.
 */
public class NamedLoggingInterceptor implements OooOO0 {
    private final String name;

    public NamedLoggingInterceptor(String name) {
        this.name = name;
    }

    @Override
    public OooO0O0 OooO00o(OooO0O0 request) {
        Log.d(name, request.getKey() + (request.getUri() == null ? "" : " -> " + request.getUri()));
        return request;
    }
}
