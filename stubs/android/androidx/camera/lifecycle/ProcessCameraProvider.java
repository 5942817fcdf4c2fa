/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, which no registry
 * here serves; the camera is a device): binds use cases to the image-file camera
 * (androidx.camera.core.ImageFileCamera), which runs while the lifecycle owner is started and is
 * unbound when it is destroyed. Called on the main thread, as the lifecycle requires.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageFileCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
  private static ProcessCameraProvider instance;

  private final List<Binding> bindings = new ArrayList<>();

  private ProcessCameraProvider() {
  }

  /** The process's provider, in a future that is already done. */
  public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
    if (instance == null) instance = new ProcessCameraProvider();
    ProcessCameraProvider provider = instance;
    return CallbackToFutureAdapter.getFuture(completer -> {
      completer.set(provider);
      return "ProcessCameraProvider";
    });
  }

  public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
    Binding binding = new Binding(owner, new ImageFileCamera(Arrays.asList(useCases)));
    bindings.add(binding);
    // a started owner gets ON_CREATE and ON_START at once
    owner.getLifecycle().addObserver(binding);
    return binding.camera;
  }

  public void unbindAll() {
    for (Binding binding : new ArrayList<>(bindings)) unbind(binding);
  }

  private void unbind(Binding binding) {
    bindings.remove(binding);
    binding.owner.getLifecycle().removeObserver(binding);
    binding.camera.release();
  }

  private final class Binding implements LifecycleEventObserver {
    final LifecycleOwner owner;
    final ImageFileCamera camera;

    Binding(LifecycleOwner owner, ImageFileCamera camera) {
      this.owner = owner;
      this.camera = camera;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) camera.start();
      else if (event == Lifecycle.Event.ON_STOP) camera.stop();
      else if (event == Lifecycle.Event.ON_DESTROY) unbind(this);
    }
  }
}
