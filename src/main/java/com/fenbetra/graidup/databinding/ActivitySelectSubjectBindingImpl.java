/*
 * Binds the subject-selection layout by locating its views only. No expression reads view or
 * viewModel, so nothing is observed, the setters just store their values, and executeBindings only
 * clears the dirty flags. The constructor fills a 4-slot array, passes the three id-mapped views
 * to the superclass, and keeps the root.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ActivitySelectSubjectBindingImpl extends ActivitySelectSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids mapped to slots 1 through 3; slot 0 holds the root RelativeLayout.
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
     * Replaced by 0x4 in the constructor's invalidateAll; 0x4 is the only bit assigned anywhere in
     * this class.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots, because no observable values are registered.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is no longer needed once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; hasPendingBindings stays true until executeBindings clears
            // it.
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
        // Nothing is ever registered, so no notification can make a pass necessary.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the view and viewModel ids and returns false for any other.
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
        // Only stored; no flag is set because no view shows it.
        this.view = View;
    }

    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.selectSubject.SubjectViewModel ViewModel) {
        // Only stored; the views are not refreshed from it here.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind, so clearing the mask is its whole effect and ends the
        // pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
