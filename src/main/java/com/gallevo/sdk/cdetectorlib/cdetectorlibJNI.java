/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here). The library'"'"'s obfuscated calls return identifiers that live in its
 * native code; they are not part of this stand-in, so the string calls return empty strings (the
 * callers read an empty detector id as "none available") and the turn type is unknown (-1).
 */
package com.gallevo.sdk.cdetectorlib;

public final class cdetectorlibJNI {
  private cdetectorlibJNI() {
  }

  public static String sc07df83() {
    return "";
  }

  public static String scac56b7_identifier_get() {
    return "";
  }

  public static String s7acb02f() {
    return "";
  }

  public static String sa65689f__SWIG_0(int vehicleType, int eventType) {
    return "";
  }

  public static String CHardTurnEvent_turnTypeKey() {
    return "";
  }

  public static int CHardTurnEvent_turnTypeFromString(String turnType) {
    return -1;
  }
}
