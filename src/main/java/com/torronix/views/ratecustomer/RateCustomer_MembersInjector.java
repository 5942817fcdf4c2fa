/*
 * Fills the gson field of an already-built RateCustomer. injectMembers asks the stored provider
 * for a Gson and hands it to injectGson, which assigns the field directly.
 */
package com.torronix.views.ratecustomer;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateCustomer_MembersInjector implements MembersInjector<RateCustomer> {
  private final Provider<Gson> gsonProvider;

  public RateCustomer_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RateCustomer> create(Provider<Gson> gsonProvider) {
    return new RateCustomer_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(RateCustomer instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(RateCustomer instance, Gson gson) {
    // This direct write needs gson to be a non-private field that this package can reach.
    instance.gson = gson;
  }
}
