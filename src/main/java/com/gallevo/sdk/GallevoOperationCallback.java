package com.gallevo.sdk;

/**
 * Receives the outcome of an SDK operation such as setup or an insurance period switch.
 */
public interface GallevoOperationCallback {
  void onCompletion(GallevoOperationResult result);
}
