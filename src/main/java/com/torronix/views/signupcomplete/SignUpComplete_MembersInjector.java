/*
 * Sets the dataStore field of an existing SignUpComplete. injectMembers takes one value from the
 * stored provider per call and hands it to the static injectDataStore, which callers already
 * holding a DataStoreUtil can use directly.
 */
package com.torronix.views.signupcomplete;

import com.torronix.datastore.DataStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpComplete_MembersInjector implements MembersInjector<SignUpComplete> {
  private final Provider<DataStoreUtil> dataStoreProvider;

  public SignUpComplete_MembersInjector(Provider<DataStoreUtil> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<SignUpComplete> create(Provider<DataStoreUtil> dataStoreProvider) {
    return new SignUpComplete_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(SignUpComplete instance) {
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(SignUpComplete instance, DataStoreUtil dataStore) {
    // Overwrites any value the field already held.
    instance.dataStore = dataStore;
  }
}
