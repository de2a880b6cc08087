/*
 * Behaves like ActivitySelectTopicsBindingImpl for the same activity_select_topics layout, with
 * the same three ids in the same slots, the same lock-guarded dirty flags, and an executeBindings
 * that only resets them. Values passed to setView, setViewModel or setVariable stay in the
 * parent's fields for the getters, but this class applies them to no widget.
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

public class ActivitySelectTopicsBindingLandImpl extends ActivitySelectTopicsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // rvLessons sits in slot 2, so the constructor casts bindings[2] to
    // HorizontalCarouselRecyclerView for it; the slot numbers, not the argument order, tie each
    // cast to its id.
    sViewsWithIds.put(com.fenbetra.graidup.R.id.searcher, 1);
    sViewsWithIds.put(com.fenbetra.graidup.R.id.rvLessons, 2);
    sViewsWithIds.put(com.fenbetra.graidup.R.id.linNoRecords, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Overwritten with 0x4 by invalidateAll inside the constructor, so it stays nonzero until the
   * first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectTopicsBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills slots 0 to 3; a view whose id is missing from the layout leaves its slot
    // null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySelectTopicsBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields agrees with onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.fenbetra.graidup.utils.HorizontalCarouselRecyclerView) bindings[2]
        , (androidx.appcompat.widget.SearchView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which clears the flags.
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
   * Reports pending from construction until executeBindings resets the flags to 0.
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
    if (BR.view == variableId) {
      setView((com.fenbetra.graidup.ui.selectTopics.ActivitySelectTopics) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fenbetra.graidup.ui.selectTopics.LessonViewModel) variable);
    }
    else {
      // Returning false signals that variableId belongs to neither bindable variable of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable ActivitySelectTopics view) {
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
