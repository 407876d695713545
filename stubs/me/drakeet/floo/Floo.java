/*
 * Stand-in for the Floo router's entry point (a library no registry serves): the configuration,
 * the route map, and navigation by key.
 */
package me.drakeet.floo;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Floo {
    private static final Configuration configuration = new Configuration();
    static final Map<String, Target> routes = new HashMap<>();

    private Floo() {
    }

    public static Configuration configuration() {
        return configuration;
    }

    /** Installs the routes: key to target. */
    public static void apply(Map<String, Target> map) {
        routes.putAll(map);
    }

    /** A request to open the screen of a route key; add extras, then start it. */
    public static Request navigation(Context context, String key) {
        return new Request(context, key);
    }
}
