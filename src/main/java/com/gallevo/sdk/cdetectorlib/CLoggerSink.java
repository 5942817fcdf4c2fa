/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): where the library's log lines go.
 */
package com.gallevo.sdk.cdetectorlib;

public interface CLoggerSink {
  void log(LogLevel level, String message);
}
