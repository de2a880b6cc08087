/*
 * Typed handle for the option-text row. It exposes its root LinearLayout and holds a bindable
 * OptionsItem model that subclasses set through setModel. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_option_text. The
 * data binding library decides which concrete subclass comes back.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.takeQuiz.OptionsItem;

public abstract class ListItemOptionTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linText;

  /**
   * Subclasses write this in setModel, and executeBindings reads the text from it.
   */
  @Bindable
  protected OptionsItem model;

  /**
   * linText arrives already resolved from the mapped views array. _localFieldCount is the number
   * of observable fields the subclass registers.
   */
  protected ListItemOptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linText = linText;
  }

  @NonNull
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the returned root itself.
    return (ListItemOptionTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (ListItemOptionTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option_text, null, false, component);
  }

  public static ListItemOptionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOptionTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of
    // list_item_option_text.
    return (ListItemOptionTextBinding)ViewDataBinding.bind(component, view, R.layout.list_item_option_text);
  }

  @Nullable
  public OptionsItem getModel() {
    return model;
  }

  public abstract void setModel(@Nullable OptionsItem model);
}
