package com.gallevo.sdk.detection

/** The stage of an accident callback, as its broadcast's "accident_callback_key" carries it. */
enum class AccidentCallbackType(val value: Int) {
  UNKNOWN(0),
  FIRST(1),
  SECOND(2),
  THIRD(3);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): AccidentCallbackType = values().firstOrNull { it.value == value } ?: UNKNOWN
  }
}
