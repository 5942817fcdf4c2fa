package com.gallevo.sdk.data;

/** A fix of the high-frequency stream recorded during trips. */
public class HighFreqGps extends GPS {
  private HighFreqGps(GPS.Builder builder) {
    super(builder);
  }

  public static final class Builder {
    private final GPS.Builder builder;

    public Builder(GPS gps) {
      builder = new GPS.Builder(gps);
    }

    public HighFreqGps build() {
      return new HighFreqGps(builder);
    }
  }
}
