/*
 * Adds SettingsVM to Hilt's ViewModel registry. One module binds it into a string-keyed map, and
 * the other contributes the matching key string to a set.
 */
package com.torronix.views.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsVM_HiltModules {
  private SettingsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the same class-name string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.settings.SettingsVM")
    public abstract ViewModel binds(SettingsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.settings.SettingsVM";
    }
  }
}
