package com.lanlenex.note;

/**
 * Turns a {@link Ratio} into a {@link ConversionResult}.
 */
public interface Converter {

  /**
   * The contract fixes only the types; it sets no rule for null input.
   */
  ConversionResult transform(Ratio source);
}
