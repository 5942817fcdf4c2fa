/*
 * Stand-in for CameraX's CameraSelector (androidx.camera:camera-core, which no registry here
 * serves). The image-file camera (ImageFileCamera) serves whichever lens is asked for, so the
 * selector carries nothing.
 */
package androidx.camera.core;

public final class CameraSelector {
  public static final int LENS_FACING_BACK = 1;

  private CameraSelector() {
  }

  public static final class Builder {
    public Builder requireLensFacing(int lensFacing) {
      return this;
    }

    public CameraSelector build() {
      return new CameraSelector();
    }
  }
}
