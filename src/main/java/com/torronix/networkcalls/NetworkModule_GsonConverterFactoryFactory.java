/*
 * Dagger factory that turns the Gson from its provider into a Retrofit GsonConverterFactory by
 * calling NetworkModule.gsonConverterFactory, and fails if that call returns null.
 */
package com.torronix.networkcalls;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps the module's Gson in a Retrofit converter factory; each get() resolves the Gson provider
 * first.
 */
public final class NetworkModule_GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_GsonConverterFactoryFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson is resolved again on every get(), so the provider alone decides whether one
    // instance is shared.
    return gsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_GsonConverterFactoryFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_GsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory gsonConverterFactory(NetworkModule instance, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.gsonConverterFactory(gson));
  }
}
