/*
 * Reports whether battery saver is on; false when no PowerManager service is returned.
 */
package com.gallevo.sdk.utilities

import android.content.Context
import android.os.PowerManager

object PowerSaverUtil {
  @JvmStatic
  fun isPowerSaverOn(context: Context): Boolean =
    (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isPowerSaveMode == true
}
