/*
 * Holds the views of the item_document_vehicle layout along with a model reference, and offers
 * static factories that inflate or bind that layout through ViewDataBinding. The view fields are
 * filled once by the constructor and are final. A concrete subclass supplies setModel and the
 * binding logic.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.dateedittext.DateEditText;
import com.torronix.views.uploaddocuments.DocumentsData;

public abstract class ItemDocumentVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final DateEditText etExpiryDate;

  @NonNull
  public final DateEditText etIssueDate;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final ShapeableImageView ivBackSide;

  @NonNull
  public final ShapeableImageView ivFront;

  @NonNull
  public final AppCompatImageView ivStage1;

  @NonNull
  public final AppCompatImageView ivStage2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubTitleStage1;

  @NonNull
  public final AppCompatTextView tvTitleStage1;

  @NonNull
  public final AppCompatTextView tvTitleStage2;

  /**
   * Returned by getModel. It stays null until a setModel implementation stores a value.
   */
  @Bindable
  protected DocumentsData mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields that a
   * subclass watches. The views arrive already mapped from the inflated layout and are stored as
   * given.
   */
  protected ItemDocumentVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImages, DateEditText etExpiryDate, DateEditText etIssueDate,
      AppCompatEditText etNumber, ShapeableImageView ivBackSide, ShapeableImageView ivFront,
      AppCompatImageView ivStage1, AppCompatImageView ivStage2, TextView tvBack, TextView tvFront,
      AppCompatTextView tvSkip, AppCompatTextView tvSubTitle, AppCompatTextView tvSubTitleStage1,
      AppCompatTextView tvTitleStage1, AppCompatTextView tvTitleStage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImages = clImages;
    this.etExpiryDate = etExpiryDate;
    this.etIssueDate = etIssueDate;
    this.etNumber = etNumber;
    this.ivBackSide = ivBackSide;
    this.ivFront = ivFront;
    this.ivStage1 = ivStage1;
    this.ivStage2 = ivStage2;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleStage1 = tvSubTitleStage1;
    this.tvTitleStage1 = tvTitleStage1;
    this.tvTitleStage2 = tvTitleStage2;
  }

  /**
   * A concrete subclass implements this; getModel returns whatever that implementation stores in
   * mModel.
   */
  public abstract void setModel(@Nullable DocumentsData Model);

  @Nullable
  public DocumentsData getModel() {
    return mModel;
  }

  /**
   * Uses the component registered with DataBindingUtil. When attachToRoot is true, the inflated
   * view is added to root.
   */
  @NonNull
  public static ItemDocumentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_document_vehicle and returns its binding. The
    // component may be null.
    return ViewDataBinding.<ItemDocumentVehicleBinding>inflateInternal(inflater, R.layout.item_document_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentVehicleBinding>inflateInternal(inflater, R.layout.item_document_vehicle, null, false, component);
  }

  public static ItemDocumentVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view using this layout id and casts the result to this type.
    return (ItemDocumentVehicleBinding)bind(component, view, R.layout.item_document_vehicle);
  }
}
