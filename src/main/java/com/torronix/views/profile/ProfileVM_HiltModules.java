/*
 * Registers ProfileVM with Hilt under its fully qualified class name. BindsModule adds it to a map
 * of ViewModel, and KeyModule contributes the same name to a set of strings.
 */
package com.torronix.views.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileVM_HiltModules {
  private ProfileVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.profile.ProfileVM")
    public abstract ViewModel binds(ProfileVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must match the @StringKey on binds exactly; moving or renaming ProfileVM means changing
      // both.
      return "com.torronix.views.profile.ProfileVM";
    }
  }
}
