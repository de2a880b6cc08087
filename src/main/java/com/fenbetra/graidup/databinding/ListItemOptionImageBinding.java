/*
 * Typed handle for the option-image row. It holds four views resolved by id and a bindable
 * OptionsItem model that subclasses set through setModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_option_image.
 * The data binding library picks the concrete subclass from the inflated layout, so callers see
 * only this abstract type.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.takeQuiz.OptionsItem;

public abstract class ListItemOptionImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imagoo;

  @NonNull
  public final LinearLayout linImage;

  @NonNull
  public final LottieAnimationView lotCorrect;

  @NonNull
  public final LottieAnimationView lotWrong;

  /**
   * Kept here so getModel works for every variant. Each subclass decides whether setting it
   * triggers a rebind.
   */
  @Bindable
  protected OptionsItem model;

  /**
   * The subclass has already resolved the views, and this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ListItemOptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imagoo, LinearLayout linImage, LottieAnimationView lotCorrect,
      LottieAnimationView lotWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagoo = imagoo;
    this.linImage = linImage;
    this.lotCorrect = lotCorrect;
    this.lotWrong = lotWrong;
  }

  @NonNull
  public static ListItemOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return (ListItemOptionImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemOptionImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option_image, null, false, component);
  }

  public static ListItemOptionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOptionImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view is expected to be the root of
    // list_item_option_image.
    return (ListItemOptionImageBinding)ViewDataBinding.bind(component, view, R.layout.list_item_option_image);
  }

  @Nullable
  public OptionsItem getModel() {
    return model;
  }

  public abstract void setModel(@Nullable OptionsItem model);
}
