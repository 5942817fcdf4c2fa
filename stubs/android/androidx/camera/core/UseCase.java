/*
 * Stand-in for CameraX's UseCase (androidx.camera:camera-core, which no registry here serves): the
 * base of what a camera is bound with (Preview, ImageCapture, ImageAnalysis). See ImageFileCamera.
 */
package androidx.camera.core;

public abstract class UseCase {
  /** The camera this use case is bound to, or null. */
  ImageFileCamera camera;

  UseCase() {
  }
}
