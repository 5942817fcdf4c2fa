/*
 * Converts native collision events and stored integer codes into one of four stage values, so a
 * stage can be persisted as its code and read back with fromCode.
 */
package com.gallevo.sdk.detection

import com.gallevo.sdk.cdetectorlib.CCollisionEvent

/**
 * Collision stage class
 */
internal enum class CollisionStage(val code: Int) {
  UNKNOWN(0),
  FIRST(1),
  SECOND(2),
  THIRD(3);

  /**
   * Only SECOND and THIRD return true; UNKNOWN and FIRST both return false.
   */
  fun isSecondOrThird() = (this == SECOND || this == THIRD)

  companion object {
    @JvmStatic
    fun fromCollisionEvent(event: CCollisionEvent): CollisionStage {
      return when (event.collisionStageType) {
        CCollisionEvent.CollisionStageType.COLLISION_STAGE_0 -> UNKNOWN
        CCollisionEvent.CollisionStageType.COLLISION_STAGE_1 -> FIRST
        CCollisionEvent.CollisionStageType.COLLISION_STAGE_2 -> SECOND
        CCollisionEvent.CollisionStageType.COLLISION_STAGE_3 -> THIRD
      }
    }

    @JvmStatic
    fun fromCode(code: Int): CollisionStage {
      // Codes outside 0 to 3, for example 7 or -1, fall back to UNKNOWN instead of throwing.
      return when (code) {
        0 -> UNKNOWN
        1 -> FIRST
        2 -> SECOND
        3 -> THIRD
        else -> UNKNOWN
      }
    }
  }
}
