/*
 * Concrete binding for activity_quizz. It locates fourteen view slots in one pass, hands twelve of
 * them to ActivityQuizzBinding and tracks rebind state in a single long of dirty bits.
 * Construction maps the views, clears their binding tags and wraps the slot-2 view with
 * ActivityQuizContentLeftBinding, then calls invalidateAll, which schedules executeBindings.
 * executeBindings only clears the dirty bits, and setView and setViewModel store their arguments
 * without marking anything dirty.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ActivityQuizzBindingImpl extends ActivityQuizzBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by plain id to its slot in the bindings array. Slots 0 to 2 are not
        // listed, so mapBindings fills them from views carrying binding tags.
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

    public ActivityQuizzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length: one slot each for indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuizzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The argument order follows the parent constructor, not
        // slot order: btnCheck comes from slot 10 and relQuiz from slot 1.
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
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Slot 2 may be empty, in which case mboundView1 stays null; otherwise its view is wrapped
        // by ActivityQuizContentLeftBinding.bind.
        this.mboundView1 = bindings[2] != null ? com.fenbetra.graidup.databinding.ActivityQuizContentLeftBinding.bind((android.view.View) bindings[2]) : null;
        this.relQuiz.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x4. Any nonzero value
                // makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not accepted. A
        // variable of the wrong type for a known id throws ClassCastException.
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
        // Stores the reference only: no dirty bit is set and requestRebind is not called, so no
        // rebind follows.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.fenbetra.graidup.ui.takeQuiz.TakeQuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so those
            // two never see a half-written value. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
