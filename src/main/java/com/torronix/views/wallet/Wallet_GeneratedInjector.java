/*
 * Declares one method that takes a Wallet object for injection.
 */
package com.torronix.views.wallet;

// Injector for com.torronix.views.wallet.Wallet
public interface Wallet_GeneratedInjector {
  void injectWallet(Wallet wallet);
}
