/*
 * Stand-in for the Floo router's interceptor (a library no registry serves): sees a request and
 * hands on the one to go on with, or null to stop it.
 */
package me.drakeet.floo;

public interface OooOO0 {
    OooO0O0 OooO00o(OooO0O0 request);
}
