/*
 * Declares a class with no members; it serves only as a type.
 */
package com.lanlenex.note;

public class EmptyMarker {
}
