/*
 * Builds ApiHandler objects by taking a DataStoreUtil and a PreferenceFile from their providers
 * and passing both to the ApiHandler constructor. create wraps the two providers once. Each get
 * call then asks both providers again, so whether those dependencies are shared depends on how the
 * providers are scoped.
 */
package com.torronix.networkcalls;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHandler_Factory implements Factory<ApiHandler> {
  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public ApiHandler_Factory(Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public ApiHandler get() {
    // The DataStoreUtil is resolved before the PreferenceFile, matching the order of the
    // constructor's parameters.
    return newInstance(dataStoreUtilProvider.get(), preferenceFileProvider.get());
  }

  public static ApiHandler_Factory create(Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new ApiHandler_Factory(dataStoreUtilProvider, preferenceFileProvider);
  }

  /**
   * Builds an ApiHandler straight from instances the caller already holds, without going through
   * providers.
   */
  public static ApiHandler newInstance(DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    return new ApiHandler(dataStoreUtil, preferenceFile);
  }
}
