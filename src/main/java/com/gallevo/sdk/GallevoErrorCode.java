package com.gallevo.sdk;

/**
 * Why an SDK operation failed; NONE on success.
 */
public enum GallevoErrorCode {
  NONE,
  SDK_NOT_SETUP,
  AUTHENTICATION_FAILED,
  INVALID_DRIVER_ID,
  INVALID_TRACKING_ID,
  NETWORK_NOT_AVAILABLE,
  REGION_UNSUPPORTED,
  USER_DEPROVISIONED,
  SERVICE_NOT_AVAILABLE
}
