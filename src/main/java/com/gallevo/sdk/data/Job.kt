package com.gallevo.sdk.data

/** A callback waiting to be delivered: its trip's timestamp and its type. */
class Job(val callbackId: Long, private val callbackType: CallbackType) {
  fun getCallbackType(): CallbackType = callbackType
}
