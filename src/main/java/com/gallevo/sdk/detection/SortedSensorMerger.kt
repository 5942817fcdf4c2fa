package com.gallevo.sdk.detection

import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Motion
import com.gallevo.sdk.data.PhoneScreenTap
import java.util.ArrayDeque

/**
 * Abstract base that merges GPS, motion, and tap sensor streams
 * in timestamp order.  Points are buffered in [ArrayDeque]s and
 * drained once all three queues are non-empty.
 *
 * Subclasses implement [emitGps], [emitMotion], [emitTap], and [emitEnd]
 * to control where points are written.
 */
internal abstract class SortedSensorMerger protected constructor(
  config: DetectorConfig,
  timestamp: Long,
  flag: Boolean
) : DetectorBase(config, timestamp, flag) {

  /**
   * Each capacity is also a release threshold. Once a queue reaches it, the oldest point is
   * emitted even if other streams lag. For example, with no taps arriving, GPS is released once 8
   * points are queued, keeping 7.
   */
  companion object {
    private const val GPS_QUEUE_SIZE = 8
    private const val MOTION_QUEUE_SIZE = 40
    private const val PHONE_SCREEN_TAP_QUEUE_SIZE = 20
  }

  private val gpsQueue = ArrayDeque<GPS>(GPS_QUEUE_SIZE)
  private val motionQueue = ArrayDeque<Motion>(MOTION_QUEUE_SIZE)
  private val tapQueue = ArrayDeque<PhoneScreenTap>(PHONE_SCREEN_TAP_QUEUE_SIZE)

  override fun addGpsPoint(point: GPS) {
    gpsQueue.addLast(point)
    // Ordered draining runs first. The forced release below can only fire when at least one other
    // queue is empty.
    drainInTimestampOrder()

    if (gpsQueue.size >= GPS_QUEUE_SIZE) {
      emitGps(gpsQueue.pollFirst()!!)
    }
  }

  override fun addMotionPoint(motionPoint: Motion) {
    motionQueue.addLast(motionPoint)
    drainInTimestampOrder()

    if (motionQueue.size >= MOTION_QUEUE_SIZE) {
      emitMotion(motionQueue.pollFirst()!!)
    }
  }

  override fun addTapPoint(tapPoint: PhoneScreenTap) {
    tapQueue.addLast(tapPoint)
    drainInTimestampOrder()

    if (tapQueue.size >= PHONE_SCREEN_TAP_QUEUE_SIZE) {
      emitTap(tapQueue.pollFirst()!!)
    }
  }

  private fun drainInTimestampOrder() {
    // Stops when any queue empties, because that stream may still deliver an earlier point.
    while (!gpsQueue.isEmpty() && !tapQueue.isEmpty() && !motionQueue.isEmpty()) {
      val gpsPoint = gpsQueue.peekFirst() ?: break
      val tapPoint = tapQueue.peekFirst() ?: break
      val motionPoint = motionQueue.peekFirst() ?: break
      // On equal timestamps GPS goes before tap and motion, and tap goes before motion.
      if (gpsPoint.timestamp <= tapPoint.timestamp) {
        if (gpsPoint.timestamp <= motionPoint.timestamp) {
          gpsQueue.removeFirst()
          emitGps(gpsPoint)
        } else {
          motionQueue.removeFirst()
          emitMotion(motionPoint)
        }
      } else if (tapPoint.timestamp <= motionPoint.timestamp) {
        tapQueue.removeFirst()
        emitTap(tapPoint)
      } else {
        motionQueue.removeFirst()
        emitMotion(motionPoint)
      }
    }
  }

  override fun flush(timestamp: Long) {
    while (!gpsQueue.isEmpty() || !tapQueue.isEmpty() || !motionQueue.isEmpty()) {
      // An empty queue reads as Long.MAX_VALUE, so it never wins the comparison.
      val nextGpsTimestamp = gpsQueue.peekFirst()?.timestamp ?: Long.MAX_VALUE
      val nextTapTimestamp = tapQueue.peekFirst()?.timestamp ?: Long.MAX_VALUE
      val nextMotionTimestamp = motionQueue.peekFirst()?.timestamp ?: Long.MAX_VALUE

      if (nextGpsTimestamp == nextMotionTimestamp &&
        nextMotionTimestamp == nextTapTimestamp &&
        nextGpsTimestamp == Long.MAX_VALUE
      ) {
        break
      }

      if (nextGpsTimestamp <= nextTapTimestamp && nextGpsTimestamp <= nextMotionTimestamp) {
        emitGps(gpsQueue.pollFirst()!!)
      } else if (nextTapTimestamp <= nextMotionTimestamp) {
        emitTap(tapQueue.pollFirst()!!)
      } else if (nextMotionTimestamp != Long.MAX_VALUE) {
        emitMotion(motionQueue.pollFirst()!!)
      }
    }

    // Called even when no points were buffered.
    emitEnd(timestamp)
  }

  /**
   * Receives each GPS point released from the buffer.
   */
  abstract fun emitGps(point: GPS)

  /**
   * Receives each motion point released from the buffer.
   */
  abstract fun emitMotion(motionPoint: Motion)

  /**
   * Receives each tap point released from the buffer.
   */
  abstract fun emitTap(tapPoint: PhoneScreenTap)

  /**
   * Called during [flush] after all queues are drained.
   */
  abstract fun emitEnd(timestamp: Long)
}
