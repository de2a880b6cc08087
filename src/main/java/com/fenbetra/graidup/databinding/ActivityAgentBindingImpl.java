/*
 * Keeps the activity_agent views in step with an AgentViewModel: setViewModel and whole-object
 * changes reported by the registered AgentModel set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and writes model.refNo into etPIN. Text typed
 * into etPIN flows back through etPINandroidTextAttrChanged into model.setRefNo. The constructor
 * runs invalidateAll last, and the 0x8 bit it sets is what lets the first pass install the text
 * watcher. The methods here read and write mDirtyFlags only while holding the instance lock.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

public class ActivityAgentBindingImpl extends ActivityAgentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each listed view id to its slot in the bindings array; slots 0 and 1 are not listed, and
   * those views are the root and etPIN, whose tags the constructor clears after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lay1, 2);
    sViewsWithIds.put(R.id.idisplay, 3);
    sViewsWithIds.put(R.id.lay2, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.imCall, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAgentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 8-slot array, one slot per view index from 0 to 7 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the superclass constructor expects, so a layout whose view at
   * that id has another class fails here with ClassCastException.
   */
  private ActivityAgentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 matches the single observed local field, id 0, which onFieldChange() handles.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    this.etPIN.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind() on the same view can find it.
    setRootTag(root);
    // Schedules the first executeBindings with 0x8 set, which writes etPIN's text and installs its
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs. 0x8 alone passes both checks in executeBindings(), so any pending
        // bits are covered.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // sIncludes is null, so there are no included bindings to ask and the dirty flags alone decide
    // the answer.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, so the caller can tell the variable is not used by this
    // layout.
    boolean variableSet = true;
    // 6: view, 7: viewModel
    if (BR.view == variableId) {
      setView((com.fenbetra.graidup.ui.agent.AgentActivity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fenbetra.graidup.ui.agent.AgentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. It sets no dirty bit and sends no notification, because nothing in
   * executeBindings() reads view.
   */
  public void setView(@Nullable com.fenbetra.graidup.ui.agent.AgentActivity view) {
    this.view = view;
  }
  /**
   * Bit 0x4 passes the 0xd mask, so the next pass re-reads getModel(), moves the listener to the
   * new model and resets etPIN's text; it does not pass 0x8, so the watcher is not installed
   * again. A null viewModel leads to a null text on that pass.
   */
  public void setViewModel(@Nullable com.fenbetra.graidup.ui.agent.AgentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelModel((com.fenbetra.graidup.ui.agent.AgentModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object notification sets 0x1; a notification for any single property returns
   * false, leaves the flags alone and does not refresh etPIN.
   */
  private boolean onChangeViewModelModel(com.fenbetra.graidup.ui.agent.AgentModel ViewModelModel, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change arriving during this pass
    // sets fresh bits and a fresh request instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelModelRefNo = null;
    com.fenbetra.graidup.ui.agent.AgentViewModel viewModel = this.viewModel;
    com.fenbetra.graidup.ui.agent.AgentModel viewModelModel = null;

    // 0xd is 0x1 | 0x4 | 0x8: model changed, viewModel replaced, or full rebind. After
    // setViewModel alone the flags are 0x4, and 0x4 & 0xd = 0x4, so this branch runs.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
        // Points local field 0 at the current model, dropping the listener on any earlier model;
        // with a null model it only removes the old one.
        updateRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.refNo
                    viewModelModelRefNo = viewModelModel.getRefNo();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPIN, viewModelModelRefNo);
    }
    // Only invalidateAll sets 0x8, so the watcher is installed on the first pass and after each
    // full invalidation, not after ordinary changes.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPIN, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPINandroidTextAttrChanged);
    }
  }
  /**
   * Called by the watcher when etPIN's text changes; it stores the current text as a String into
   * the model, and if viewModel or its model is null the typed text is not stored anywhere.
   */
  private androidx.databinding.InverseBindingListener etPINandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.model.refNo
      //         is viewModel.model.setRefNo((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPIN);
      // localize variables for thread safety
      // viewModel
      com.fenbetra.graidup.ui.agent.AgentViewModel viewModel = ActivityAgentBindingImpl.this.viewModel;
      // viewModel.model
      com.fenbetra.graidup.ui.agent.AgentModel viewModelModel = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.model != null
      boolean viewModelModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelModel = viewModel.getModel();

        viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
        if (viewModelModelJavaLangObjectNull) {




          // getModel() is called again here instead of reusing the model registered in
          // executeBindings, so the text goes to whatever model the view model returns at this
          // moment.
          viewModelModel.setRefNo(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.model
      0x4L: viewModel
      0x8L: full rebind
    flag mapping end*/
}
