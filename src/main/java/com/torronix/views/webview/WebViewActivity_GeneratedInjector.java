/*
 * Declares the one method through which a WebViewActivity has its members injected.
 */
package com.torronix.views.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
