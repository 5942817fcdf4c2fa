/*
 * Declares injectPayout, which takes a Payout to be injected.
 */
package com.torronix.views.payout;

public interface Payout_GeneratedInjector {
  void injectPayout(Payout Payout);
}
