/*
 * Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core, which no registry here
 * serves): the use case that hands camera frames to an Analyzer on its executor. The image-file
 * camera (ImageFileCamera) sends the next frame only once the last one is closed, whatever the
 * backpressure strategy, and frames keep the picture's own size, so the target resolution is not
 * used.
 */
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ImageAnalysis extends UseCase {
  public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

  public interface Analyzer {
    void analyze(ImageProxy image);
  }

  private Executor executor;
  private Analyzer analyzer;

  private ImageAnalysis() {
  }

  public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
    this.executor = executor;
    this.analyzer = analyzer;
  }

  /** Hands a frame to the analyzer on its executor; false when there is none or it refuses. */
  boolean deliver(ImageProxy frame) {
    Executor executor;
    Analyzer analyzer;
    synchronized (this) {
      executor = this.executor;
      analyzer = this.analyzer;
    }
    if (executor == null || analyzer == null) return false;
    try {
      executor.execute(() -> analyzer.analyze(frame));
      return true;
    } catch (RejectedExecutionException e) {
      return false;
    }
  }

  public static final class Builder {
    public Builder setTargetResolution(Size resolution) {
      return this;
    }

    public Builder setBackpressureStrategy(int strategy) {
      return this;
    }

    public ImageAnalysis build() {
      return new ImageAnalysis();
    }
  }
}
