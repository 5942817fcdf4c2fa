/*
 * Declares the method a component calls to inject dependencies into ManageSlots.
 */
package com.torronix.views.manageslots;

public interface ManageSlots_GeneratedInjector {
  void injectManageSlots(ManageSlots ManageSlots);
}
