/*
 * Builds EnableLocationVM instances for Dagger: get takes a DataStoreUtil from the stored provider
 * and passes it to newInstance, which invokes the constructor.
 */
package com.torronix.views.enablelocation;

import com.torronix.datastore.DataStoreUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableLocationVM_Factory implements Factory<EnableLocationVM> {
  /**
   * Queried only in get, so construction of the factory does not touch DataStoreUtil.
   */
  private final Provider<DataStoreUtil> dataStoreProvider;

  public EnableLocationVM_Factory(Provider<DataStoreUtil> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public EnableLocationVM get() {
    return newInstance(dataStoreProvider.get());
  }

  public static EnableLocationVM_Factory create(Provider<DataStoreUtil> dataStoreProvider) {
    return new EnableLocationVM_Factory(dataStoreProvider);
  }

  public static EnableLocationVM newInstance(DataStoreUtil dataStore) {
    return new EnableLocationVM(dataStore);
  }
}
