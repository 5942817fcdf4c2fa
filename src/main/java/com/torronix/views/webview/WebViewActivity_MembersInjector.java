/*
 * Fills four fields of a WebViewActivity: a Gson, a DataStoreUtil, a Repository and a
 * PreferenceFile. The values come from the providers handed to the constructor or to create.
 * injectMembers asks each provider for a value on every call and passes it to the matching static
 * setter, which assigns the field directly. The setters can also be called on their own with a
 * ready value, so the target fields must be reachable from this package.
 */
package com.torronix.views.webview;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public WebViewActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<Gson> gsonProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new WebViewActivity_MembersInjector(gsonProvider, dataStoreProvider, repositoryProvider, preferenceFileProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether the activity shares an instance
   * with other objects depends on how each provider is set up. No null check is made on the
   * values.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    injectGson(instance, gsonProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferenceFile(instance, preferenceFileProvider.get());
  }

  public static void injectGson(WebViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDataStore(WebViewActivity instance, DataStoreUtil dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectRepository(WebViewActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPreferenceFile(WebViewActivity instance, PreferenceFile preferenceFile) {
    instance.preferenceFile = preferenceFile;
  }
}
