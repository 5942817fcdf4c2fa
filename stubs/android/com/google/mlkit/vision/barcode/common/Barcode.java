/*
 * Stand-in for ML Kit's Barcode (com.google.mlkit, which no registry here serves): one code that a
 * BarcodeScanner found.
 */
package com.google.mlkit.vision.barcode.common;

public final class Barcode {
  private final String rawValue;

  /** Stand-in only: made by BarcodeScanner. */
  public Barcode(String rawValue) {
    this.rawValue = rawValue;
  }

  /** The code's content as text. */
  public String getRawValue() {
    return rawValue;
  }
}
