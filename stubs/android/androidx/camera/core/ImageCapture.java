/*
 * Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, which no registry here
 * serves): a use case that can be bound. The image-file camera (ImageFileCamera) has no flash and
 * takes no pictures through it, so it carries nothing.
 */
package androidx.camera.core;

public final class ImageCapture extends UseCase {
  public static final int FLASH_MODE_ON = 1;

  private ImageCapture() {
  }

  public static final class Builder {
    public Builder setFlashMode(int flashMode) {
      return this;
    }

    public ImageCapture build() {
      return new ImageCapture();
    }
  }
}
