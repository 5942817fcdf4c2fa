/*
 * Holds typed references to the QR scanner layout's camera preview and its two image controls.
 * Static factories inflate that layout or attach to an inflated root. The plain overloads add the
 * process-wide default binding component and call the deprecated ones, which pass the qr_scanner
 * layout id to the data binding library. No variables are declared here, so the holder exposes
 * only views.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class QrScannerBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView codeScanner;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivFlashToggle;

  /**
   * Expects codeScanner, ivCross and ivFlashToggle in that order. The two image parameters share a
   * type, so swapping them would still compile but attach each widget to the wrong field.
   */
  protected QrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView codeScanner, AppCompatImageView ivCross, AppCompatImageView ivFlashToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeScanner = codeScanner;
    this.ivCross = ivCross;
    this.ivFlashToggle = ivFlashToggle;
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The qr_scanner id selects both the layout to inflate and the binding to build.
    return ViewDataBinding.<QrScannerBinding>inflateInternal(inflater, R.layout.qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<QrScannerBinding>inflateInternal(inflater, R.layout.qr_scanner, null, false, component);
  }

  public static QrScannerBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from qr_scanner, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for the qr_scanner id.
    return (QrScannerBinding)bind(component, view, R.layout.qr_scanner);
  }
}
