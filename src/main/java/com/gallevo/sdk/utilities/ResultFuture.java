package com.gallevo.sdk.utilities;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A future the worker completes itself with its result. */
public final class ResultFuture<V> extends AbstractResolvableFuture<V> {
  private ResultFuture() {
  }

  public static <V> ResultFuture<V> create() {
    return new ResultFuture<>();
  }

  @Override
  public boolean set(V value) {
    return super.set(value);
  }
}
