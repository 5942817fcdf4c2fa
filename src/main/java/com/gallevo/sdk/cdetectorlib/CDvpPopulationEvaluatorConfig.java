/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the population whose model the evaluator uses.
 */
package com.gallevo.sdk.cdetectorlib;

public class CDvpPopulationEvaluatorConfig {
  private final String populationId;

  public CDvpPopulationEvaluatorConfig(String populationId) {
    this.populationId = populationId;
  }

  public String getPopulationId() {
    return populationId;
  }
}
