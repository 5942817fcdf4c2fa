/*
 * Gives typed access to the upload_documents layout: the next button, back button, title text and
 * ViewPager2 arrive as final fields, and the UploadDocumentsVM is held in a @Bindable field that
 * the concrete setViewModel writes. inflate and bind turn a LayoutInflater or an existing root
 * view into an instance. The overloads without a component fill in DataBindingUtil's default one
 * and delegate, so all paths end in ViewDataBinding's inflateInternal or bind with
 * R.layout.upload_documents.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torronix.R;
import com.torronix.views.uploaddocuments.UploadDocumentsVM;

/**
 * Binding for the document upload screen: a pager of documents with back and next buttons.
 */
public abstract class UploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected UploadDocumentsVM mViewModel;

  /**
   * The views come in already found in the inflated tree and are kept for the binding's life, so
   * the tree is not searched again.
   */
  protected UploadDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatImageView ivBack, AppCompatTextView tvTitle,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  /**
   * getViewModel returns whatever the implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable UploadDocumentsVM viewModel);

  @Nullable
  public UploadDocumentsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, while false only uses root for its
    // layout params.
    return ViewDataBinding.<UploadDocumentsBinding>inflateInternal(inflater, R.layout.upload_documents, root, attachToRoot, component);
  }

  @NonNull
  public static UploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<UploadDocumentsBinding>inflateInternal(inflater, R.layout.upload_documents, null, false, component);
  }

  public static UploadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an upload_documents layout.
    return (UploadDocumentsBinding)bind(component, view, R.layout.upload_documents);
  }
}
