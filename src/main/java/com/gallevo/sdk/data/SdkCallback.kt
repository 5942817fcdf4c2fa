package com.gallevo.sdk.data

/** A stored callback: its trip's timestamp (its id; -1 for none), its JSON data and its type. */
class SdkCallback(val timestamp: Long, val data: String, val type: CallbackType) {
  val id: Long
    get() = timestamp
}
