/*
 * Keeps the registration layout's views and a RegisterViewModel in step, in both directions. The
 * constructor collects the inflated views into a 25-slot array, hands them to the superclass
 * fields and calls invalidateAll, which schedules executeBindings. executeBindings copies the
 * name, email, mobile and four image URLs from viewModel.getModel() into the views. Three inverse
 * listeners copy edited text back into the same model. A long bitmask, guarded by synchronizing on
 * this, records what changed: setViewModel, a whole-model change reported through onFieldChange,
 * and invalidateAll each set a bit that executeBindings reads and clears.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

/**
 * Concrete binding: the superclass holds the public view fields and the mView and mViewModel
 * variables that this class writes.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id from R.id to its slot in the bindings array; only views that are found by id
     * appear here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 24 go to views that need a field but carry no binding expression. Slots 0 to
        // 7 are left for the root and the seven views with expressions, which mapBindings finds by
        // their layout tags.
        sViewsWithIds.put(R.id.vStep, 8);
        sViewsWithIds.put(R.id.page1, 9);
        sViewsWithIds.put(R.id.t1, 10);
        sViewsWithIds.put(R.id.ccp, 11);
        sViewsWithIds.put(R.id.next, 12);
        sViewsWithIds.put(R.id.page2, 13);
        sViewsWithIds.put(R.id.txt_number, 14);
        sViewsWithIds.put(R.id.vPin, 15);
        sViewsWithIds.put(R.id.resender, 16);
        sViewsWithIds.put(R.id.continuous, 17);
        sViewsWithIds.put(R.id.page3, 18);
        sViewsWithIds.put(R.id.frame, 19);
        sViewsWithIds.put(R.id.btnFinish, 20);
        sViewsWithIds.put(R.id.ivTakePicture, 21);
        sViewsWithIds.put(R.id.tx_web, 22);
        sViewsWithIds.put(R.id.idisplay, 23);
        sViewsWithIds.put(R.id.chat, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 25 is the slot count, one past the highest index (24) in sViewsWithIds; mapBindings walks
     * root and fills each slot with its view.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0 is the RegisterModel that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.hbb20.CountryCodePicker) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.fenbetra.graidup.utils.PinView) bindings[15]
            , (com.fenbetra.graidup.utils.StepView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the expression views, leaving the views'
        // tags unset afterward.
        this.etEmail.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: Java initializes the listener fields and the all-ones mask right after
        // the super call, and this call replaces that mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone (0x8) passes both the 0xd test, which
                // re-reads every model value, and the 0x8 test, which attaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 from a model change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view or viewModel, so that variable is not part of
        // this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fenbetra.graidup.ui.register.ActivityRegister) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenbetra.graidup.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.fenbetra.graidup.ui.register.ActivityRegister View) {
        // Only stores the reference: no dirty bit and no rebind, and no expression in
        // executeBindings reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) falls inside 0xd, so the next pass reads the model from the new view
            // model and moves the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the RegisterModel passed to updateRegistration(0, ...). No other id is
        // registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((com.fenbetra.graidup.ui.register.RegisterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(com.fenbetra.graidup.ui.register.RegisterModel ViewModelModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true, which triggers a
        // rebind. A notification for a single property returns false, so no rebind is scheduled
        // for it.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelName = null;
        java.lang.String viewModelModelEmail = null;
        java.lang.String viewModelModelImage_url = null;
        java.lang.String viewModelModelAvatar3 = null;
        java.lang.String viewModelModelAvatar2 = null;
        java.lang.String viewModelModelAvatar1 = null;
        com.fenbetra.graidup.ui.register.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelModelMobile = null;
        com.fenbetra.graidup.ui.register.RegisterModel viewModelModel = null;

        // 0xd covers bits 0, 2 and 3 (1 + 4 + 8 = 13), so a model change, a new view model or
        // invalidateAll each cause the values to be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Runs even when the model is null; that drops the observer from any previous
                // model, while a non-null model is observed under local id 0.
                updateRegistration(0, viewModelModel);


                // With no view model or no model, every string stays null and is still pushed to
                // the views below.
                if (viewModelModel != null) {
                    // read viewModel.model.name
                    viewModelModelName = viewModelModel.getName();
                    // read viewModel.model.email
                    viewModelModelEmail = viewModelModel.getEmail();
                    // read viewModel.model.image_url
                    viewModelModelImage_url = viewModelModel.getImage_url();
                    // read viewModel.model.avatar3
                    viewModelModelAvatar3 = viewModelModel.getAvatar3();
                    // read viewModel.model.avatar2
                    viewModelModelAvatar2 = viewModelModel.getAvatar2();
                    // read viewModel.model.avatar1
                    viewModelModelAvatar1 = viewModelModel.getAvatar1();
                    // read viewModel.model.mobile
                    viewModelModelMobile = viewModelModel.getMobile();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves a view alone when its text already matches, so pushing back a value
            // the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelModelName);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar1, viewModelModelAvatar1);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar2, viewModelModelAvatar2);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar3, viewModelModelAvatar3);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivUser, viewModelModelImage_url);
        }
        // Only invalidateAll sets bit 3. The watchers are therefore attached on the first pass and
        // after full invalidations, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null callbacks leave only the inverse listener, which runs on each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current email text and stores it through setEmail on viewModel.getModel(); if
        // the view model or the model is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.email
            //         is viewModel.model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.model
            com.fenbetra.graidup.ui.register.RegisterModel viewModelModel = null;
            // viewModel
            com.fenbetra.graidup.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            // The checks use the local copy of mViewModel, so a setViewModel on another thread
            // cannot swap it between check and use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    // Writes directly into the model; the views refresh afterward only if the
                    // model raises BR._all, as handled in onChangeViewModelModel.
                    viewModelModel.setEmail(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the email listener, but reads the mobile field and stores it with
        // setMobile; nothing is written when the view model or the model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.mobile
            //         is viewModel.model.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel.model
            com.fenbetra.graidup.ui.register.RegisterModel viewModelModel = null;
            // viewModel
            com.fenbetra.graidup.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel.setMobile(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the email listener, but reads the name field and stores it with setName;
        // nothing is written when the view model or the model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.name
            //         is viewModel.model.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.model
            com.fenbetra.graidup.ui.register.RegisterModel viewModelModel = null;
            // viewModel
            com.fenbetra.graidup.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel.setName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
