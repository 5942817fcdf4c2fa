/*
 * Sets the gson, dataStore, repository and preferenceFile fields of a WebView from four providers
 * supplied at construction or through create. injectMembers pulls one value from each provider per
 * call, in that order, and passes it to the matching static setter. The setters assign directly
 * and can be used alone when a value is already at hand.
 */
package com.torronix.views.webview;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebView_MembersInjector implements MembersInjector<WebView> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public WebView_MembersInjector(Provider<Gson> gsonProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  public static MembersInjector<WebView> create(Provider<Gson> gsonProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new WebView_MembersInjector(gsonProvider, dataStoreProvider, repositoryProvider, preferenceFileProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting the same WebView twice may
   * replace its fields with different instances, depending on the providers.
   */
  @Override
  public void injectMembers(WebView instance) {
    injectGson(instance, gsonProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferenceFile(instance, preferenceFileProvider.get());
  }

  /**
   * Assigns without a null check, so a null from the provider is stored as is.
   */
  public static void injectGson(WebView instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDataStore(WebView instance, DataStoreUtil dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectRepository(WebView instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPreferenceFile(WebView instance, PreferenceFile preferenceFile) {
    instance.preferenceFile = preferenceFile;
  }
}
