/*
 * Trip recording settings block, which holds only the event details.
 */
package com.gallevo.sdk.detection;

public class TripRecord {
  public EventDetails eventDetails;
}
