package com.gallevo.sdk;

/** The direction of a hard turn. */
public enum GallevoTurnDirection {
  LEFT,
  RIGHT
}
