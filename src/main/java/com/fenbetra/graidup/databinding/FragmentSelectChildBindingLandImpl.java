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

/**
 * Child list binding for the land variant. No expression reads its variables, so a binding
 * pass only clears the dirty flags.
 */
public class FragmentSelectChildBindingLandImpl extends FragmentSelectChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold views reached only by id. Slot 0 is the root, so it is not listed here.
    sViewsWithIds.put(R.id.btnRegister, 1);
    sViewsWithIds.put(R.id.chat, 2);
    sViewsWithIds.put(R.id.rvChilds, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSelectChildBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count, since indices 0 through 3 are read from the bindings array below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSelectChildBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pass as pending, but the pass changes no view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only ids 6 and 7 are accepted; any other id returns false and changes nothing. A value of the
   * wrong class throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6: view, 7: viewModel
    if (BR.view == variableId) {
      setView((com.fenbetra.graidup.ui.selectchild.FragmentSelectChild) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fenbetra.graidup.ui.selectchild.SelectChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: nothing in executeBindings() reads view.
   */
  public void setView(@Nullable com.fenbetra.graidup.ui.selectchild.FragmentSelectChild View) {
    this.mView = View;
  }
  /**
   * Only stores the reference: nothing in executeBindings() reads viewModel.
   */
  public void setViewModel(@Nullable com.fenbetra.graidup.ui.selectchild.SelectChildViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: view
      0x2L: viewModel
      0x4L: full rebind
    flag mapping end*/
}
