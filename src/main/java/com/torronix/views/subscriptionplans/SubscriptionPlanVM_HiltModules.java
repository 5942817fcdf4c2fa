/*
 * Registers SubscriptionPlanVM with Hilt through two Dagger modules. KeyModule adds the view
 * model's fully qualified class name to a set of strings, and BindsModule puts the view model into
 * a ViewModel map under that same string.
 */
package com.torronix.views.subscriptionplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionPlanVM_HiltModules {
  private SubscriptionPlanVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.subscriptionplans.SubscriptionPlanVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.torronix.views.subscriptionplans.SubscriptionPlanVM")
    public abstract ViewModel binds(SubscriptionPlanVM viewModel);
  }
}
