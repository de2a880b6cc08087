/*
 * Puts the name of a registerchild ClassesResponse into tvClass. Setting the variable observes the
 * object as local field 0, stores it, sets dirty bit 0x1 and requests a rebind. A whole-object
 * change notification sets the same bit. executeBindings takes and clears the bits under the lock
 * on this, reads getName() from a non-null object, and writes the result, possibly null, to the
 * view.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ListItemClassesBindingImpl extends ListItemClassesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemClassesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length: slot 0 is the LinearLayout root and slot 1 is tvClass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, id 0, which is classes in onFieldChange below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the bound views are reset after mapping, and setRootTag links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        this.tvClass.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flags are replaced with 0x2 here, so the first pass writes
        // the current classes name, null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests 0x3, so a full invalidate still re-reads
                // classes.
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
        // Returns false and changes nothing for any id other than BR.classes.
        if (BR.classes == variableId) {
            setClasses((com.fenbetra.graidup.ui.registerchild.ClassesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable com.fenbetra.graidup.ui.registerchild.ClassesResponse Classes) {
        // Moves the observation in local field 0 to the new object, so that its notifications
        // arrive in onFieldChange.
        updateRegistration(0, Classes);
        this.mClasses = Classes;
        synchronized(this) {
            // Bit 0x1 marks classes as changed so the next executeBindings pass re-reads its name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeClasses((com.fenbetra.graidup.ui.registerchild.ClassesResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClasses(com.fenbetra.graidup.ui.registerchild.ClassesResponse Classes, int fieldId) {
        // A notification for a single property id returns false and sets no bit. Only BR._all
        // marks classes dirty.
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
            // Copying and clearing under one lock means a bit set by a concurrent setter is kept
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesName = null;
        com.fenbetra.graidup.ui.registerchild.ClassesResponse classes = mClasses;

        // Example: dirtyFlags 0x1 from setClasses or 0x2 from invalidateAll both pass the 0x3
        // mask. When classes is null, classesName stays null and is still written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (classes != null) {
                    // read classes.name
                    classesName = classes.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, classesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classes
        flag 1 (0x2L): null
    flag mapping end*/
}
