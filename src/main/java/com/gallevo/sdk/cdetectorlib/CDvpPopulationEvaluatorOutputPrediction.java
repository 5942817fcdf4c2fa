/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here).
 */
package com.gallevo.sdk.cdetectorlib;

public enum CDvpPopulationEvaluatorOutputPrediction { Drive, Passenger, Driver }
