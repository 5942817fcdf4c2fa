/*
 * Registers HomeVM with Hilt's ViewModel lookup through two Dagger modules. KeyModule adds the
 * class name to a string set, and BindsModule puts HomeVM into a ViewModel map under that same
 * name, so the two string literals must stay identical.
 */
package com.torronix.views.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeVM_HiltModules {
  private HomeVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.home.HomeVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.home.HomeVM")
    public abstract ViewModel binds(HomeVM vm);
  }
}
