/*
 * Registers UploadDocumentsVM with Hilt. KeyModule contributes the class's fully qualified name to
 * a string set, and BindsModule maps that same string to the view model in a ViewModel map.
 */
package com.torronix.views.uploaddocuments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadDocumentsVM_HiltModules {
  private UploadDocumentsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.uploaddocuments.UploadDocumentsVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.uploaddocuments.UploadDocumentsVM")
    public abstract ViewModel binds(UploadDocumentsVM viewModel);
  }
}
