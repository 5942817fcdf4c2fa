/*
 * Identifies the device maker by comparing Build.MANUFACTURER without regard to case. For Huawei
 * devices it also reads the EMUI version from a hidden system property through reflection.
 */
package com.gallevo.sdk.utilities

import android.os.Build
import kotlin.jvm.JvmStatic

internal object DeviceManufacturerUtil {

  @JvmStatic
  fun isHuaweiDevice(): Boolean {
    // If the Manufacturer is advertised as Huawei.
    return Build.MANUFACTURER.equals("HUAWEI", true) &&
        // We exempt the Nexus-6P device.
        !Build.MODEL.contains("NEXUS 6P", ignoreCase = true)
  }

  @JvmStatic
  fun isSamsungDevice(): Boolean {
    return Build.MANUFACTURER.equals("SAMSUNG", true)
  }

  @JvmStatic
  fun isOnePlusDevice(): Boolean {
    return Build.MANUFACTURER.equals("ONEPLUS", true)
  }

  @JvmStatic
  fun getEmuiVersion(): String? {
    if (!isHuaweiDevice()) {
      return null;
    }

    try {
      // SystemProperties is reached by reflection; any failure, including a null or non-string
      // result, is logged and yields null.
      val c = Class.forName("android.os.SystemProperties");
      val m = c.getMethod("get", String::class.java);
      val value = m.invoke(c, "ro.build.version.emui") as String;
      // Only values with the EmotionUI_ prefix count, and its 10 characters are stripped, so
      // EmotionUI_12.0 gives 12.0.
      return if (value.startsWith("EmotionUI_")) {
        value.substring(10, value.length);
      } else null
    } catch (ex: Exception) {
      Logger.log("DeviceManufacturerUtil", "getEMUIVersion", "Failed to fetch EMUI ${ex.message}")
      return null
    }
  }
}
