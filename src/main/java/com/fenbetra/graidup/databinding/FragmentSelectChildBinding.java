/*
 * Base binding for the fragment_select_child layout. A variant subclass passes in the three views,
 * and its setters write the two bindable fields that the getters here read back. Every inflate and
 * bind overload ends in a ViewDataBinding call with the fragment_select_child layout id; the
 * shorter overloads supply DataBindingUtil's default component. The object that comes back is cast
 * to this type.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.selectchild.FragmentSelectChild;
import com.fenbetra.graidup.ui.selectchild.SelectChildViewModel;

/**
 * Holds the child list's views and its two variables. Each layout variant's subclass fills these
 * fields and implements the two setters.
 */
public abstract class FragmentSelectChildBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnRegister;

  @NonNull
  public final LottieAnimationView chat;

  @NonNull
  public final RecyclerView rvChilds;

  @Bindable
  protected FragmentSelectChild mView;

  @Bindable
  protected SelectChildViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown variant subclasses pass 0, as
   * they observe no fields.
   */
  protected FragmentSelectChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnRegister, LottieAnimationView chat, RecyclerView rvChilds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.chat = chat;
    this.rvChilds = rvChilds;
  }

  public abstract void setView(@Nullable FragmentSelectChild view);

  @Nullable
  public FragmentSelectChild getView() {
    // Null until a subclass's setView stores a value; it returns the last value stored.
    return mView;
  }

  public abstract void setViewModel(@Nullable SelectChildViewModel viewModel);

  @Nullable
  public SelectChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so an object that is not a FragmentSelectChildBinding throws
    // ClassCastException.
    return (FragmentSelectChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the overload below inflates with a null root and attachToRoot
    // false, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSelectChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_child, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_select_child, using the default component.
   */
  public static FragmentSelectChildBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_select_child, because bind looks its binding
    // up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectChildBinding) ViewDataBinding.bind(component, view, R.layout.fragment_select_child);
  }
}
