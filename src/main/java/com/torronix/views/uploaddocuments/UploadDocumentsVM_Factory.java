/*
 * Builds UploadDocumentsVM instances for Dagger. Four providers are stored at construction, and
 * each get() asks each one for a value, in the order repository, Gson, data store util, preference
 * file. It then hands the values to newInstance, which calls the view-model constructor.
 */
package com.torronix.views.uploaddocuments;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDocumentsVM_Factory implements Factory<UploadDocumentsVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceProvider;

  public UploadDocumentsVM_Factory(Provider<Repository> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UploadDocumentsVM get() {
    // The providers are called anew on every get(), so sharing between view models depends on each
    // provider's scope.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), dataStoreUtilProvider.get(), preferenceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static UploadDocumentsVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceProvider) {
    return new UploadDocumentsVM_Factory(repositoryProvider, gsonProvider, dataStoreUtilProvider, preferenceProvider);
  }

  /**
   * Parameter order follows the UploadDocumentsVM constructor. Swapping the DataStoreUtil and
   * PreferenceFile arguments would not compile, because their types differ.
   */
  public static UploadDocumentsVM newInstance(Repository repository, Gson gson,
      DataStoreUtil dataStoreUtil, PreferenceFile preference) {
    return new UploadDocumentsVM(repository, gson, dataStoreUtil, preference);
  }
}
