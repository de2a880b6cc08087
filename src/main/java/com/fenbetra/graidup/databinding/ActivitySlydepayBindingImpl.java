/*
 * Binds the default activity_slydepay layout. mapBindings fills a 3-slot array: slot 0 is the root
 * RelativeLayout, slot 1 the root of an embedded content-success layout and slot 2 the itimer view
 * named in sViewsWithIds. The constructor wraps slot 1 with ContentSuccessBinding.bind and clears
 * the tag on slot 0. It then runs the same dirty-flag cycle as the other bindings: invalidateAll
 * sets 4, executeBindings clears the flags to 0 and hasPendingBindings tests for non-zero.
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

public class ActivitySlydepayBindingImpl extends ActivitySlydepayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbetra.graidup.R.id.itimer, 2);
    }

    /**
     * Null when slot 1 came back empty from mapBindings, so any use must check for null first.
     */
    @Nullable
    private final ContentSuccessBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    private long mDirtyFlags;

    public ActivitySlydepayBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySlydepayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[2]);
        this.mDirtyFlags = -1;
        // Wraps the embedded view in its own binding object; the null check keeps
        // ContentSuccessBinding.bind from ever receiving null.
        this.mboundView0 = bindings[1] != null ? ContentSuccessBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(view);
        // Moves the flags from -1 to 4, so hasPendingBindings stays true until executeBindings() clears them.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings write them under.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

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
     * Example: setVariable(BR.view, activity) stores the activity and returns true. An id that is
     * neither BR.view nor BR.viewModel returns false and changes nothing.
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
