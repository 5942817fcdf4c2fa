/*
 * Declares the hook through which an AddCard instance receives its injected members.
 */
package com.torronix.views.payment;

public interface AddCard_GeneratedInjector {
  void injectAddCard(AddCard addCard);
}
