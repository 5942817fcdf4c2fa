package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoRegion

/**
 * Returns the API base URL for the configured region.
 * The European region has its own endpoint; any other region, or none, gets the default one.
 */
internal fun getBaseUrl(context: Context): String {
  val region = GallevoSharedPreferences.getInstance(context).gallevoConfiguration.region
  System.getProperty("gallevo.sdk.api")?.let { return it }
  // Only EUROPE is matched. Any other region, including null, takes the default host.
  return when (region) {
    GallevoRegion.EUROPE -> "https://sdk-api.eu.example"
    else -> "https://sdk-api.example"
  }
}
