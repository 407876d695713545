package com.lanlenex.note;

/** What a {@link Converter} gives for a ratio. */
public interface ConversionResult {
}
