package com.gallevo.sdk.utilities

import android.content.Context
import android.content.pm.PackageManager

/** Settings the app declares as meta-data in its manifest. */
object ManifestUtil {
  private const val SDK_AUTH_PROXY_URL = "com.gallevo.sdk.SDK_AUTH_PROXY_URL"

  /** Null when the app declares no proxy for the SDK's authentication. */
  @JvmStatic
  fun getSdkAuthProxyUrl(context: Context): String? {
    return try {
      val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
      val metaData = info.metaData ?: return null
      if (metaData.containsKey(SDK_AUTH_PROXY_URL)) metaData.getString(SDK_AUTH_PROXY_URL, "") else null
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
  }
}
