/*
 * Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning, which no registry here
 * serves): makes the BarcodeScanner, whose decoding is ZXing's.
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
  private BarcodeScanning() {
  }

  /** A scanner for every format ZXing reads. */
  public static BarcodeScanner getClient() {
    return new BarcodeScanner();
  }
}
