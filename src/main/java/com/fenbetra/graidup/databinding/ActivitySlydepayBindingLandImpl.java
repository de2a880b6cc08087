/*
 * Binds the landscape resource variant of activity_slydepay with the same three-slot layout as the
 * default binding: root RelativeLayout at 0, embedded content-success view at 1 and itimer at 2.
 * The constructor sets up the same fields in the same order. Callers reach itimer only through
 * ActivitySlydepayBinding, so either variant serves them alike.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.ui.agent.AgentViewModel;
import com.fenbetra.graidup.ui.agent.SlydePayActivity;
import com.fenbetra.graidup.BR;

public class ActivitySlydepayBindingLandImpl extends ActivitySlydepayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only itimer is looked up by id; slot 2 is where the private constructor reads it back.
        sViewsWithIds.put(com.fenbetra.graidup.R.id.itimer, 2);
    }

    @Nullable
    private final ContentSuccessBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    private long mDirtyFlags;

    public ActivitySlydepayBindingLandImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the slot count, one more than the highest slot index used, which is 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySlydepayBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[2]);
        this.mDirtyFlags = -1;
        // If the landscape layout yields no view in slot 1, mboundView0 stays null instead of
        // calling ContentSuccessBinding.bind.
        this.mboundView0 = bindings[1] != null ? ContentSuccessBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 4, so pending bindings are reported until executeBindings() sets the
        // flags to 0.
        invalidateAll();
    }

    /**
     * Only clears the flags to 0; no view property is set, so this call changes nothing on screen.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flags to 4 before requestRebind, so hasPendingBindings returns true until the
     * rebind reaches executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unknown ids return false so the caller can try another binding; both known ids return true
     * even when the value is null.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((SlydePayActivity) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((AgentViewModel) variable);
        }
        return true;
    }

    public void setView(@Nullable SlydePayActivity slydePayActivity) {
        this.view = slydePayActivity;
    }

    public void setViewModel(@Nullable AgentViewModel agentViewModel) {
        this.viewModel = agentViewModel;
    }
}
