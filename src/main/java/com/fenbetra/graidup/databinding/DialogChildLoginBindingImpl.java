/*
 * Concrete binding for dialog_child_login. The public constructor has ViewDataBinding.mapBindings
 * collect the root and six id-bearing views into a seven-slot array, with each view placed at the
 * index given by sViewsWithIds, and then hands those views to the abstract parent. Its only
 * mutable state is mDirtyFlags, guarded by synchronizing on this. invalidateAll sets the flags to
 * 2, onChangeLogin ORs in 0x1 on a BR._all change, hasPendingBindings reports any non-zero value
 * and executeBindings clears them. setLogin and setVariable only store the model, and no view is
 * ever written from it.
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

public class DialogChildLoginBindingImpl extends DialogChildLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, so the six ids fill
     * slots 1 to 6, which is why mapBindings is asked for 7.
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
     * Starts at -1 with every bit set, but the constructor's invalidateAll overwrites it with 2
     * before any other method can run.
     */
    private long mDirtyFlags = -1L;

    public DialogChildLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings must run before the parent constructor, so its array is threaded through the
        // private constructor; the count 7 must stay one above the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private DialogChildLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indices follow sViewsWithIds: 6 is btn_no, 5 btn_yes, 2 iv_close, 4 lin, 1 lla and 3 tt;
        // the 1 is the local field count, one observed slot that onFieldChange handles as case 0.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[3]);
        // The root FrameLayout sits in slot 0; its tag is cleared before setRootTag records this
        // binding on the root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the catch-all flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it is the catch-all 2 or the login bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 2; for example, flags 0x1
            // become 2, not 3.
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
        // Only a whole-object change equal to BR._all sets bit 0x1 and returns true; for example,
        // flags 0 become 0x1. Any other field id returns false and leaves the flags untouched.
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
        // Stores the reference only, without setting a dirty bit, registering an observer or
        // requesting a rebind.
        this.mLogin = Login;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // True only for BR.login; a non-null value of another type under that id makes the cast
        // throw ClassCastException.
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
            // Clears every flag and updates no view, so hasPendingBindings stays false until the
            // next invalidateAll or login change.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
