/*
 * Registers VehicleInfoVM with Hilt. KeyModule adds the class's fully qualified name to a string
 * set, and BindsModule places the view model into a ViewModel map under that same string.
 */
package com.torronix.views.vehicleinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleInfoVM_HiltModules {
  private VehicleInfoVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.vehicleinfo.VehicleInfoVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string from KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.vehicleinfo.VehicleInfoVM")
    public abstract ViewModel binds(VehicleInfoVM viewModel);
  }
}
