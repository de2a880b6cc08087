/*
 * Implements the option-image binding for one layout variant. The constructor passes the four
 * mapped views to the base class, clears the root's tag, attaches this binding to the root and
 * calls invalidateAll. Bits in mDirtyFlags are set by invalidateAll and by onChangeModel when the
 * tracked model reports BR._all. executeBindings only clears them and updates no view. setModel
 * stores the reference that getModel returns.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

public class ListItemOptionImageBindingImpl extends ListItemOptionImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three ids get slots 1 to 3 of the four-slot array. Slot 0 is the root LinearLayout,
        // passed on as linImage.
        sViewsWithIds.put(R.id.imagoo, 1);
        sViewsWithIds.put(R.id.lot_correct, 2);
        sViewsWithIds.put(R.id.lot_wrong, 3);
    }

    public ListItemOptionImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOptionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the tracked-field count. Field 0 is the model, which onFieldChange() routes to
        // onChangeModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        // linImage is slot 0, which is the root view itself.
        this.linImage.setTag(null);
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
            // Stays true until executeBindings has run since the last flag was set. Right after
            // construction the flags are 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Other ids return false and leave the binding unchanged.
        if (BR.model == variableId) {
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
                // Field 0 is the only tracked field, so any other id falls through to false.
                return onChangeModel((com.fenbetra.graidup.ui.takeQuiz.OptionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenbetra.graidup.ui.takeQuiz.OptionsItem Model, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks the base
        // class to rebind. A single-property id returns false and is ignored.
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
            // Clearing the bits makes hasPendingBindings return false until a flag is set again.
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
