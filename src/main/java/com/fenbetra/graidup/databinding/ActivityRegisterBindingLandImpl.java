/*
 * Binds the registration layout's views to a RegisterViewModel in both directions. The constructor
 * gathers the inflated views into a 25-slot array, passes them to the superclass fields and calls
 * invalidateAll to schedule executeBindings. That pass copies the name, email, mobile and four
 * image URLs from viewModel.getModel() into the views. Three inverse listeners carry edited text
 * back into the same model. A long bitmask, guarded by synchronizing on this, records pending
 * work: setViewModel, whole-model changes seen by onFieldChange, and invalidateAll each set a bit
 * that executeBindings reads and resets.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

/**
 * Concrete binding whose view fields and mView and mViewModel variables are inherited from
 * ActivityRegisterBinding.
 */
public class ActivityRegisterBindingLandImpl extends ActivityRegisterBinding  {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id from R.id to its slot in the bindings array; only views that are found by id
     * are listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 24 hold views that need a field but have no binding expression. Slots 0 to 7
        // belong to the root and the seven expression views, which mapBindings finds through their
        // layout tags.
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
     * 25 is one past the highest slot (24) in sViewsWithIds; mapBindings walks root and places
     * each matching view in its slot.
     */
    public ActivityRegisterBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds the RegisterModel registered
        // during executeBindings.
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
        // Removes the tags mapBindings relied on to find the expression views, so the views end up
        // with no tag.
        this.etEmail.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Must be the last step: the listener fields and the all-ones mask are set right after the
        // super call, and this replaces that mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 by itself passes the 0xd test, which re-reads the
                // model, and the 0x8 test, which attaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, such as a 0x1 left by a model change not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for view or viewModel; any other id yields false, meaning this layout
        // has no such variable.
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
        // Stores the reference only: no dirty bit is set and no rebind follows, since
        // executeBindings never reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is inside 0xd, so the next pass takes the model from the new view model
            // and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        // Informs observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the RegisterModel from updateRegistration(0, ...), is registered;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((com.fenbetra.graidup.ui.register.RegisterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(com.fenbetra.graidup.ui.register.RegisterModel ViewModelModel, int fieldId) {
        // A whole-object change (BR._all) marks bit 0 and returns true, which leads to a rebind. A
        // single-property notification returns false and causes no rebind.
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
            // Taking and resetting the flags under the lock means a change that lands mid-pass
            // sets new bits and triggers another pass instead of vanishing.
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

        // 0xd is 1 + 4 + 8 = 13, covering bits 0, 2 and 3, so a model change, a new view model or
        // invalidateAll each lead to a fresh read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Called even when the model is null, which removes the observer from any earlier
                // model; a non-null model is observed as local id 0.
                updateRegistration(0, viewModelModel);


                // If the view model or the model is null, all seven strings stay null and are
                // still written to the views.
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

            // setText skips views whose text already matches, so echoing back what the user typed
            // keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelModelName);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar1, viewModelModelAvatar1);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar2, viewModelModelAvatar2);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar3, viewModelModelAvatar3);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivUser, viewModelModelImage_url);
        }
        // Bit 3 is set only by invalidateAll, so the watchers are attached on the first pass and
        // after full invalidations, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // With the three plain callbacks null, only the inverse listener remains, and it is
            // called on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the email field's text and stores it through setEmail on viewModel.getModel(); if
        // either the view model or the model is null, nothing is stored.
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



            // The checks run on the local copy of mViewModel, so another thread's setViewModel
            // cannot change it between test and use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    // Stores directly into the model; the views refresh afterward only if the
                    // model raises BR._all, which onChangeViewModelModel handles.
                    viewModelModel.setEmail(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the email listener, but for the mobile field and setMobile; the text is
        // discarded when the view model or the model is null.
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
        // Same flow as the email listener, but for the name field and setName; the text is
        // discarded when the view model or the model is null.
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
