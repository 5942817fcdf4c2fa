package com.gallevo.sdk.data;

/** A sensor sample. */
public abstract class DataPoint extends TimestampedPoint {
}
