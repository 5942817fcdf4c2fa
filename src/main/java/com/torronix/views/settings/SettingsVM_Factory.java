/*
 * Builds SettingsVM objects for Dagger. The only dependency is a DataStoreUtil, which is taken
 * from the stored provider on each get call and passed to newInstance.
 */
package com.torronix.views.settings;

import com.torronix.datastore.DataStoreUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsVM_Factory implements Factory<SettingsVM> {
  private final Provider<DataStoreUtil> dataStoreProvider;

  public SettingsVM_Factory(Provider<DataStoreUtil> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SettingsVM get() {
    // A new SettingsVM is created per call.
    return newInstance(dataStoreProvider.get());
  }

  public static SettingsVM_Factory create(Provider<DataStoreUtil> dataStoreProvider) {
    return new SettingsVM_Factory(dataStoreProvider);
  }

  public static SettingsVM newInstance(DataStoreUtil dataStoreUtil) {
    // This builds the view model directly from a data store the caller supplies.
    return new SettingsVM(dataStoreUtil);
  }
}
