package com.gallevo.sdk;

/** What the SDK is told about the driver: the service level the SDK key allows, and the vehicle. */
public class GallevoDriverAttributes {
  public enum ServiceLevel { STANDARD, PREMIUM }

  public ServiceLevel serviceLevel = ServiceLevel.STANDARD;
  public GallevoVehicleType vehicleType = GallevoVehicleType.CAR;
}
