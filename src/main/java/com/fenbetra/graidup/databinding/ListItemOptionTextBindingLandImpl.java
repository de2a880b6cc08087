/*
 * Shows an OptionsItem's text in the row's only text view. setModel moves the observer
 * registration to the new model, sets bit 0x1, notifies model observers and requests a rebind.
 * onChangeModel sets the same bit when the model reports a whole-object change. executeBindings
 * takes a snapshot of mDirtyFlags and clears it, then pushes model.getText() into the text view if
 * bit 0x1 or 0x2 was set.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ListItemOptionTextBindingLandImpl extends ListItemOptionTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids, so mapBindings fills only the tagged slots: the root at 0 and the
        // text view at 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ListItemOptionTextBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemOptionTextBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked field, the model at index 0, which onFieldChange() routes to onChangeModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linText.setTag(null);
        // The text view has no id, so it is kept in this private field instead of the base class.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 and queues the first bind, which shows null text until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because executeBindings treats 0x1 and 0x2
                // alike through mask 0x3.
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
        if (BR.model == variableId) {
            // Other ids return false without changing anything. The cast throws ClassCastException
            // for a value of the wrong type.
            setModel((com.fenbetra.graidup.ui.takeQuiz.OptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenbetra.graidup.ui.takeQuiz.OptionsItem Model) {
        // Moves the field-0 observer from any previous model to this one, so the new model's
        // changes reach onFieldChange. Passing null leaves no model observed.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's model property before the rebind is queued.
        notifyPropertyChanged(BR.model);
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
        // A change to one named property is ignored. Only BR._all marks the model dirty and
        // returns true so a rebind follows.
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
            // The snapshot and clear share one lock, so a bit set concurrently after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.fenbetra.graidup.ui.takeQuiz.OptionsItem model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, after setModel(null) the flags are 0x1, 0x1 & 0x3 is nonzero,
                // modelText stays null, and the text view is set to null.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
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
