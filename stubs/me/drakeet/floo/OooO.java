/*
 * Stand-in for the Floo router's entry point (a library no registry serves): the configuration,
 * the route map, and navigation by key.
 */
package me.drakeet.floo;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class OooO {
    private static final OooO0OO configuration = new OooO0OO();
    static final Map<String, Target> routes = new HashMap<>();

    private OooO() {
    }

    public static OooO0OO OooO0O0() {
        return configuration;
    }

    /** Installs the routes: key to target. */
    public static void OooO00o(Map<String, Target> map) {
        routes.putAll(map);
    }

    /** A request to open the screen of a route key; add extras, then start it. */
    public static OooO0O0 navigation(Context context, String key) {
        return new OooO0O0(context, key);
    }
}
