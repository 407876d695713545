/*
 * Interface that gives a ratio's numerator and denominator as longs.
 */
package com.lanlenex.note;

/** A ratio of two whole numbers. */
public interface Ratio {
    long getNumerator();

    long getDenominator();
}
