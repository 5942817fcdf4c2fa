/*
 * Declares the hook Hilt uses to inject a Rating screen.
 */
package com.torronix.views.ratings;

public interface Rating_GeneratedInjector {
  void injectRating(Rating rating);
}
