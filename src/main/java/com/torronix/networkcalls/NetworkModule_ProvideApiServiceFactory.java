/*
 * Dagger factory that builds the RetrofitApi by passing a Retrofit from its provider to
 * NetworkModule.provideApiService, and rejects a null result.
 */
package com.torronix.networkcalls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the RetrofitApi implementation from the Retrofit instance; each get() resolves the
 * Retrofit provider first.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<RetrofitApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApi get() {
    // Nothing is cached here: each get() asks the Retrofit provider and calls the module again.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static RetrofitApi provideApiService(NetworkModule instance, Retrofit retrofit) {
    // The static form calls the module directly with a Retrofit the caller already holds; a null
    // from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
