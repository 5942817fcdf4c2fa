/*
 * Adds RatingVM to Hilt's ViewModel registry in two Dagger modules. One binds it into a
 * string-keyed ViewModel map, and the other contributes the same key string to a set.
 */
package com.torronix.views.ratings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RatingVM_HiltModules {
  private RatingVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey and the string in KeyModule.provide are the same class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.ratings.RatingVM")
    public abstract ViewModel binds(RatingVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.ratings.RatingVM";
    }
  }
}
