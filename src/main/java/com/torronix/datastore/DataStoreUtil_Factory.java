/*
 * Dagger factory that builds DataStoreUtil from a coroutine exception handler and a Gson instance.
 * create stores the two providers. Each get call pulls a value from each provider and passes both
 * to newInstance, so whether instances are shared depends on the providers' own scoping.
 */
package com.torronix.datastore;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DataStoreUtil_Factory implements Factory<DataStoreUtil> {
  private final Provider<CoroutineExceptionHandler> coRoutineExceptionHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public DataStoreUtil_Factory(
      Provider<CoroutineExceptionHandler> coRoutineExceptionHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.coRoutineExceptionHandlerProvider = coRoutineExceptionHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataStoreUtil get() {
    // The handler is fetched before Gson, matching the constructor's argument order.
    return newInstance(coRoutineExceptionHandlerProvider.get(), gsonProvider.get());
  }

  public static DataStoreUtil_Factory create(
      Provider<CoroutineExceptionHandler> coRoutineExceptionHandlerProvider,
      Provider<Gson> gsonProvider) {
    return new DataStoreUtil_Factory(coRoutineExceptionHandlerProvider, gsonProvider);
  }

  public static DataStoreUtil newInstance(CoroutineExceptionHandler coRoutineExceptionHandler,
      Gson gson) {
    return new DataStoreUtil(coRoutineExceptionHandler, gson);
  }
}
