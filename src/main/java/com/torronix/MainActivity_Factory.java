/*
 * Builds a MainActivity by calling its no-argument constructor, then sets its data store and Gson
 * fields through the static setters of MainActivity_MembersInjector. create wraps the two
 * providers in a factory, and get pulls a fresh value from each provider on every call.
 */
package com.torronix;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivity_Factory implements Factory<MainActivity> {
  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public MainActivity_Factory(Provider<DataStoreUtil> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainActivity get() {
    // Construction comes first because injection writes fields on an instance that already exists.
    MainActivity instance = newInstance();
    MainActivity_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    MainActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MainActivity_Factory create(Provider<DataStoreUtil> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    return new MainActivity_Factory(dataStoreProvider, gsonProvider);
  }

  public static MainActivity newInstance() {
    return new MainActivity();
  }
}
