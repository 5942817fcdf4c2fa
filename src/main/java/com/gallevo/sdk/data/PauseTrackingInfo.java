package com.gallevo.sdk.data;

import com.gallevo.sdk.detection.PauseReason;
import com.gallevo.sdk.detection.PauseSource;

/** A pause of auto tracking that ended: when, how it ended and why it began. */
public class PauseTrackingInfo extends TimestampedPoint {
  public final long start;
  public final long end;
  public final PauseSource source;
  public final PauseReason reason;

  public PauseTrackingInfo(long start, long end, PauseSource source, PauseReason reason) {
    this.start = start;
    this.end = end;
    this.source = source;
    this.reason = reason;
    this.timestamp = end;
  }
}
