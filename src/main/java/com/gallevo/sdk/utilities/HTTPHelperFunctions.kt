package com.gallevo.sdk.utilities

import android.content.Context

object HTTPHelperFunctions {
  /** The headers every request to the SDK's servers carries: the SDK key, build, device and user. */
  @JvmStatic
  fun getCommonHttpHeaders(context: Context): Map<String, String?> = getAuthHeaders(context)
}
