/*
 * Declares the hook Hilt uses to inject a QrScanner.
 */
package com.torronix.views.scanqr;

public interface QrScanner_GeneratedInjector {
  void injectQrScanner(QrScanner qrScanner);
}
