/*
 * Declares the hook through which a MakeCard instance receives its injected members.
 */
package com.torronix.views.payment;

public interface MakeCard_GeneratedInjector {
  void injectMakeCard(MakeCard makeCard);
}
