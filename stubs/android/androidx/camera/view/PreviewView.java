/*
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view, which no registry here serves;
 * the camera is a device): a FrameLayout that shows the frames of the Preview it is the surface
 * provider of, scaled to fill it.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
  private final ImageView frameView;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Preview.SurfaceProvider surfaceProvider = frame -> {
    if (Looper.myLooper() == Looper.getMainLooper()) showFrame(frame);
    else mainHandler.post(() -> showFrame(frame));
  };

  public PreviewView(Context context) {
    this(context, null);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
    frameView = new ImageView(context);
    frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public Preview.SurfaceProvider getSurfaceProvider() {
    return surfaceProvider;
  }

  private void showFrame(Bitmap frame) {
    frameView.setImageBitmap(frame);
  }
}
