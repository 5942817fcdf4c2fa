/*
 * Registers WalletVM with Dagger: BindsModule maps the instance into a ViewModel map under its
 * class-name string, and KeyModule contributes that same string to a set of keys.
 */
package com.torronix.views.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletVM_HiltModules {
  private WalletVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.wallet.WalletVM")
    public abstract ViewModel binds(WalletVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be identical to the StringKey in BindsModule for the two registrations to agree.
      return "com.torronix.views.wallet.WalletVM";
    }
  }
}
