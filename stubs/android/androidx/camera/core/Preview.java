/*
 * Stand-in for CameraX's Preview (androidx.camera:camera-core, which no registry here serves): the
 * use case that shows the camera's frames on a SurfaceProvider (PreviewView's). The image-file
 * camera (ImageFileCamera) hands it its one picture; frames keep the picture's own size, so the
 * target resolution is not used.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public final class Preview extends UseCase {
  /** Where the frames are shown. Stand-in form: the frame comes as a Bitmap. */
  public interface SurfaceProvider {
    void showFrame(Bitmap frame);
  }

  private SurfaceProvider surfaceProvider;
  private Bitmap frame;

  private Preview() {
  }

  public synchronized void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
    if (surfaceProvider != null && frame != null) surfaceProvider.showFrame(frame);
  }

  synchronized void onFrame(Bitmap frame) {
    this.frame = frame;
    if (surfaceProvider != null) surfaceProvider.showFrame(frame);
  }

  public static final class Builder {
    public Builder setTargetResolution(Size resolution) {
      return this;
    }

    public Preview build() {
      return new Preview();
    }
  }
}
