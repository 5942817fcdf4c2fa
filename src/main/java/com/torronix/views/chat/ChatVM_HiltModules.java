/*
 * Registers ChatVM in the ViewModel multibindings. BindsModule puts ChatVM into a String-keyed map
 * of ViewModel under its fully qualified class name, and KeyModule adds that same name to a String
 * set, so the two literals must stay identical.
 */
package com.torronix.views.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatVM_HiltModules {
  private ChatVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.chat.ChatVM")
    public abstract ViewModel binds(ChatVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.chat.ChatVM";
    }
  }
}
