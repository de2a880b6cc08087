/*
 * Binds the activity_select_topics layout: the constructor maps the root and three id'd views into
 * an array, hands the views to the parent and marks the binding dirty. The dirty flags are read
 * and written only under this object's lock. invalidateAll sets them and requests a rebind, and
 * executeBindings just clears them, so the view and viewModel set through setVariable or the typed
 * setters are stored but not written into any widget here.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.ui.selectTopics.ActivitySelectTopics;
import com.fenbetra.graidup.ui.selectTopics.LessonViewModel;
import com.fenbetra.graidup.BR;

public class ActivitySelectTopicsBindingImpl extends ActivitySelectTopicsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so three ids
   * need an array of 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.fenbetra.graidup.R.id.searcher, 1);
    sViewsWithIds.put(com.fenbetra.graidup.R.id.rvLessons, 2);
    sViewsWithIds.put(com.fenbetra.graidup.R.id.linNoRecords, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before the binding is
   * returned.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySelectTopicsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 fits onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.fenbetra.graidup.utils.HorizontalCarouselRecyclerView) bindings[2]
        , (androidx.appcompat.widget.SearchView) bindings[1]
        );
    // Clears the tag the root carried when the layout was mapped, and setRootTag then attaches
    // this binding to the root view.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
   * True from construction, either -1 or 0x4, until executeBindings clears the flags.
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
    // Unknown ids return false so the caller learns this layout has no such variable; a value of
    // the wrong type fails at the cast with ClassCastException.
    if (BR.view == variableId) {
      setView((com.fenbetra.graidup.ui.selectTopics.ActivitySelectTopics) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fenbetra.graidup.ui.selectTopics.LessonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable ActivitySelectTopics view) {
    // Stores the reference only; no dirty flag is set and no rebind is requested.
    this.view = view;
  }
  @Override
  public void setViewModel(@Nullable LessonViewModel viewModel) {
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
