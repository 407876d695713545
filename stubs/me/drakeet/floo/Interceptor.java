/*
 * Stand-in for the Floo router's interceptor (a library no registry serves): sees a request and
 * hands on the one to go on with, or null to stop it.
 */
package me.drakeet.floo;

public interface Interceptor {
    Request intercept(Request request);
}
