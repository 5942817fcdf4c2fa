/*
 * Registers VehiclesVM with Dagger through two modules: BindsModule puts the instance into a
 * ViewModel map under its class-name string key, and KeyModule adds that same string to a set of
 * keys.
 */
package com.torronix.views.vehicles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehiclesVM_HiltModules {
  private VehiclesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.vehicles.VehiclesVM")
    public abstract ViewModel binds(VehiclesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character so the set entry and the map key
      // agree.
      return "com.torronix.views.vehicles.VehiclesVM";
    }
  }
}
