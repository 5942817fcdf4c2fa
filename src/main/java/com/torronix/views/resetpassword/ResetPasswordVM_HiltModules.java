/*
 * Registers ResetPasswordVM with Hilt's ViewModel lookup. BindsModule maps the class-name string
 * to the ViewModel, and KeyModule puts the same string into a set of keys.
 */
package com.torronix.views.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordVM_HiltModules {
  private ResetPasswordVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.resetpassword.ResetPasswordVM")
    public abstract ViewModel binds(ResetPasswordVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.resetpassword.ResetPasswordVM";
    }
  }
}
