/*
 * Stand-in for the Floo router's configuration (a library no registry serves): debug flag,
 * request and target interceptors, not-found handlers.
 */
package me.drakeet.floo;

import java.util.ArrayList;
import java.util.List;

public class OooO0OO {
    boolean debug;
    final List<OooOO0> requestInterceptors = new ArrayList<>();
    final List<OooOO0> targetInterceptors = new ArrayList<>();
    final List<TargetNotFoundHandler> notFoundHandlers = new ArrayList<>();

    public OooO0OO OooOO0o(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Adds an interceptor that sees the request before its key is looked up. */
    public OooO0OO OooO00o(OooOO0 interceptor) {
        requestInterceptors.add(interceptor);
        return this;
    }

    /** Adds an interceptor that sees the request once it holds its target's URL. */
    public OooO0OO OooO0O0(OooOO0 interceptor) {
        targetInterceptors.add(interceptor);
        return this;
    }

    public OooO0OO OooO0OO(TargetNotFoundHandler handler) {
        notFoundHandlers.add(handler);
        return this;
    }
}
