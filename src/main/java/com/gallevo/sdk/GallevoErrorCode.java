package com.gallevo.sdk;

/**
 * Why an SDK operation failed; NONE on success.
 */
public enum GallevoErrorCode {
  NONE,
  SDK_NOT_SETUP,
  AUTHENTICATION_FAILED
}
