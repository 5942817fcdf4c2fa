/*
 * Stand-in for CameraX's CameraControl (androidx.camera:camera-core, which no registry here
 * serves).
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
  /** Turns the torch on or off; the future fails when the camera has no flash unit. */
  ListenableFuture<Void> enableTorch(boolean torch);
}
