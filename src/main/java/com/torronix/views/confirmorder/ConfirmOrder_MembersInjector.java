package com.torronix.views.confirmorder;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects members into a ConfirmOrder built elsewhere: injectMembers takes a Gson from the
 * provider passed to create() or the constructor and hands it to injectGson.
 */
public final class ConfirmOrder_MembersInjector implements MembersInjector<ConfirmOrder> {
  private final Provider<Gson> gsonProvider;

  public ConfirmOrder_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ConfirmOrder> create(Provider<Gson> gsonProvider) {
    return new ConfirmOrder_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ConfirmOrder instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so gson in ConfirmOrder must remain non-private and visible to
   * this package; it performs no null check.
   */
  public static void injectGson(ConfirmOrder instance, Gson gson) {
    instance.gson = gson;
  }
}
