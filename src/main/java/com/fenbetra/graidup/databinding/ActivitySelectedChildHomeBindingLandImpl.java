/*
 * Does the same work as ActivitySelectedChildHomeBindingImpl for the activity_selected_child_home
 * layout, with identical id-to-slot mapping, constructor casts and flag handling. Its
 * executeBindings clears the dirty flags under the lock without reading view or viewModel, so the
 * two setters and setVariable only keep references for the parent's getters.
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

public class ActivitySelectedChildHomeBindingLandImpl extends ActivitySelectedChildHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // itimer holds slot 1, right after the root in slot 0, and the constructor passes bindings[1]
    // as the eighth widget argument, the one the parent stores in itimer.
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
   * Holds -1 only until the constructor's invalidateAll writes 0x4; any nonzero value counts as
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectedChildHomeBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 13 slots, 0 for the root and 1 to 12 for the ids above; an id absent
    // from the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySelectedChildHomeBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast names the slot of its id, for instance bindings[9], mapped from lesson_but,
    // becomes lessonBut.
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
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root, which lets the binding be found again from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock so it cannot interleave with executeBindings zeroing it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Pending from construction until executeBindings resets the flags.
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
      setView((com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentViewModel) variable);
    }
    else {
      // Only BR.view and BR.viewModel are recognised; false tells the caller the variable is not
      // part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable ActivitySelectedStudentHome view) {
    // Keeps the reference without touching the dirty flags or requesting a rebind.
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
