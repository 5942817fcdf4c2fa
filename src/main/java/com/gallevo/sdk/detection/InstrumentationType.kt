/*
 * Kinds of instrumentation; only CollisionCallbackDelay is declared.
 */
package com.gallevo.sdk.detection

enum class InstrumentationType {
  CollisionCallbackDelay
}
