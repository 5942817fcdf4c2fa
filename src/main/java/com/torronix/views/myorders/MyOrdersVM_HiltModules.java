/*
 * Registers MyOrdersVM with Hilt's ViewModel lookup. KeyModule contributes the class name to a
 * string set, and BindsModule maps that same string to MyOrdersVM as a ViewModel, so both literals
 * must match exactly.
 */
package com.torronix.views.myorders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrdersVM_HiltModules {
  private MyOrdersVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.myorders.MyOrdersVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.myorders.MyOrdersVM")
    public abstract ViewModel binds(MyOrdersVM vm);
  }
}
