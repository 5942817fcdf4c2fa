/*
 * Part of the CameraX stand-in (androidx.camera:camera-core, which no registry here serves; the
 * camera is a device), with no CameraX class of its name: the camera that ProcessCameraProvider
 * binds. Its frames are one picture, the
 * image file that the system property torronix.camera.image names; with none (or an unreadable
 * file) no frames come. While started it shows the picture on the bound Preview and sends it, as
 * YUV_420_888 frames, to the bound ImageAnalysis every FRAME_INTERVAL_MS, one frame at a time. It
 * has no flash unit.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;
import android.util.Log;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ImageFileCamera implements Camera, CameraInfo, CameraControl {
  /** The system property naming the image file the camera sees. */
  public static final String IMAGE_PROPERTY = "torronix.camera.image";
  private static final long FRAME_INTERVAL_MS = 100;
  private static final String TAG = "ImageFileCamera";

  private final List<UseCase> useCases;
  private final Bitmap picture;
  private final int width;
  private final int height;
  private byte[] y;
  private byte[] u;
  private byte[] v;
  private ScheduledExecutorService frameClock;
  private boolean frameOut;

  /** Binds the use cases to a camera that sees the picture named by IMAGE_PROPERTY now. */
  public ImageFileCamera(List<UseCase> useCases) {
    for (UseCase useCase : useCases) {
      if (useCase.camera != null) throw new IllegalStateException(useCase + " is already bound to a camera");
    }
    this.useCases = new ArrayList<>(useCases);
    for (UseCase useCase : this.useCases) useCase.camera = this;
    picture = readPicture(System.getProperty(IMAGE_PROPERTY));
    width = picture == null ? 0 : picture.getWidth();
    height = picture == null ? 0 : picture.getHeight();
    if (picture != null) toYuv(picture);
  }

  private static Bitmap readPicture(String path) {
    if (path == null || path.isEmpty()) return null;
    // decodeStream on a stream of our own: decodeFile's own close fails under Robolectric's
    // native graphics on Java 17
    try (InputStream in = new FileInputStream(path)) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap == null) Log.w(TAG, "not an image: " + path);
      return bitmap;
    } catch (IOException e) {
      Log.w(TAG, "cannot read the image " + path, e);
      return null;
    }
  }

  @Override
  public CameraInfo getCameraInfo() {
    return this;
  }

  @Override
  public CameraControl getCameraControl() {
    return this;
  }

  @Override
  public boolean hasFlashUnit() {
    return false;
  }

  @Override
  public ListenableFuture<Void> enableTorch(boolean torch) {
    return CallbackToFutureAdapter.getFuture(completer -> {
      completer.setException(new IllegalStateException("the camera has no flash unit"));
      return "enableTorch";
    });
  }

  /** Starts showing the picture and sending frames (the lifecycle is started). */
  public synchronized void start() {
    if (frameClock != null || picture == null) return;
    for (UseCase useCase : useCases) {
      if (useCase instanceof Preview) ((Preview) useCase).onFrame(picture);
    }
    frameClock = Executors.newSingleThreadScheduledExecutor(runnable -> {
      Thread thread = new Thread(runnable, "image-file-camera");
      thread.setDaemon(true);
      return thread;
    });
    frameClock.scheduleWithFixedDelay(this::sendFrame, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
  }

  /** Stops sending frames (the lifecycle is stopped). */
  public synchronized void stop() {
    if (frameClock == null) return;
    frameClock.shutdownNow();
    frameClock = null;
  }

  /** Stops and frees the use cases, which can then be bound again. */
  public synchronized void release() {
    stop();
    for (UseCase useCase : useCases) useCase.camera = null;
  }

  private void sendFrame() {
    ImageAnalysis analysis = null;
    synchronized (this) {
      if (frameClock == null || frameOut) return;
      for (UseCase useCase : useCases) {
        if (useCase instanceof ImageAnalysis) analysis = (ImageAnalysis) useCase;
      }
      if (analysis == null) return;
      frameOut = true;
    }
    Frame frame = new Frame();
    if (!analysis.deliver(frame)) frame.close();
  }

  private synchronized void frameClosed() {
    frameOut = false;
  }

  /** The picture as YUV_420_888 planes (full-range BT.601; chroma from each 2x2 block's first pixel). */
  private void toYuv(Bitmap bitmap) {
    int[] argb = new int[width * height];
    bitmap.getPixels(argb, 0, width, 0, 0, width, height);
    int chromaWidth = (width + 1) / 2;
    int chromaHeight = (height + 1) / 2;
    y = new byte[width * height];
    u = new byte[chromaWidth * chromaHeight];
    v = new byte[chromaWidth * chromaHeight];
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        int pixel = argb[row * width + col];
        int r = (pixel >> 16) & 0xFF;
        int g = (pixel >> 8) & 0xFF;
        int b = pixel & 0xFF;
        y[row * width + col] = (byte) ((77 * r + 150 * g + 29 * b + 128) >> 8);
        if (row % 2 == 0 && col % 2 == 0) {
          int chroma = (row / 2) * chromaWidth + col / 2;
          u[chroma] = (byte) clamp(((-43 * r - 85 * g + 128 * b + 128) >> 8) + 128);
          v[chroma] = (byte) clamp(((128 * r - 107 * g - 21 * b + 128) >> 8) + 128);
        }
      }
    }
  }

  private static int clamp(int value) {
    return Math.max(0, Math.min(255, value));
  }

  /** One frame: the picture's planes, upright (rotation 0). */
  private final class Frame implements ImageProxy {
    private final FrameImage image = new FrameImage(System.nanoTime());
    private boolean closed;

    @Override
    public Image getImage() {
      return image;
    }

    @Override
    public ImageInfo getImageInfo() {
      return () -> 0;
    }

    @Override
    public void close() {
      synchronized (this) {
        if (closed) return;
        closed = true;
      }
      image.close();
      frameClosed();
    }
  }

  private final class FrameImage extends Image {
    private final long timestamp;
    private final Plane[] planes;
    private volatile boolean closed;

    FrameImage(long timestamp) {
      this.timestamp = timestamp;
      int chromaWidth = (width + 1) / 2;
      planes = new Plane[] {new FramePlane(y, width), new FramePlane(u, chromaWidth), new FramePlane(v, chromaWidth)};
    }

    @Override
    public int getFormat() {
      return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public int getHeight() {
      return height;
    }

    @Override
    public long getTimestamp() {
      return timestamp;
    }

    @Override
    public int getTransform() {
      return 0;
    }

    @Override
    public int getScalingMode() {
      return 0;
    }

    @Override
    public Plane[] getPlanes() {
      if (closed) throw new IllegalStateException("Image is already closed");
      return planes.clone();
    }

    @Override
    public void close() {
      closed = true;
    }
  }

  private static final class FramePlane extends Image.Plane {
    private final byte[] data;
    private final int rowStride;

    FramePlane(byte[] data, int rowStride) {
      this.data = data;
      this.rowStride = rowStride;
    }

    @Override
    public int getRowStride() {
      return rowStride;
    }

    @Override
    public int getPixelStride() {
      return 1;
    }

    @Override
    public ByteBuffer getBuffer() {
      return ByteBuffer.wrap(data).asReadOnlyBuffer();
    }
  }
}
