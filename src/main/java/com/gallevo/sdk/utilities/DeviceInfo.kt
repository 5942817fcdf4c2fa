/*
 * Answers network and radio questions from the platform's system services. Each method fetches its
 * service anew and returns a fallback ("none" or false) when the service is absent. getInfo reads
 * the active network's NetworkCapabilities, while isNetworkConnected reads the deprecated
 * activeNetworkInfo. fromContext and isNetworkAvailable only delegate.
 */
package com.gallevo.sdk.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

/** The device's network state. */
object DeviceInfo {
  /** The network type of the current connection: "wifi", "cellular", "other" or "none". */
  @JvmStatic
  fun getInfo(context: Context): String {
    val capabilities = capabilities(context) ?: return "none"
    return when {
      // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
      // "wifi".
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
      else -> "other"
    }
  }

  @JvmStatic
  fun fromContext(context: Context): String = getInfo(context)

  @JvmStatic
  fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

  @JvmStatic
  @Suppress("DEPRECATION")
  fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    // No active network gives null network info, which reads as false.
    return manager.activeNetworkInfo?.isConnected == true
  }

  @JvmStatic
  fun isRoaming(context: Context): Boolean {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return false
    return manager.isNetworkRoaming
  }

  @JvmStatic
  fun isWifiScanEnabled(context: Context): Boolean {
    // True when Wi-Fi is switched on, as WifiManager.isWifiEnabled reports it.
    val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return false
    return manager.isWifiEnabled
  }

  private fun capabilities(context: Context): NetworkCapabilities? {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null
    // No active network gives null, which getInfo turns into "none".
    val network = manager.activeNetwork ?: return null
    return manager.getNetworkCapabilities(network)
  }
}
