/*
 * Binds an OptionsItem's text into the row's unnamed text view. setModel re-registers field 0 on
 * the new model, sets bit 0x1, notifies observers of the model property and asks for a rebind. If
 * the observed model later reports BR._all, onChangeModel sets the same bit and returns true.
 * executeBindings takes the pending bits, clears them, and if either 0x1 or 0x2 was set, reads
 * getText() and applies it.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ListItemOptionTextBindingSmallLandImpl extends ListItemOptionTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing has an id, so only the two tagged views are mapped: the root in slot 0 and the
        // text view in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ListItemOptionTextBindingSmallLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has room for exactly the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemOptionTextBindingSmallLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the tracked-field count. Field 0 is the model, which onFieldChange() sends to
        // onChangeModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linText.setTag(null);
        // The text view has no id, so it is kept here rather than exposed by the base class.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues an initial bind with flags 0x2. With no model yet, the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. That is harmless, because 0x2 alone passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised. An unknown id returns false, and a value that is not an
        // OptionsItem fails at the cast.
        if (BR.model == variableId) {
            setModel((com.fenbetra.graidup.ui.takeQuiz.OptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenbetra.graidup.ui.takeQuiz.OptionsItem Model) {
        // Moves the listener from the previous model to this one, so only the current model can
        // mark field 0 dirty. A null model leaves nothing observed.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The rebind runs after the flag is set, so executeBindings sees bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenbetra.graidup.ui.takeQuiz.OptionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenbetra.graidup.ui.takeQuiz.OptionsItem Model, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any specific property id returns false and
        // leaves the flags as they are.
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
            dirtyFlags = mDirtyFlags;
            // The pending bits are taken and cleared together under the lock, so a flag set
            // mid-pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.fenbetra.graidup.ui.takeQuiz.OptionsItem model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelText null, and the text view is still updated with
                // null.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
