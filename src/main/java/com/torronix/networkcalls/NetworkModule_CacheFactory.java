/*
 * Supplies the OkHttp Cache by asking NetworkModule to build one from an Android Context taken
 * from a provider. get resolves the Context on every call, hands it to the module and checks the
 * result for null.
 */
package com.torronix.networkcalls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_CacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return cache(module, contextProvider.get());
  }

  public static NetworkModule_CacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_CacheFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module's cache method returns null, so consumers never
   * receive a null Cache.
   */
  public static Cache cache(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.cache(context));
  }
}
