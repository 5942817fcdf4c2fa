/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the driver-or-passenger evaluator. Its
 * models are native, so this one cannot tell a driver from a passenger: a trip without data is a
 * client error, any other trip is a Drive.
 */
package com.gallevo.sdk.cdetectorlib;

public class CDvpPopulationEvaluator {
  private final CDvpPopulationEvaluatorConfig config;

  public CDvpPopulationEvaluator(CDvpPopulationEvaluatorConfig config) {
    this.config = config;
  }

  public CDvpPopulationEvaluatorOutput a(String tripData, Double durationSeconds) {
    if (tripData == null || tripData.isEmpty() || durationSeconds == null || durationSeconds <= 0) {
      return new CDvpPopulationEvaluatorOutput(CDvpPopulationEvaluatorOutputStatus.ClientError,
          CDvpPopulationEvaluatorOutputPrediction.Drive);
    }
    return new CDvpPopulationEvaluatorOutput(CDvpPopulationEvaluatorOutputStatus.Ok,
        CDvpPopulationEvaluatorOutputPrediction.Drive);
  }
}
