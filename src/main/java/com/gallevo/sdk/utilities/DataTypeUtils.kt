package com.gallevo.sdk.utilities

import com.gallevo.sdk.detection.DataType
import java.util.EnumSet

object DataTypeUtils {
  /** Every type the uploader can read from the store and send. */
  @JvmStatic
  fun getUploadableTypes(): EnumSet<DataType> = EnumSet.allOf(DataType::class.java)
}
