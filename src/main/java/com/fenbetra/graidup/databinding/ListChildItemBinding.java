/*
 * Abstract base for the list_child_item layout that exposes its seven views as public final fields
 * and holds the bindable ChildsItem variable. Subclasses find the views, pass them to the
 * constructor, and implement setChild to store the child and refresh the views. The static inflate
 * and bind methods go through ViewDataBinding with the list_child_item layout id and cast the
 * result to this type. The overloads without a component use DataBindingUtil's default component.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.login.ChildsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListChildItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CircleImageView ivChild;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout linChild;

  @NonNull
  public final AppCompatTextView tvChildName;

  /**
   * Written by subclasses in setChild and returned by getChild. It stays null until a child is
   * set.
   */
  @Bindable
  protected ChildsItem mChild;

  /**
   * _localFieldCount tells the superclass how many observable objects the subclass registers. The
   * view arguments come from the subclass's already-mapped view array.
   */
  protected ListChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, AppCompatImageView ivCancel, CircleImageView ivChild,
      AppCompatImageView ivCross, AppCompatImageView ivEdit, LinearLayout linChild,
      AppCompatTextView tvChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivCancel = ivCancel;
    this.ivChild = ivChild;
    this.ivCross = ivCross;
    this.ivEdit = ivEdit;
    this.linChild = linChild;
    this.tvChildName = tvChildName;
  }

  public abstract void setChild(@Nullable ChildsItem child);

  @Nullable
  public ChildsItem getChild() {
    return mChild;
  }

  @NonNull
  public static ListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to supply layout params to the inflated
    // root, as in LayoutInflater.
    return (ListChildItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // container.
    return (ListChildItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_child_item, null, false, component);
  }

  public static ListChildItemBinding bind(@NonNull View view) {
    // The view passed in must already be inflated from list_child_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (ListChildItemBinding) ViewDataBinding.bind(component, view, R.layout.list_child_item);
  }
}
