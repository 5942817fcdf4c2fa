/*
 * Five SDK authentication outcomes: OK and four named reasons for failing.
 */
package com.gallevo.sdk.utilities

enum class SdkAuthStatus {
  OK,
  NETWORK_NOT_AVAILABLE,
  INVALID_SDK_KEY,
  REGION_UNSUPPORTED,
  USER_DEPROVISIONED
}
