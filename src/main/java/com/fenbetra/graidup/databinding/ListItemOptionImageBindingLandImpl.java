/*
 * Option-image binding for another layout variant with the same three view ids. The constructor
 * hands the mapped views to the base class, registers the binding on its root and calls
 * invalidateAll to set bit 0x2. onChangeModel adds bit 0x1 when the tracked model reports a
 * whole-object change. executeBindings resets mDirtyFlags to zero without touching any view.
 * setModel keeps the reference for getModel.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

public class ListItemOptionImageBindingLandImpl extends ListItemOptionImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the image and the two animation views. Slot 0 is filled with the root,
        // which becomes linImage.
        sViewsWithIds.put(R.id.imagoo, 1);
        sViewsWithIds.put(R.id.lot_correct, 2);
        sViewsWithIds.put(R.id.lot_wrong, 3);
    }

    public ListItemOptionImageBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOptionImageBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the tracked-field count. The model is field 0, and onFieldChange sends it to
        // onChangeModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.linImage.setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after onChangeModel sets 0x1 this stays true until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if variable is not an OptionsItem. Unknown ids
            // return false.
            setModel((com.fenbetra.graidup.ui.takeQuiz.OptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenbetra.graidup.ui.takeQuiz.OptionsItem Model) {
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids other than 0 are not tracked and report no change.
                return onChangeModel((com.fenbetra.graidup.ui.takeQuiz.OptionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenbetra.graidup.ui.takeQuiz.OptionsItem Model, int fieldId) {
        // A specific property id does not mark anything. Only BR._all sets 0x1 and returns true so
        // the base class schedules a rebind.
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
        synchronized(this) {
            // Held under the same lock as the setters, so a concurrent flag update is not lost
            // halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
