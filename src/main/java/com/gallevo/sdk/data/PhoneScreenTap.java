package com.gallevo.sdk.data;

/** A tap on the screen during a trip. */
public class PhoneScreenTap extends DataPoint {
}
