/*
 * Fills OrderDetails' gson field. injectMembers fetches one Gson from the provider and passes it
 * to the static injectGson.
 */
package com.torronix.views.orderdetails;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetails_MembersInjector implements MembersInjector<OrderDetails> {
  private final Provider<Gson> gsonProvider;

  public OrderDetails_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderDetails> create(Provider<Gson> gsonProvider) {
    return new OrderDetails_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderDetails instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so gson in OrderDetails must be visible within this package.
   */
  public static void injectGson(OrderDetails instance, Gson gson) {
    instance.gson = gson;
  }
}
