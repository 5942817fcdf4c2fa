package com.gallevo.sdk.manager

import android.content.Context
import com.gallevo.sdk.detection.GallevoImpl

/** Brings the SDK's managers up after the process started, when the SDK is set up. */
internal object ManagerInitializer {
  @JvmStatic
  fun initialize(context: Context) {
    GallevoImpl.getOrCreate(context)?.start(context)
  }
}
