/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the evaluator's status (a) and prediction (b).
 */
package com.gallevo.sdk.cdetectorlib;

public class CDvpPopulationEvaluatorOutput {
  private final CDvpPopulationEvaluatorOutputStatus status;
  private final CDvpPopulationEvaluatorOutputPrediction prediction;

  CDvpPopulationEvaluatorOutput(CDvpPopulationEvaluatorOutputStatus status, CDvpPopulationEvaluatorOutputPrediction prediction) {
    this.status = status;
    this.prediction = prediction;
  }

  public CDvpPopulationEvaluatorOutputStatus a() {
    return status;
  }

  public CDvpPopulationEvaluatorOutputPrediction b() {
    return prediction;
  }
}
