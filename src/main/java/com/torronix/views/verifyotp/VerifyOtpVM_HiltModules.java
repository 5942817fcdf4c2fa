/*
 * Registers VerifyOtpVM with Dagger: BindsModule places the instance into a ViewModel map keyed by
 * its class-name string, while KeyModule contributes that string to a set of keys.
 */
package com.torronix.views.verifyotp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyOtpVM_HiltModules {
  private VerifyOtpVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.verifyotp.VerifyOtpVM")
    public abstract ViewModel binds(VerifyOtpVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the set entry and the map key no
      // longer match.
      return "com.torronix.views.verifyotp.VerifyOtpVM";
    }
  }
}
