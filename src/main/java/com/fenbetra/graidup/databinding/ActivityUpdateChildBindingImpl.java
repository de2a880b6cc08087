/*
 * Binds the update-child screen's views to an UpdateChildViewModel. setViewModel and the observer
 * callbacks set bits in mDirtyFlags, and executeBindings later takes and clears those bits, reads
 * viewModel.model and its class_name LiveData, and pushes the values into the name and class
 * fields and the four image views. Two observer slots carry the observation: slot 0 watches the
 * model object and slot 1 watches the class_name LiveData, and each is re-registered on every pass
 * that reads them. Edits in etName flow the other way, through etNameTextAttrChanged. After
 * construction, every update of mDirtyFlags happens under a lock on this instance.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

public class ActivityUpdateChildBindingImpl extends ActivityUpdateChildBinding  {


    /**
     * No included layouts, so mapBindings collects only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Fixes slots 7 to 9 of the ten-slot bindings array by view id (frame, btnSubmit, ivOk);
     * mapBindings fills the other slots from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
        sViewsWithIds.put(R.id.ivOk, 9);
    }

    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Writes the edited name back into viewModel.model
    private androidx.databinding.InverseBindingListener etNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs only after executeBindings has attached it as etName's text watcher; it reads
            // this.viewModel at the moment of each edit.
            java.lang.String nameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.fenbetra.graidup.ui.updateChild.UpdateChildViewModel viewModel = ActivityUpdateChildBindingImpl.this.viewModel;
            // If the view model or its model is null, the typed text is dropped and stored
            // nowhere.
            if (viewModel != null) {
                com.fenbetra.graidup.ui.updateChild.UpdateChildModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    viewModelModel.setName(nameText);
                }
            }
        }
    };

    /**
     * mapBindings walks root once and returns the ten views as an array, which the private
     * constructor unpacks.
     */
    public ActivityUpdateChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching ids 0 and 1 used by onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Resets the tags of the views mapBindings located, so the layout's tag values do not stay
        // on them.
        this.etClass.setTag(null);
        this.etName.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs last so that the first executeBindings pass sets every value and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 lies inside both masks, 0x1b and
                // 0x19, and is the only bit that installs the text watcher, so a full refresh
                // needs no other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, an observer or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // view
        if (BR.view == variableId) {
            setView((com.fenbetra.graidup.ui.updateChild.ActivityUpdateChild) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenbetra.graidup.ui.updateChild.UpdateChildViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable. A known id given an object of the wrong type throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fenbetra.graidup.ui.updateChild.ActivityUpdateChild View) {
        // The value is only stored. No dirty bit is set, no rebind is requested and
        // executeBindings never reads it, so nothing on screen changes.
        this.view = View;
    }
    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.updateChild.UpdateChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both masks, so the next pass re-reads the model and every field of
            // the new view model.
            mDirtyFlags |= 0x8L;
        }
        // viewModel
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of binding inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0) or updateLiveDataRegistration
        // (1); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((com.fenbetra.graidup.ui.updateChild.UpdateChildModel) object, fieldId);
            case 1 :
                return onChangeViewModelModelClassName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(com.fenbetra.graidup.ui.updateChild.UpdateChildModel ViewModelModel, int fieldId) {
        // Only a whole-object notification counts. A change reported for a single property id
        // returns false and triggers no rebind.
        if (fieldId == com.fenbetra.graidup.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelClassName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelClassName, int fieldId) {
        // Sets 0x2, which in executeBindings refreshes etClass and nothing else.
        if (fieldId == com.fenbetra.graidup.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while views
            // are being set therefore marks fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelName = null;
        java.lang.String viewModelModelClassNameGetValue = null;
        java.lang.String viewModelModelImage_url = null;
        com.fenbetra.graidup.ui.updateChild.UpdateChildModel viewModelModel = null;
        java.lang.String viewModelModelAvatar3 = null;
        java.lang.String viewModelModelAvatar2 = null;
        java.lang.String viewModelModelAvatar1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelClassName = null;
        com.fenbetra.graidup.ui.updateChild.UpdateChildViewModel viewModel = this.viewModel;

        // 0x1b combines model 0x1, class_name 0x2, viewModel 0x8 and full refresh 0x10; any of
        // these means the model must be read again.
        if ((dirtyFlags & 0x1bL) != 0) {

            // read viewModel.model
            viewModelModel = ((viewModel != null) ? viewModel.getModel() : null);
            // Moves observer slot 0 onto the current model, or drops it when the model is null, so
            // later model notifications reach onChangeViewModelModel.
            updateRegistration(0, viewModelModel);

            // 0x19 leaves out 0x2, so a change to class_name alone skips reading the name and
            // image URLs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.name
                        viewModelModelName = viewModelModel.getName();
                        // read viewModel.model.image_url
                        viewModelModelImage_url = viewModelModel.getImage_url();
                        // read viewModel.model.avatar3
                        viewModelModelAvatar3 = viewModelModel.getAvatar3();
                        // read viewModel.model.avatar2
                        viewModelModelAvatar2 = viewModelModel.getAvatar2();
                        // read viewModel.model.avatar1
                        viewModelModelAvatar1 = viewModelModel.getAvatar1();
                    }
            }


                // read viewModel.model.class_name
                viewModelModelClassName = ((viewModelModel != null) ? viewModelModel.getClass_name() : null);


            // Slot 1 follows whatever LiveData the current model holds; with a null model it is
            // unregistered.
            updateLiveDataRegistration(1, viewModelModelClassName);


            // If the LiveData exists but holds no value, getValue gives null and etClass receives
            // null text.
            if (viewModelModelClassName != null) {
                // read viewModel.model.class_name.getValue()
                viewModelModelClassNameGetValue = viewModelModelClassName.getValue();
            }
        }

        // Example: only class_name emits, so the flags are 0x2. Then 0x2 & 0x1b = 0x2 and etClass
        // updates, while 0x2 & 0x19 = 0 and the name and images keep their values.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClass, viewModelModelClassNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model, every value passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelModelName);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar1, viewModelModelAvatar1);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar2, viewModelModelAvatar2);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivAvatar3, viewModelModelAvatar3);
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivUser, viewModelModelImage_url);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh (bit 0x10). Setting a new view model does not
            // re-add it, and none is needed, because the listener resolves the view model on each
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.model.class_name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
