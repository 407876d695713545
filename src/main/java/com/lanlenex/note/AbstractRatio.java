/*
 * Holds a ratio as a long numerator and denominator with plain setters, and gives it value
 * equality, while subclasses supply the text form through describe(), which toString() returns.
 */
package com.lanlenex.note;

/**
 * 描述一个比率
 */
public abstract class AbstractRatio implements Ratio {

    private long numerator = 0;

    /**
     * Defaults to 1, so a fresh instance reads as 0/1.
     */
    private long denominator = 1;

    @Override
    public long getNumerator() {
        return numerator;
    }

    @Override
    public long getDenominator() {
        return denominator;
    }


    public void setNumerator(long numerator) {
        this.numerator = numerator;
    }

    public void setDenominator(long denominator) {
        this.denominator = denominator;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Needs an exact class match, so two different subclasses with equal numerator and
        // denominator are not equal, and 1/2 does not equal 2/4 because no reduction is done.
        if (getClass() != obj.getClass())
            return false;
        AbstractRatio other = (AbstractRatio) obj;
        if (numerator != other.numerator)
            return false;
        if (denominator != other.denominator)
            return false;
        return true;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (numerator ^ (numerator >>> 32));
        result = prime * result + (int) (denominator ^ (denominator >>> 32));
        return result;
    }


    protected abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
