/*
 * Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, which no registry here serves):
 * one camera frame handed to an ImageAnalysis.Analyzer, which must close it.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
  /** The frame as a YUV_420_888 image; invalid once closed. */
  Image getImage();

  ImageInfo getImageInfo();

  /** Gives the frame back; the camera sends no next frame to the analyzer before this. */
  @Override
  void close();
}
