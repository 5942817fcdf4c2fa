/*
 * Registers WalkThroughVM with Dagger through two modules: BindsModule adds the instance to a
 * ViewModel map under its class-name key, and KeyModule adds the same string to a set of keys.
 */
package com.torronix.views.walkthrough;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalkThroughVM_HiltModules {
  private WalkThroughVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.walkthrough.WalkThroughVM")
    public abstract ViewModel binds(WalkThroughVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey above so that the set entry and the map key line
      // up.
      return "com.torronix.views.walkthrough.WalkThroughVM";
    }
  }
}
