package com.gallevo.sdk.detection;

import java.util.ArrayList;

/** The trip classification file's content. */
final class TripClassifierDbContent {
  int version = 1;
  long lastGcTs = -1;
  final ArrayList<TripClassificationRow> trips = new ArrayList<>();
}
