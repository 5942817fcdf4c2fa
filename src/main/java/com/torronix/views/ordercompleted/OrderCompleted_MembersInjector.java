/*
 * Fills OrderCompleted's gson field. injectMembers takes one Gson from the provider and hands it
 * to the static injectGson.
 */
package com.torronix.views.ordercompleted;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompleted_MembersInjector implements MembersInjector<OrderCompleted> {
  private final Provider<Gson> gsonProvider;

  public OrderCompleted_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderCompleted> create(Provider<Gson> gsonProvider) {
    return new OrderCompleted_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderCompleted instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so gson in OrderCompleted must not be
   * private for this package-level access to compile.
   */
  public static void injectGson(OrderCompleted instance, Gson gson) {
    instance.gson = gson;
  }
}
