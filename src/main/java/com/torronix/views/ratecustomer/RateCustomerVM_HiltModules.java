/*
 * Registers RateCustomerVM with Hilt's ViewModel lookup through two Dagger modules. One binds the
 * class into a string-keyed map of ViewModels, and the other adds the same string to a set of
 * keys.
 */
package com.torronix.views.ratecustomer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateCustomerVM_HiltModules {
  private RateCustomerVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here is the same fully qualified name that KeyModule.provide adds to the key
     * set.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.ratecustomer.RateCustomerVM")
    public abstract ViewModel binds(RateCustomerVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.ratecustomer.RateCustomerVM";
    }
  }
}
