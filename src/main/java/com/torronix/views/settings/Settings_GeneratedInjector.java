/*
 * Declares the hook Hilt uses to inject a Settings screen.
 */
package com.torronix.views.settings;

public interface Settings_GeneratedInjector {
  void injectSettings(Settings settings);
}
