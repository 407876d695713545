/*
 * Floo interceptor that returns each request unchanged, so routing goes on as if nothing
 * intercepted it.
 */
package com.lanlenex.note;

import me.drakeet.floo.Request;
import me.drakeet.floo.Interceptor;

public class PassThroughInterceptor implements Interceptor {
    public PassThroughInterceptor(String name) {

    }

    @Override
    public Request intercept(Request request)
    {
        return request;
    }
}
