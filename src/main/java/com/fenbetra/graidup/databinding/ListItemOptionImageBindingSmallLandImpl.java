/*
 * Option-image binding for a further layout variant that shares the same view ids. Construction
 * maps four slots, gives the image, root and two animation views to the base class, attaches the
 * binding to the root and calls invalidateAll. Dirty bits come from invalidateAll (0x2) and from
 * onChangeModel on a BR._all change (0x1). executeBindings only resets mDirtyFlags and sets no
 * view property. setModel only assigns the reference that getModel reads.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

public class ListItemOptionImageBindingSmallLandImpl extends ListItemOptionImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1, 2 and 3. The root LinearLayout takes slot 0 and is passed on as
        // linImage.
        sViewsWithIds.put(R.id.imagoo, 1);
        sViewsWithIds.put(R.id.lot_correct, 2);
        sViewsWithIds.put(R.id.lot_wrong, 3);
    }

    public ListItemOptionImageBindingSmallLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOptionImageBindingSmallLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1: the model is field 0, routed through onFieldChange() to onChangeModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.linImage.setTag(null);
        // Stores this binding on the root so lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because executeBindings ignores which
                // bits are set and clears them all.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after construction (0x2) or after a whole-object model change (0x1), until
            // executeBindings runs.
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
            // Returns true only for BR.model. Any other id leaves the binding untouched and
            // returns false.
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
                // Case 0 is the model slot declared by the field count in the constructor.
                return onChangeModel((com.fenbetra.graidup.ui.takeQuiz.OptionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenbetra.graidup.ui.takeQuiz.OptionsItem Model, int fieldId) {
        // Returning true for BR._all tells the base class a rebind is due. Other property ids
        // return false and change no flags.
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
            // Once this runs, hasPendingBindings returns false.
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
