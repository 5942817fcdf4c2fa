/*
 * Exposes the coroutine exception handler that NetworkModule builds, as a Factory that needs
 * nothing but the module.
 */
package com.torronix.networkcalls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NetworkModule_ExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  private final NetworkModule module;

  public NetworkModule_ExceptionHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CoroutineExceptionHandler get() {
    return exceptionHandler(module);
  }

  public static NetworkModule_ExceptionHandlerFactory create(NetworkModule module) {
    return new NetworkModule_ExceptionHandlerFactory(module);
  }

  /**
   * Each call asks the module again. A null result is rejected with a NullPointerException instead
   * of being passed on.
   */
  public static CoroutineExceptionHandler exceptionHandler(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.exceptionHandler());
  }
}
