package com.gallevo.sdk.detection

/** Where trip classifications are kept. */
interface TripDataSource {
  fun purgeBefore(minTimestamp: Long)
}
