/*
 * Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning, which no registry here
 * serves): finds the barcodes of an image, in every format ZXing (com.google.zxing:core) reads,
 * on a background thread. The task's listeners run on the main thread unless given an executor.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeScanner {
  private static final Executor DECODER = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "barcode-scanner");
    thread.setDaemon(true);
    return thread;
  });

  BarcodeScanner() {
  }

  /** The barcodes found in the image; an empty list when there is none. */
  public Task<List<Barcode>> process(InputImage image) {
    return Tasks.call(DECODER, () -> decode(image));
  }

  private static List<Barcode> decode(InputImage image) {
    int width = image.getWidth();
    int height = image.getHeight();
    byte[] luminance = image.getLuminance();
    int rotation = image.getRotationDegrees();
    if (rotation != 0) {
      luminance = rotate(luminance, width, height, rotation);
      if (rotation != 180) {
        int swap = width;
        width = height;
        height = swap;
      }
    }
    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
        new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)));
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    Result[] results;
    try {
      results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
    } catch (NotFoundException e) {
      return Collections.emptyList();
    }
    List<Barcode> barcodes = new ArrayList<>();
    for (Result result : results) barcodes.add(new Barcode(result.getText()));
    return barcodes;
  }

  /** The width x height luminance turned clockwise by 90, 180 or 270 degrees. */
  private static byte[] rotate(byte[] data, int width, int height, int degrees) {
    byte[] out = new byte[data.length];
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        byte value = data[row * width + col];
        if (degrees == 90) out[col * height + (height - 1 - row)] = value;
        else if (degrees == 180) out[(height - 1 - row) * width + (width - 1 - col)] = value;
        else out[(width - 1 - col) * height + row] = value;
      }
    }
    return out;
  }
}
