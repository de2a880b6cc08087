/*
 * Concrete binding for activity_quizz with the same view mapping as ActivityQuizzBindingImpl. It
 * gathers fourteen slots from the root, passes twelve to the abstract parent, and keeps its own
 * dirty-bit long for rebind scheduling. The constructor clears the binding tags, wraps the slot-2
 * view when present and then requests a first rebind. The two variable setters only store
 * references, and executeBindings resets the dirty bits without touching any view.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ActivityQuizzBindingLandImpl extends ActivityQuizzBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns a slot index to each view reachable by id. Slots 0, 1 and 2 are missing from
        // this map, so mapBindings locates them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbetra.graidup.R.id.quiz_container, 3);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.linNoRecords, 4);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.idisp, 5);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.itimer, 6);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.idownload1, 7);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.idownload, 8);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.btnNext, 9);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.btnCheck, 10);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.download_layout, 11);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.progressTxt, 12);
        sViewsWithIds.put(com.fenbetra.graidup.R.id.mProgress, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.fenbetra.graidup.databinding.ActivityQuizContentLeftBinding mboundView1;

    public ActivityQuizzBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 14 entries; the private constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuizzBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are declared. Each view is cast from its slot, for example
        // itimer from slot 6 and quizContainer from slot 3; a wrong view type in the layout
        // surfaces here as ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag from the root now that the root has been captured in
        // mboundView0.
        this.mboundView0.setTag(null);
        // mboundView1 is null when no view occupies slot 2; otherwise
        // ActivityQuizContentLeftBinding.bind wraps that view.
        this.mboundView1 = bindings[2] != null ? com.fenbetra.graidup.databinding.ActivityQuizContentLeftBinding.bind((android.view.View) bindings[2]) : null;
        // relQuiz came from tagged slot 1, so its binding tag is cleared as well.
        this.relQuiz.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Must follow all assignments, because it schedules executeBindings against the fields set
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly bit 0x4 set, overwriting the initial all-ones value.
                // hasPendingBindings then returns true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the check runs under the lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches BR.view first, then BR.viewModel; any other id leaves variableSet false. Casting
        // a wrong-typed variable throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.fenbetra.graidup.ui.takeQuiz.ActivityTakeQuiz) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenbetra.graidup.ui.takeQuiz.TakeQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fenbetra.graidup.ui.takeQuiz.ActivityTakeQuiz View) {
        // Only assigns mView; the dirty bits stay unchanged and no rebind is requested.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.takeQuiz.TakeQuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero registered fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass. Afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
