/*
 * Registers ContactUsVM in the ViewModel multibindings. BindsModule places it in a String-keyed
 * ViewModel map under its fully qualified class name, and KeyModule adds the identical name to a
 * String set, so the two literals must always agree.
 */
package com.torronix.views.contact_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactUsVM_HiltModules {
  private ContactUsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torronix.views.contact_us.ContactUsVM")
    public abstract ViewModel binds(ContactUsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torronix.views.contact_us.ContactUsVM";
    }
  }
}
