/*
 * Stand-in for CameraX's Camera (androidx.camera:camera-core, which no registry here serves): what
 * ProcessCameraProvider.bindToLifecycle returns. See ImageFileCamera.
 */
package androidx.camera.core;

public interface Camera {
  CameraInfo getCameraInfo();

  CameraControl getCameraControl();
}
