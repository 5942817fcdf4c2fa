/*
 * Holds one orientation sample as final roll, pitch and yaw fields, filled through the nested
 * Builder, whose setters return the builder for chaining; build copies every builder field,
 * including the timestamp inherited through DataPoint, into a new instance.
 */
package com.gallevo.sdk.data;

/** The phone's orientation (radians) around a possible accident. */
public class AccidentMotion extends DataPoint {
  public final double roll;
  public final double pitch;
  public final double yaw;

  private AccidentMotion(Builder builder) {
    this.roll = builder.roll;
    this.pitch = builder.pitch;
    this.yaw = builder.yaw;
    this.timestamp = builder.timestamp;
  }

  public static final class Builder {
    private double roll;
    private double pitch;
    private double yaw;
    private long timestamp;

    public Builder setRoll(double roll) { this.roll = roll; return this; }
    public Builder setPitch(double pitch) { this.pitch = pitch; return this; }
    public Builder setYaw(double yaw) { this.yaw = yaw; return this; }
    public Builder setTimestamp(long timestamp) { this.timestamp = timestamp; return this; }

    /**
     * Any setter not called leaves its field at zero in the built sample.
     */
    public AccidentMotion build() {
      return new AccidentMotion(this);
    }
  }
}
