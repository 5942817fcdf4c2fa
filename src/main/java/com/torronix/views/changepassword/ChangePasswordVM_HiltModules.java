/*
 * Registers ChangePasswordVM with Dagger in two ways. BindsModule binds it into a map of ViewModel
 * entries keyed by its fully qualified class name. KeyModule contributes that same name string to
 * a set. Both modules use the identical literal, so the map key and the set entry name the class
 * the same way.
 */
package com.torronix.views.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordVM_HiltModules {
  private ChangePasswordVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.changepassword.ChangePasswordVM")
    public abstract ViewModel binds(ChangePasswordVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.changepassword.ChangePasswordVM";
    }
  }
}
