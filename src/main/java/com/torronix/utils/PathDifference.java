/*
 * Wraps Android's Location.distanceTo to give the distance in metres between two coordinate pairs
 * given in degrees.
 */
package com.torronix.utils;

import android.location.Location;

public class PathDifference {
    public static final double AVERAGE_RADIUS_OF_EARTH_KM = 6371;

    /* method to calculate distance in meters*/
    public float calculateDistanceInMeter(double lat1, double lng1, double lat2, double lng2) {
        Location pointA = new Location("point A");
        pointA.setLatitude(lat1);  // latitude
        pointA.setLongitude(lng1);  // longitude
        Location pointB = new Location("point B");
        pointB.setLatitude(lat2);  // latitude
        pointB.setLongitude(lng2);  // longitude

        // distanceTo returns metres as a float, so the result carries only float precision.
        return pointA.distanceTo(pointB);
    }
}
