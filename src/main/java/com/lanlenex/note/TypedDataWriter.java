/*
 * Declares a writer of int-keyed string, long, byte-array, double or empty values; as a Closeable,
 * it can be closed after use.
 */
package com.lanlenex.note;

import java.io.Closeable;

public interface TypedDataWriter extends Closeable {
    public void writeString(int key, String value);

    public void writeLong(int key, long value);

    public void writeBytes(int key, byte[] value);

    public void writeDouble(int key, double value);

    public void writeEmpty(int key);
}
