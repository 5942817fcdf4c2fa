/*
 * Two error codes: a deprovisioned user, or an unsupported region.
 */
package com.gallevo.sdk.detection

enum class SdkErrorCode {
  UserDeprovisioned,
  RegionUnsupported
}
