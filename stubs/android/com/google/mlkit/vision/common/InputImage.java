/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit, which no registry here serves): an image
 * handed to a detector. It keeps the luminance (Y plane) of a YUV_420_888 media image, copied when
 * made, and the rotation that turns it upright.
 */
package com.google.mlkit.vision.common;

import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;

public final class InputImage {
  private final byte[] luminance;
  private final int width;
  private final int height;
  private final int rotationDegrees;

  private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
    this.luminance = luminance;
    this.width = width;
    this.height = height;
    this.rotationDegrees = rotationDegrees;
  }

  /** An image from a YUV_420_888 media image and its clockwise rotation (0, 90, 180 or 270). */
  public static InputImage fromMediaImage(Image image, int rotationDegrees) {
    if (image.getFormat() != ImageFormat.YUV_420_888) {
      throw new IllegalArgumentException("only YUV_420_888 images are supported, not format " + image.getFormat());
    }
    if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
      throw new IllegalArgumentException("rotation must be 0, 90, 180 or 270, not " + rotationDegrees);
    }
    int width = image.getWidth();
    int height = image.getHeight();
    Image.Plane plane = image.getPlanes()[0];
    ByteBuffer buffer = plane.getBuffer();
    int rowStride = plane.getRowStride();
    int pixelStride = plane.getPixelStride();
    byte[] luminance = new byte[width * height];
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        luminance[row * width + col] = buffer.get(row * rowStride + col * pixelStride);
      }
    }
    return new InputImage(luminance, width, height, rotationDegrees);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getRotationDegrees() {
    return rotationDegrees;
  }

  /** Stand-in only: the Y plane, width x height bytes, row by row (not rotated). */
  public byte[] getLuminance() {
    return luminance;
  }
}
