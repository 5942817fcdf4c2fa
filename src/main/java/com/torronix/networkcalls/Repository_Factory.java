/*
 * Creates Repository objects from four dependencies: the RetrofitApi service, the PreferenceFile,
 * the DataStoreUtil and an OkHttpClient. The factory stores only providers. get resolves all four
 * in constructor order on each call and then builds a fresh Repository, so a repeated get yields a
 * new Repository unless the binding that uses this factory caches it. newInstance does the same
 * construction for callers that already hold the four objects.
 */
package com.torronix.networkcalls;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public Repository_Factory(Provider<RetrofitApi> retrofitApiProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Repository get() {
    // Provider order follows the Repository constructor's parameter order. This sequence also
    // decides which dependency is created first when several are unscoped.
    return newInstance(retrofitApiProvider.get(), preferenceFileProvider.get(), dataStoreUtilProvider.get(), okHttpClientProvider.get());
  }

  public static Repository_Factory create(Provider<RetrofitApi> retrofitApiProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new Repository_Factory(retrofitApiProvider, preferenceFileProvider, dataStoreUtilProvider, okHttpClientProvider);
  }

  public static Repository newInstance(RetrofitApi retrofitApi, PreferenceFile preferenceFile,
      DataStoreUtil dataStoreUtil, OkHttpClient okHttpClient) {
    return new Repository(retrofitApi, preferenceFile, dataStoreUtil, okHttpClient);
  }
}
