/*
 * Builds WalletVM objects from three stored providers: get() takes one value from each, in the
 * order repository, preference file, data store, and passes them to newInstance, which calls the
 * WalletVM constructor. create is a static wrapper over the constructor, and newInstance can be
 * used alone when the dependencies already exist.
 */
package com.torronix.views.wallet;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVM_Factory implements Factory<WalletVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  public WalletVM_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public WalletVM get() {
    // Each call constructs a fresh WalletVM; the factory holds no instance of its own.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get(), dataStoreUtilProvider.get());
  }

  public static WalletVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new WalletVM_Factory(repositoryProvider, preferenceFileProvider, dataStoreUtilProvider);
  }

  /**
   * Preference file comes before data store here, unlike VerifyOtpVM_Factory; keep it matched to
   * the WalletVM constructor.
   */
  public static WalletVM newInstance(Repository repository, PreferenceFile preferenceFile,
      DataStoreUtil dataStoreUtil) {
    return new WalletVM(repository, preferenceFile, dataStoreUtil);
  }
}
