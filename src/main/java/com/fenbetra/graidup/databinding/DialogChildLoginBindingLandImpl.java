/*
 * Second concrete binding for dialog_child_login that mirrors DialogChildLoginBindingImpl line for
 * line, with the same id-to-slot table, constructor path and flag handling. mapBindings fills a
 * seven-slot array from the root and the six ids, and the parent receives those views in
 * constructor order. One long, mDirtyFlags, is read and written under synchronized (this) by
 * invalidateAll (sets 2), onChangeLogin (ORs 0x1), hasPendingBindings (non-zero test) and
 * executeBindings (reset to 0). The login model is only stored and never pushed into a view.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;
import com.fenbetra.graidup.ui.selectchild.ChildLoginModel;

public class DialogChildLoginBindingLandImpl extends DialogChildLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for the id-bearing views; slot 0 is reserved for the root, so the highest index
     * is 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenbetra.graidup.R.id.lla, 1);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.iv_close, 2);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.tt, 3);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.lin, 4);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.btn_yes, 5);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.btn_no, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * The initial -1 never survives construction, because invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public DialogChildLoginBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 7 passed here sizes the array read by the private constructor and must cover index 6
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private DialogChildLoginBindingLandImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts assume the view types at each index; for example, slot 4 (lin) must be a
        // LinearLayout and slot 3 (tt) an AppCompatTextView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[3]);
        // Clearing the root's tag and then calling setRootTag lets the root view be mapped back to
        // this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2 and a rebind requested as soon as the object exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending login bit with the catch-all value 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((ChildLoginModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(ChildLoginModel Login, int fieldId) {
        // Returns true and sets 0x1 only for BR._all; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLogin(@Nullable ChildLoginModel Login) {
        // Assignment alone: no flag changes and no rebind is requested.
        this.mLogin = Login;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any id other than BR.login is rejected with false and the value is dropped.
        if (BR.login == variableId) {
            setLogin((ChildLoginModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0 and writes no view.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
