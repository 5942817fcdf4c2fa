/*
 * Registers ProfileSetupVM with Hilt under its fully qualified class name. BindsModule adds it to
 * a map of ViewModel, and KeyModule contributes the same name to a set of strings.
 */
package com.torronix.views.profilesetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileSetupVM_HiltModules {
  private ProfileSetupVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.profilesetup.ProfileSetupVM")
    public abstract ViewModel binds(ProfileSetupVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the @StringKey on binds; if the two strings differ, this set entry and the map
      // key no longer match.
      return "com.torronix.views.profilesetup.ProfileSetupVM";
    }
  }
}
