/*
 * The three provider types: GSC, HMS and RSC.
 */
package com.gallevo.sdk.detection

enum class ProviderType {
  GSC,
  HMS,
  RSC
}
