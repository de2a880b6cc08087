/*
 * A second concrete binding for activity_word that follows the same steps. A static table maps ids
 * to slots, and one mapBindings pass over the root fills eleven slots. The base fields are
 * assigned from slots 1 to 10, and invalidateAll() then marks a rebind as due. Pending work is
 * tracked in the mDirtyFlags long under the object's own lock.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

/**
 * Fills the same base fields from the same slots as ActivityWordBindingImpl. Its variables are
 * likewise only stored, and executeBindings() only clears the flags.
 */
public class ActivityWordBindingLandImpl extends ActivityWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's index in the bindings array; index 0 is kept for the root,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_child, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.chat, 3);
        sViewsWithIds.put(R.id.prv, 4);
        sViewsWithIds.put(R.id.idisplay, 5);
        sViewsWithIds.put(R.id.rel_quiz, 6);
        sViewsWithIds.put(R.id.word_container, 7);
        sViewsWithIds.put(R.id.lin_no_records, 8);
        sViewsWithIds.put(R.id.btn_check, 9);
        sViewsWithIds.put(R.id.tap, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWordBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs within the this(...) call, which Java requires to come first, so the
        // slot array is ready before any field is set.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its base field; if the view at that id has a different
     * type, the cast throws ClassCastException here.
     */
    private ActivityWordBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, consistent with onFieldChange() always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The root is kept as mboundView0; once its tag is cleared, setRootTag records this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is set, because it leads to executeBindings() being
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings() sets the flags to 0.
                mDirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether it is the starting all-ones or the 0x4 from
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 6 is view, 7 is viewModel
        if (BR.view == variableId) {
            setView((com.fenbetra.graidup.ui.phonetics.ActivityWord) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenbetra.graidup.ui.phonetics.WordViewModel) variable);
        }
        else {
            // Returning false for any other id lets the caller see that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fenbetra.graidup.ui.phonetics.ActivityWord View) {
        this.view = View;
    }
    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.phonetics.WordViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the rebind, so hasPendingBindings() returns false
            // until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
