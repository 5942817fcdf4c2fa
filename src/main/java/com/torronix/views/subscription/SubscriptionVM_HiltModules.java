package com.torronix.views.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules only. The private constructor stops it from being instantiated.
 */
public final class SubscriptionVM_HiltModules {
  private SubscriptionVM_HiltModules() {
  }

  /**
   * Binds {@link SubscriptionVM} into the {@link ViewModel} map under its class name key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule adds. Renaming or moving SubscriptionVM means
     * updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.subscription.SubscriptionVM")
    public abstract ViewModel binds(SubscriptionVM vm);
  }

  /**
   * Adds the class name key of {@link SubscriptionVM} to the set of ViewModel keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.subscription.SubscriptionVM";
    }
  }
}
