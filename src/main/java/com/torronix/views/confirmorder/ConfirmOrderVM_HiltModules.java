/*
 * Registers ConfirmOrderVM in the ViewModel multibindings. BindsModule maps the class's fully
 * qualified name to it in a String-keyed ViewModel map, and KeyModule contributes that same name
 * to a String set, so both literals must be kept in step.
 */
package com.torronix.views.confirmorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmOrderVM_HiltModules {
  private ConfirmOrderVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.confirmorder.ConfirmOrderVM")
    public abstract ViewModel binds(ConfirmOrderVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.confirmorder.ConfirmOrderVM";
    }
  }
}
