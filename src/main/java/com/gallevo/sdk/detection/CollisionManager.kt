package com.gallevo.sdk.detection

/** Records how long the app took to get and handle each accident callback. */
internal class CollisionManager(private val sdk: GallevoImpl) {
  fun onAccidentCallbackDelivered(tripTimestamp: Long, eventTimestamp: Long, callbackStart: Long, callbackEnd: Long,
                                  type: AccidentCallbackType) {
    sdk.getDebugDataManager().saveAccidentCallbackDelay(tripTimestamp, eventTimestamp, callbackStart, callbackEnd,
      CollisionStage.fromCode(type.value))
  }
}
