/*
 * Registers NotificationVM with Hilt's ViewModel lookup through two Dagger modules. KeyModule adds
 * the class name to a string set, and BindsModule binds NotificationVM into a ViewModel map under
 * the same key. If the strings drift apart, the map entry and the set entry no longer line up.
 */
package com.torronix.views.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationVM_HiltModules {
  private NotificationVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.notification.NotificationVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.notification.NotificationVM")
    public abstract ViewModel binds(NotificationVM vm);
  }
}
