/*
 * Declares the single method a component uses to inject dependencies into a given AllBookings
 * instance.
 */
package com.torronix.views.allbookings;

public interface AllBookings_GeneratedInjector {
  void injectAllBookings(AllBookings allBookings);
}
