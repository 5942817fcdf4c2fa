/*
 * Stand-in for CameraX's CameraInfo (androidx.camera:camera-core, which no registry here serves).
 */
package androidx.camera.core;

public interface CameraInfo {
  boolean hasFlashUnit();
}
