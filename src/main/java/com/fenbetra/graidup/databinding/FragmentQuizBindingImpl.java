package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

/**
 * Shows a TakeQuizModel's number, position, total and question text in the question header.
 */
@SuppressWarnings("unchecked")
public class FragmentQuizBindingImpl extends FragmentQuizBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slots must match the bindings indexes cast in the private constructor; slot 0 is
        // the root (quizMain) and slots 1 to 4 are the bound text views, found by their tags.
        sViewsWithIds.put(R.id.laa1, 5);
        sViewsWithIds.put(R.id.quiz_imag, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.rvOptions, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.quizMain.setTag(null);
        this.tvCurrentQuestion.setTag(null);
        this.tvQNo.setTag(null);
        this.tvTotalQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value becomes 0x2 during
                // construction.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; a value that is not a TakeQuizModel throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.fenbetra.graidup.ui.takeQuiz.TakeQuizModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenbetra.graidup.ui.takeQuiz.TakeQuizModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Always false: a TakeQuizModel is not observable, so call setModel again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setModel survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestionNo = null;
        java.lang.String modelCurrentIndex = null;
        java.lang.String modelTotalIndex = null;
        java.lang.String modelQuestion = null;
        com.fenbetra.graidup.ui.takeQuiz.TakeQuizModel model = mModel;

        // 0x1 means a new model, 0x2 a full invalidate; a null model passes null texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.questionNo
                    modelQuestionNo = model.getQuestionNo();
                    // read model.currentIndex
                    modelCurrentIndex = model.getCurrentIndex();
                    // read model.totalIndex
                    modelTotalIndex = model.getTotalIndex();
                    // read model.question
                    modelQuestion = model.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentQuestion, modelCurrentIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQNo, modelQuestionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalQuestion, modelTotalIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
