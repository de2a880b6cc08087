/*
 * Connects the small-landscape variant of the selected-child home layout to the fields of
 * ActivitySelectedChildHomeBinding. The public constructor has mapBindings walk the inflated tree
 * into a 13-slot array, using sViewsWithIds to place each id in its slot. The private constructor
 * then casts those slots into the base class fields. One dirty-flag word links invalidateAll,
 * executeBindings and hasPendingBindings, and all three lock on this instance. setVariable routes
 * the two binding variable ids to setView and setViewModel; no field is observed, so onFieldChange
 * always reports no change.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome;
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentViewModel;

public class ActivitySelectedChildHomeBindingSmallLandImpl extends ActivitySelectedChildHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids use slots 1 to 12, and the 13 passed to mapBindings is that highest index plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itimer, 1);
        sViewsWithIds.put(R.id.btnUpdate, 2);
        sViewsWithIds.put(R.id.idClass, 3);
        sViewsWithIds.put(R.id.countClassmate, 4);
        sViewsWithIds.put(R.id.countlesson, 5);
        sViewsWithIds.put(R.id.countQuestion, 6);
        sViewsWithIds.put(R.id.rScore, 7);
        sViewsWithIds.put(R.id.qScore, 8);
        sViewsWithIds.put(R.id.lesson_but, 9);
        sViewsWithIds.put(R.id.btnClassRoom, 10);
        sViewsWithIds.put(R.id.reading_but, 11);
        sViewsWithIds.put(R.id.btnWord, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Holds -1 during construction, 4 after invalidateAll and 0 after executeBindings; only zero
     * versus non-zero is ever tested.
     */
    private long mDirtyFlags;

    public ActivitySelectedChildHomeBindingSmallLandImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySelectedChildHomeBindingSmallLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order: btnClassRoom (slot
        // 10) goes first and btnWord (slot 12) third, and a wrong slot gives a ClassCastException
        // or a mis-wired field. The 0 is the count of observed local fields.
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[10], (AppCompatImageView) bindings[2], (LottieAnimationView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (LottieAnimationView) bindings[1], (LinearLayout) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (LinearLayout) bindings[11]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // This replaces the -1 set above with 4, so a new binding reports pending bindings until
        // executeBindings() sets the flags back to 0.
        invalidateAll();
    }

    /**
     * Only resets the flags; no view property is written here.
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

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, since the constructor registered zero observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true once a known id is stored and false for any other id. A non-null value of the
     * wrong type throws ClassCastException at the cast, while null is stored as is.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((ActivitySelectedStudentHome) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((SelectedStudentViewModel) variable);
        }
        return true;
    }

    /**
     * Only assigns the field; it neither sets dirty flags nor requests a rebind.
     */
    public void setView(@Nullable ActivitySelectedStudentHome activitySelectedStudentHome) {
        this.view = activitySelectedStudentHome;
    }

    public void setViewModel(@Nullable SelectedStudentViewModel selectedStudentViewModel) {
        this.viewModel = selectedStudentViewModel;
    }
}
