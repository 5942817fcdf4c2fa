/*
 * Whether a pause was set automatically or manually; two kinds only.
 */
package com.gallevo.sdk.detection

enum class PauseSource {
  Auto,
  Manual
}
