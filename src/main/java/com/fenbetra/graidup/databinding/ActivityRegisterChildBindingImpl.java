/*
 * Binds the register-child screen's views to a RegisterChildViewModel and keeps them in step with
 * its model in both directions. The constructor pulls the views out of the inflated tree once,
 * into a 13-slot array, and hands them to the superclass. After that, a dirty-flag mask records
 * what changed. setViewModel sets bits, as do notifications from the observed model and its
 * class-name LiveData, and so does invalidateAll. Each requested rebind ends in executeBindings,
 * which takes and clears the mask and refreshes only the views whose inputs are flagged. Text
 * typed into etName is copied back into the model's name by an inverse listener.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.BR;
import com.fenbetra.graidup.ui.registerchild.RegisterChildModel;
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel;

public class ActivityRegisterChildBindingImpl extends ActivityRegisterChildBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 12 are found by id, while slots 0
     * to 6 are found through binding tags during mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbetra.graidup.R.id.iplay2, 7);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.back, 8);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.frame, 9);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.book, 10);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.ivTakePicture, 11);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.idisplay, 12);
    }
    /**
     * Dirty bits: 0x1 means the model notified, 0x2 means the class-name LiveData changed, 0x8
     * means viewModel was replaced, and 0x10 means a full rebind. The initial -1 is overwritten
     * with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs after etName's text changes, once executeBindings has installed the watcher, and copies
     * the text into viewModel.model.name.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.name
            String viewModelModelName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel
            RegisterChildViewModel viewModel = ActivityRegisterChildBindingImpl.this.viewModel;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            RegisterChildModel viewModelModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // Both null checks matter: the listener can fire before setViewModel is called or
            // while the model is unset, and in that case the typed text is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel.setName(((java.lang.String) (viewModelModelName)));
                }
            }
        }
    };

    /**
     * 13 is the size of the slot array, one entry per view index 0 to 12 that mapBindings fills.
     */
    public ActivityRegisterChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots: slot 0 for the model and slot 1 for its
        // class-name LiveData. The casts follow slot indices, so renumbering views in the layout
        // must be matched here.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.FrameLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        // The binding tags were only needed to locate these views during mapBindings; clearing
        // them leaves the views untagged.
        this.etClass.setTag(null);
        this.etName.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so this bit
            // alone refreshes every view and reinstalls the etName watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, that is, between a change and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelModel((com.fenbetra.graidup.ui.registerchild.RegisterChildModel) object, fieldId);
            case 1:
                return onChangeViewModelModelClassName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelModel(com.fenbetra.graidup.ui.registerchild.RegisterChildModel ViewModelModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification for one
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelModelClassName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelClassName, int fieldId) {
        // The same rule applies to the LiveData slot: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than view and viewModel, so a caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild View) {
        // Only stores the reference. executeBindings never reads view, so no dirty bit is set and
        // no rebind is requested.
        this.view = View;
    }

    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read the model, its name, its image URLs and its
            // class name from the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Informs listeners registered on this binding that its viewModel property changed, before
        // the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelModelClassNameViewModelClassName = null;
        java.lang.String ViewModelModelName = null;
        com.fenbetra.graidup.ui.registerchild.RegisterChildModel ViewModelModel = null;
        com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelModelClassName = null;
        java.lang.String ViewModelModelImage_url = null;
        java.lang.String ViewModelModelAvatar3 = null;
        java.lang.String ViewModelModelAvatar2 = null;
        java.lang.String ViewModelModelAvatar1 = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 combined, so any model, LiveData, viewModel or full
        // change re-reads the model. Example: a LiveData change alone (0x2) enters here but skips
        // the 0x19 block, so only etClass is rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.model
                ViewModelModel = viewModel.getModel();
            }
            // Points slot 0 at the current model, so a replaced model stops driving this binding
            // and the new one starts; null clears the slot.
            updateRegistration(0, ViewModelModel);

            // 0x19 is 0x1, 0x8 and 0x10 combined, leaving out the LiveData bit because the name
            // and image URLs do not depend on it.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModelModel != null) {
                    // read viewModel.model.name
                    ViewModelModelName = ViewModelModel.getName();
                    // read viewModel.model.image_url
                    ViewModelModelImage_url = ViewModelModel.getImage_url();
                    // read viewModel.model.avatar3
                    ViewModelModelAvatar3 = ViewModelModel.getAvatar3();
                    // read viewModel.model.avatar2
                    ViewModelModelAvatar2 = ViewModelModel.getAvatar2();
                    // read viewModel.model.avatar1
                    ViewModelModelAvatar1 = ViewModelModel.getAvatar1();
                }
            }

            if (ViewModelModel != null) {
                // read viewModel.model.class_name
                ViewModelModelClassName = ViewModelModel.getClass_name();
            }
            // Points slot 1 at the model's current class-name LiveData, or clears it when the
            // model is null.
            updateLiveDataRegistration(1, ViewModelModelClassName);

            // If the LiveData is missing or holds no value yet, etClass is given null.
            if (ViewModelModelClassName != null) {
                // read viewModel.model.class_name.getValue()
                ViewModelModelClassNameViewModelClassName = ViewModelModelClassName.getValue();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClass, ViewModelModelClassNameViewModelClassName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writing etName also triggers its watcher and the inverse listener.
            // TextViewBindingAdapter.setText skips text equal to what is shown, so a value just
            // read back is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, ViewModelModelName);
            // Each image view receives its URL through the app's BindingAdapters, including null
            // when there is no model.
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar1, ViewModelModelAvatar1);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar2, ViewModelModelAvatar2);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar3, ViewModelModelAvatar3);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivUser, ViewModelModelImage_url);
        }
        // The watcher is attached only on a full rebind (0x10), so it is installed once after
        // construction and not again on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
        }
    }
}
