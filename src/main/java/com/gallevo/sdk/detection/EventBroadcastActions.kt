package com.gallevo.sdk.detection

/** The local broadcast an event of each type goes out with. */
object EventBroadcastActions {
  @JvmStatic
  fun forEventType(eventType: EventType): String = "com.gallevo.sdk.event." + eventType.name
}
