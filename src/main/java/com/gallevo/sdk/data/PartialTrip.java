package com.gallevo.sdk.data;

/** A trip still in progress, as stored at its start. */
public class PartialTrip extends Trip {
}
