package com.gallevo.sdk.detection

/** The debug-record subtype of each kind of instrumentation. */
object SubTypeMapper {
  @JvmField
  val subTypes: Map<InstrumentationType, String> = mapOf(
    InstrumentationType.CollisionCallbackDelay to "CollisionCallbackDelay"
  )
}
