/*
 * Declares the one method through which a Welcome has its members injected.
 */
package com.torronix.views.welcome;

public interface Welcome_GeneratedInjector {
  void injectWelcome(Welcome welcome);
}
