/*
 * Whether an SDK error can be resolved; two kinds only.
 */
package com.gallevo.sdk.detection

enum class SdkErrorType {
  Unresolvable,
  Resolvable
}
