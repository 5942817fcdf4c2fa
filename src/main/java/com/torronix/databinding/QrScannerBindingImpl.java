/*
 * Concrete binding for the QR scanner layout. A static table assigns each named view a slot in the
 * array built by mapBindings, and the constructor passes those slots to the base class. One dirty
 * bit marks a pending binding pass, which clears it and does nothing else, since no variables or
 * observable fields are bound.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class QrScannerBindingImpl extends QrScannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCross, 1);
    sViewsWithIds.put(R.id.ivFlashToggle, 2);
    sViewsWithIds.put(R.id.codeScanner, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public QrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests four slots: the root plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private QrScannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The table picks the slots, not the argument order. codeScanner is slot 3, ivCross slot 1 and
    // ivFlashToggle slot 2, which matches the base constructor's parameters.
    super(bindingComponent, root, 0
        , (PreviewView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag. setRootTag then marks the root as owned by this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. requestRebind schedules executeBindings to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any id and value yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
