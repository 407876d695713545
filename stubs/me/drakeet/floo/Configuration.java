/*
 * Stand-in for the Floo router's configuration (a library no registry serves): debug flag,
 * request and target interceptors, not-found handlers.
 */
package me.drakeet.floo;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    boolean debug;
    final List<Interceptor> requestInterceptors = new ArrayList<>();
    final List<Interceptor> targetInterceptors = new ArrayList<>();
    final List<TargetNotFoundHandler> notFoundHandlers = new ArrayList<>();

    public Configuration setDebugEnabled(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Adds an interceptor that sees the request before its key is looked up. */
    public Configuration addRequestInterceptor(Interceptor interceptor) {
        requestInterceptors.add(interceptor);
        return this;
    }

    /** Adds an interceptor that sees the request once it holds its target's URL. */
    public Configuration addTargetInterceptor(Interceptor interceptor) {
        targetInterceptors.add(interceptor);
        return this;
    }

    public Configuration addTargetNotFoundHandler(TargetNotFoundHandler handler) {
        notFoundHandlers.add(handler);
        return this;
    }
}
