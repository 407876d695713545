/*
 * Stand-in for the Floo router's Target (a library no registry serves): the URL a route key
 * names.
 */
package me.drakeet.floo;

public class Target {
    private final String url;

    public Target(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
