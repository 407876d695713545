/*
 * Stores a signed length of time as a long value with a Ratio unit and a long delta, and can give
 * the magnitude of the value, raised by one when delta is a large enough share of the unit's
 * denominator.
 */
package com.lanlenex.note;

/**
 * 描述一段时间区间。
 */
public class DurationImpl {

    private Ratio rate;

    private long value;

    private long delta = 0;

    public long getValue() {
        return value;
    }


    /**
     * Example: value -3, delta 30, denominator 100 and ratio 20 give r = 30, which is above 20, so
     * 4 is returned; with delta 0 the rate is never read and may be null.
     */
    public long getRoundedValue(int ratio) {
        long p = Math.abs(value);
        if (delta == 0) {
            // 没有偏差
            return p;
        }
        // A zero denominator with a nonzero delta makes r infinite, so p is incremented; the test
        // is strict, so a deviation of exactly ratio percent is not rounded up.
        double r = ((double) delta / rate.getDenominator()) * 100;
        double abs = Math.abs(r);
        if (abs > ratio) {
            // 偏差比例大于 ratio %
            p++;
        }
        return p;
    }

    public Ratio getRate() {
        return rate;
    }

    public boolean isNonNegative() {
        // 等于0也认为是
        return !isNegative();
    }

    public void setDelta(long delta) {
        this.delta = delta;
    }

    public boolean isNegative() {
        return value < 0;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public void setRate(Ratio rate) {
        this.rate = rate;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class check, so a subclass instance never equals a DurationImpl.
        if (DurationImpl.class != obj.getClass())
            return false;
        DurationImpl other = (DurationImpl) obj;
        if (delta != other.delta)
            return false;
        if (value != other.value)
            return false;
        if (rate == null) {
            if (other.rate != null)
                return false;
        } else if (!rate.equals(other.rate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (delta ^ (delta >>> 32));
        result = prime * result + (int) (value ^ (value >>> 32));
        result = prime * result + ((rate == null) ? 0 : rate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DurationImpl [" +
                "" + value + " " + rate + ", delta=" + delta +
                "]";
    }
}
