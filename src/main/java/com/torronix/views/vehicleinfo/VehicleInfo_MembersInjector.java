/*
 * Fills the gson field of a VehicleInfo instance. injectMembers pulls one Gson from the stored
 * provider and passes it to the static injectGson, which assigns it.
 */
package com.torronix.views.vehicleinfo;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleInfo_MembersInjector implements MembersInjector<VehicleInfo> {
  private final Provider<Gson> gsonProvider;

  public VehicleInfo_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<VehicleInfo> create(Provider<Gson> gsonProvider) {
    return new VehicleInfo_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(VehicleInfo instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Direct assignment requires the gson field in VehicleInfo to be non-private for access from
   * this package.
   */
  public static void injectGson(VehicleInfo instance, Gson gson) {
    instance.gson = gson;
  }
}
