/*
 * Binds the activity_selected_child_home layout. mapBindings collects the root and twelve id'd
 * views into a 13-slot array, the private constructor casts each slot to its widget type for the
 * parent, and the root is retagged with this binding. Construction and invalidateAll set the
 * lock-guarded dirty flags and request a rebind. executeBindings only clears them, so the view and
 * viewModel stored by the setters are not applied to any widget here.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome;
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentViewModel;

public class ActivitySelectedChildHomeBindingImpl extends ActivitySelectedChildHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order the ids are listed, with 0 held for the root, so twelve ids need
   * 13 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.itimer, 1);
    sViewsWithIds.put(R.id.btnUpdate, 2);
    sViewsWithIds.put(R.id.idClass, 3);
    sViewsWithIds.put(R.id.countClassmate, 4);
    sViewsWithIds.put(R.id.countlesson, 5);
    sViewsWithIds.put(R.id.countQuestion, 6);
    sViewsWithIds.put(R.id.rScore, 7);
    sViewsWithIds.put(R.id.qScore, 8);
    sViewsWithIds.put(R.id.lesson_but, 9);
    sViewsWithIds.put(R.id.btnClassRoom, 10);
    sViewsWithIds.put(R.id.reading_but, 11);
    sViewsWithIds.put(R.id.btnWord, 12);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Replaced by 0x4 in the constructor's invalidateAll; only executeBindings brings it back to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectedChildHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySelectedChildHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example btnClassRoom was given slot 10, so the first widget argument is bindings[10];
    // the arguments follow the parent's field order, not the slot order, and the local field count
    // of 0 matches onFieldChange tracking nothing.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        );
    // Slot 0 holds the layout root; clearing its tag drops the marker used for mapping before
    // setRootTag attaches this binding.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings zeroes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Check if mDirtyFlags is not equal 0
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id other than BR.view and BR.viewModel returns false; a value of the wrong class fails at
    // the cast with ClassCastException.
    if (BR.view == variableId) {
      setView((com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable ActivitySelectedStudentHome view) {
    // Only assigns the field; the flags stay as they are and no rebind is requested.
    this.view = view;
  }
  @Override
  public void setViewModel(@Nullable SelectedStudentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * No observable fields are tracked, so field changes never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
}
