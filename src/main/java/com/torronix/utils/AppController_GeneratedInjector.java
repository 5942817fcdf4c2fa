/*
 * Declares one method through which an AppController instance is handed over for field injection.
 */
package com.torronix.utils;

/**
 * @see com.torronix.utils.AppController_HiltComponents.SingletonC
 */
public interface AppController_GeneratedInjector {
  void injectAppController(AppController appController);
}
