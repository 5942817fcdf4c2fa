/*
 * Exposes Clock.now() to Java callers as the static TimeUtil.getTimestamp().
 */
package com.gallevo.sdk.utilities

object TimeUtil {
  @JvmStatic
  fun getTimestamp(): Long = Clock.now()
}
