/*
 * Declares a typed handle for the list_item_subject layout, exposing the card, its image and a
 * bindable SubjectModel kept in mSubject. The static factories inflate or bind through
 * ViewDataBinding with R.layout.list_item_subject and cast the result, so the object returned is
 * whichever subclass the library maps to that layout. ListItemSubjectBindingImpl,
 * ListItemSubjectBindingLandImpl and ListItemSubjectBindingLargeLandImpl extend it with the same
 * logic. Data goes in through the abstract setSubject, which subclasses implement to mark dirty
 * state and request a rebind.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.selectSubject.SubjectModel;

public abstract class ListItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubject;

  @NonNull
  public final AppCompatImageView ivSubject;

  /**
   * Set only by the subclass setSubject; it is null until then and getSubject returns it
   * unchanged.
   */
  @Bindable
  protected SubjectModel mSubject;

  /**
   * In each subclass, cvSubject is bindings slot 0, the layout root, so the card and the root are
   * one view.
   */
  protected ListItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubject, AppCompatImageView ivSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubject = cvSubject;
    this.ivSubject = ivSubject;
  }

  public abstract void setSubject(@Nullable SubjectModel subject);

  @Nullable
  public SubjectModel getSubject() {
    return mSubject;
  }

  @NonNull
  public static ListItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true needs a non-null root to add the
    // card to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return (ListItemSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subject, null, false, component);
  }

  public static ListItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated list_item_subject layout.
    return (ListItemSubjectBinding)ViewDataBinding.bind(component, view, R.layout.list_item_subject);
  }
}
