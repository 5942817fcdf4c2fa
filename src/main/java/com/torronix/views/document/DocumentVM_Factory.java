/*
 * Builds DocumentVM instances for Dagger: get pulls a DataStoreUtil from the stored provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.torronix.views.document;

import com.torronix.datastore.DataStoreUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentVM_Factory implements Factory<DocumentVM> {
  /**
   * Read only inside get, once per call, never during construction.
   */
  private final Provider<DataStoreUtil> dataStoreProvider;

  public DocumentVM_Factory(Provider<DataStoreUtil> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DocumentVM get() {
    return newInstance(dataStoreProvider.get());
  }

  public static DocumentVM_Factory create(Provider<DataStoreUtil> dataStoreProvider) {
    return new DocumentVM_Factory(dataStoreProvider);
  }

  public static DocumentVM newInstance(DataStoreUtil dataStore) {
    return new DocumentVM(dataStore);
  }
}
