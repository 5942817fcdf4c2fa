/*
 * Registers PayoutVM with Hilt under its fully qualified class name. BindsModule adds it to a map
 * of ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.torronix.views.payout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayoutVM_HiltModules {
  private PayoutVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.payout.PayoutVM")
    public abstract ViewModel binds(PayoutVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the @StringKey on binds so that this set entry and the map key match.
      return "com.torronix.views.payout.PayoutVM";
    }
  }
}
