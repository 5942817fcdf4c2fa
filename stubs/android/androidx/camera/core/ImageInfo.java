/*
 * Stand-in for CameraX's ImageInfo (androidx.camera:camera-core, which no registry here serves).
 */
package androidx.camera.core;

public interface ImageInfo {
  /** The clockwise rotation, in degrees, that turns the frame upright. */
  int getRotationDegrees();
}
