/*
 * Declares the single method a component uses to inject dependencies into a given ChangeLanguage
 * instance.
 */
package com.torronix.views.changelanguage;

public interface ChangeLanguage_GeneratedInjector {
  void injectChangeLanguage(ChangeLanguage changeLanguage);
}
