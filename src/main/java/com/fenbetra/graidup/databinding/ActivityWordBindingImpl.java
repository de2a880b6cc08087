/*
 * Concrete binding for activity_word. The static table gives each view with an id a slot, and
 * mapBindings walks the root once to fill an eleven-slot array. The constructor hands slots 1 to
 * 10 to the base fields and keeps slot 0 as the root. A long of dirty flags, guarded by the
 * binding's own lock, records whether a rebind is due: invalidateAll() sets it and calls
 * requestRebind(), and executeBindings() clears it.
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
 * The view and viewModel variables are only stored. No code here reads them, and executeBindings() only clears
 * the dirty flags, so setting them changes no view.
 */
public class ActivityWordBindingImpl extends ActivityWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it is the root view itself, so these ids fill slots 1 to 10
        // and mapBindings is told 11 slots in all.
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

    public ActivityWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs inside the argument list because this(...) must be the first statement,
        // and the array has to exist before the base fields are assigned.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots in the base constructor's parameter order, not slot order: btnCheck is the
     * first argument but comes from slot 9, and each cast fails with ClassCastException if the
     * view at that id has another type.
     */
    private ActivityWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches onFieldChange()
        // always returning false.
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
        // Slot 0 is the root LinearLayout; its tag is cleared, then setRootTag stores this binding
        // on the root so it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings() on this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings() resets the
                // flags to 0.
                mDirtyFlags = 0x4L;
        }
        // The rebind is requested after the lock is released, so scheduling never happens while
        // the lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll() and executeBindings() write under, so
            // a write from another thread is seen here.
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
            // Unknown ids leave both variables untouched and report false, so a caller can tell
            // that this layout does not declare the id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fenbetra.graidup.ui.phonetics.ActivityWord View) {
        // No dirty bit is set and no rebind is requested here, so hasPendingBindings() does not
        // change.
        this.view = View;
    }
    @Override
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.phonetics.WordViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library that the change did not dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
