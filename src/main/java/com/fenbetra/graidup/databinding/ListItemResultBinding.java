/*
 * Declares a typed handle for the list_item_result layout: two image views, two text views and a
 * bindable SelectedStudentModel kept in mModel. Each static inflate and bind factory passes
 * R.layout.list_item_result to ViewDataBinding and casts the result, so the object returned is the
 * subclass the library maps to that layout. Callers supply data through setModel, which subclasses
 * implement to record dirty state and schedule a rebind, while getModel only reads the stored
 * field.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel;

public abstract class ListItemResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivScienceReport;

  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final AppCompatTextView tvAnswers;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Written only by the subclass's setModel; it is null until a model is set, and getModel then
   * returns null.
   */
  @Bindable
  protected SelectedStudentModel mModel;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is how many observable
   * fields it watches.
   */
  protected ListItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivScienceReport, AppCompatImageView ivSub, AppCompatTextView tvAnswers,
      AppCompatTextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScienceReport = ivScienceReport;
    this.ivSub = ivSub;
    this.tvAnswers = tvAnswers;
    this.tvPercent = tvPercent;
  }

  public abstract void setModel(@Nullable SelectedStudentModel model);

  @Nullable
  public SelectedStudentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root; the cast holds because this
    // layout id maps to a ListItemResultBinding subclass.
    return (ListItemResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a container itself.
    return (ListItemResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_result, null, false, component);
  }

  public static ListItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already be the root of an inflated list_item_result layout.
    return (ListItemResultBinding)ViewDataBinding.bind(component, view, R.layout.list_item_result);
  }
}
