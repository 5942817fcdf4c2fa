/*
 * Declares the single hook through which an existing ContactUs receives its injected members.
 */
package com.torronix.views.contact_us;

public interface ContactUs_GeneratedInjector {
  void injectContactUs(ContactUs contactUs);
}
