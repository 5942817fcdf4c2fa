package com.torronix.views.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules only. The private constructor stops it from being instantiated.
 */
public final class SignInVM_HiltModules {
  private SignInVM_HiltModules() {
  }

  /**
   * Binds {@link SignInVM} into the {@link ViewModel} map under its class name key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule adds. Renaming or moving SignInVM means updating
     * both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.signin.SignInVM")
    public abstract ViewModel binds(SignInVM vm);
  }

  /**
   * Adds the class name key of {@link SignInVM} to the set of ViewModel keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.signin.SignInVM";
    }
  }
}
