/*
 * Binds the subject-selection layout with no expressions: it maps the root and three id-mapped
 * views into a 4-slot array, hands those three to the superclass, and keeps the root. view and
 * viewModel are simply stored, no observable is registered, and executeBindings does no more than
 * reset mDirtyFlags.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ActivitySelectSubjectBindingLandImpl extends ActivitySelectSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns rvSubjects, linNoRecords and idisplay to slots 1, 2 and 3; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbetra.graidup.R.id.rvSubjects, 1);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.linNoRecords, 2);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.idisplay, 3);
    }
    /**
     * The constructor's invalidateAll replaces the -1 with 0x4, which is the only bit this class
     * ever sets.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectSubjectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectSubjectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the casts follow the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full rebind and keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller the variable id is not part of this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fenbetra.graidup.ui.selectSubject.ActivitySelectSubject) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.fenbetra.graidup.ui.selectSubject.SubjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.fenbetra.graidup.ui.selectSubject.ActivitySelectSubject View) {
        // Stores the reference without marking anything dirty.
        this.view = View;
    }

    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.selectSubject.SubjectViewModel ViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass and ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
