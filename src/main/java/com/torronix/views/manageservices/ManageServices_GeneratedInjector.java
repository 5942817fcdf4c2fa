/*
 * Declares the method a component calls to inject dependencies into ManageServices.
 */
package com.torronix.views.manageservices;

public interface ManageServices_GeneratedInjector {
  void injectManageServices(ManageServices ManageServices);
}
