/*
 * Registers OrderDetailsVM with Hilt's view model lookup under its fully qualified class name.
 * BindsModule places the instance in a String-keyed ViewModel map, and KeyModule contributes that
 * name to a String set.
 */
package com.torronix.views.orderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailsVM_HiltModules {
  private OrderDetailsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same literal that KeyModule.provide returns, so the map entry and the set
     * entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.orderdetails.OrderDetailsVM")
    public abstract ViewModel binds(OrderDetailsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.orderdetails.OrderDetailsVM";
    }
  }
}
