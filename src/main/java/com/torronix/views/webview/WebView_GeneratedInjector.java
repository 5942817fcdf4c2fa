/*
 * Declares the one method through which a WebView has its members injected.
 */
package com.torronix.views.webview;

public interface WebView_GeneratedInjector {
  void injectWebView(WebView webView);
}
