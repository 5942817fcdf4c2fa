/*
 * Builds ChatVM instances for the dependency graph: get() pulls a Repository, a DataStoreUtil and
 * a PreferenceFile from the three providers stored at construction and passes them to newInstance,
 * which calls the ChatVM constructor. create() wires up the providers, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.torronix.views.chat;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVM_Factory implements Factory<ChatVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public ChatVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public ChatVM get() {
    // Every call asks each provider again, so whether ChatVM gets shared or fresh dependencies
    // depends on how those providers are scoped; the argument order must match the ChatVM
    // constructor.
    return newInstance(repositoryProvider.get(), dataStoreUtilProvider.get(), preferenceFileProvider.get());
  }

  public static ChatVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new ChatVM_Factory(repositoryProvider, dataStoreUtilProvider, preferenceFileProvider);
  }

  public static ChatVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    return new ChatVM(repository, dataStoreUtil, preferenceFile);
  }
}
