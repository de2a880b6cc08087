/*
 * Binds the register-child layout to a RegisterChildViewModel with the same slot layout and
 * dirty-bit scheme as ActivityRegisterChildBindingImpl. mapBindings collects 13 views, which the
 * constructor passes to the superclass before forcing a full bind. setViewModel, model
 * notifications and class-name LiveData changes each OR a bit into mDirtyFlags. executeBindings
 * then consumes the mask and refreshes only the affected views. An inverse listener on etName
 * writes typed text back into the model's name.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.BR;
import com.fenbetra.graidup.ui.registerchild.RegisterChildModel;
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel;

public class ActivityRegisterChildBindingLandImpl extends ActivityRegisterChildBinding {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for views without binding tags: ids go to slots 7 through 12, and slots 0
     * through 6 come from tags.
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
     * Bits: 0x1 is a model notification, 0x2 a class-name LiveData change, 0x8 a new viewModel,
     * and 0x10 a full rebind. The starting -1 is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Fires after etName's text changes, once its watcher is installed in executeBindings, and
     * stores the text as viewModel.model.name.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.name
            String viewModelModelName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel
            RegisterChildViewModel viewModel = ActivityRegisterChildBindingLandImpl.this.viewModel;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            RegisterChildModel viewModelModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // If the view model or its model is null, for example before setViewModel, the edit is
            // left unsaved rather than throwing.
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

    public ActivityRegisterChildBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot array of 13, covering view indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterChildBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots are observed, 0 for the model and 1 for the class-name LiveData. Each
        // cast must match the slot index the layout assigns to that view.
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
        // Removes the binding tags used only to find these views during mapping.
        this.etClass.setTag(null);
        this.etName.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the root later.
        setRootTag(root);
        // Queues the first complete bind; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment of 0x10, which every mask in executeBindings includes, so all
            // views refresh and the etName watcher is set again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number used at registration; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelModel((com.fenbetra.graidup.ui.registerchild.RegisterChildModel) object, fieldId);
            case 1:
                return onChangeViewModelModelClassName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelModel(com.fenbetra.graidup.ui.registerchild.RegisterChildModel ViewModelModel, int fieldId) {
        // Only BR._all counts. Single-property notifications from the model return false and leave
        // the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelModelClassName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelClassName, int fieldId) {
        // Likewise for the LiveData slot: bit 0x2 is set only for BR._all.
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
        // Unknown variable ids fall through to false.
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
        // Stored only; nothing in executeBindings reads it, so no flag or rebind follows.
        this.view = View;
    }

    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // With 0x8 set, the next pass re-reads every model-derived value from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        // Publishes the viewModel change to listeners on this binding before requesting the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means changes that arrive during the pass
            // mark new bits and schedule another pass.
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

        // 0x1b covers 0x1, 0x2, 0x8 and 0x10. Example: setViewModel sets 0x8, and 0x8 & 0x1b is
        // 0x8, so this block runs; 0x8 & 0x19 is also 0x8, so the name and images are read too.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.model
                ViewModelModel = viewModel.getModel();
            }
            // Moves the slot 0 observer onto the model now held by the view model; passing null
            // unregisters it.
            updateRegistration(0, ViewModelModel);

            // The LiveData bit 0x2 is absent from 0x19, so a class-name change alone does not
            // re-read the name or images.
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
            // Moves the slot 1 observer onto the current class-name LiveData; passing null
            // unregisters it.
            updateLiveDataRegistration(1, ViewModelModelClassName);

            // With no LiveData or no value yet, etClass is set to null.
            if (ViewModelModelClassName != null) {
                // read viewModel.model.class_name.getValue()
                ViewModelModelClassNameViewModelClassName = ViewModelModelClassName.getValue();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClass, ViewModelModelClassNameViewModelClassName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This write passes through etName's watcher into the inverse listener; setText skips
            // unchanged text, so an edit echoed back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, ViewModelModelName);
            // Image URLs go to the app's BindingAdapters as they are, null included.
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar1, ViewModelModelAvatar1);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar2, ViewModelModelAvatar2);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar3, ViewModelModelAvatar3);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivUser, ViewModelModelImage_url);
        }
        // Only a full rebind (0x10) installs the text watcher, so ordinary data changes leave it
        // in place.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
        }
    }
}
