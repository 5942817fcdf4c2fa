package com.gallevo.sdk;

/** The accident a test of the app's accident handling asks the SDK to simulate. */
public class GallevoMockAccidentConfiguration {
  public GallevoAccidentConfidence potentialCallbackConfidence = GallevoAccidentConfidence.LOW;
  public int potentialCallbackConfidenceNumber = 50;
  public GallevoAccidentConfidence finalCallbackConfidence = GallevoAccidentConfidence.HIGH;
  public int finalCallbackConfidenceNumber = 90;
  public GallevoVehicleType vehicleType = GallevoVehicleType.CAR;
  public GallevoCollisionSeverity collisionSeverity = GallevoCollisionSeverity.HIGH;
  public GallevoDirectionOfImpact directionOfImpact = GallevoDirectionOfImpact.FRONT;
  public int delayBetweenCallbacksSeconds = 5;
}
