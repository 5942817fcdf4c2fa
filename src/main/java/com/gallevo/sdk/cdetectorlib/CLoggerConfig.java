/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here).
 */
package com.gallevo.sdk.cdetectorlib;

public class CLoggerConfig {
  final LogLevel level;
  final CLoggerSink sink;

  public CLoggerConfig(LogLevel level, CLoggerSink sink) {
    this.level = level;
    this.sink = sink;
  }
}
