/*
 * Declares the method a component calls to inject dependencies into a Home.
 */
package com.torronix.views.home;

public interface Home_GeneratedInjector {
  void injectHome(Home Home);
}
