/*
 * The two phone positions: unknown, or held in a mount.
 */
package com.gallevo.sdk.detection

enum class PhonePosition2 {
  Unknown,
  Mount
}
