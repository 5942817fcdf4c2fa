package com.gallevo.sdk.detection

import java.io.Serializable

/** One request to the SDK's servers, as the "network_event" broadcast reports it. */
class NetworkEvent(
  val dataType: String,
  val isSuccess: Boolean,
  val networkType: String,
  val sizeBytes: Long,
  val durationMillis: Long
) : Serializable
