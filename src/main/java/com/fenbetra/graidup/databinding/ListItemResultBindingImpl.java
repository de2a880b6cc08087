/*
 * Fills one result row from a SelectedStudentModel: the image URL goes to ivSub, the correct
 * answer to tvAnswers, and the percentage with a "%" suffix to tvPercent. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind, and executeBindings later takes and clears the
 * bits under the object lock before writing to the views. mDirtyFlags is the state the setters and
 * the binding pass share, and each access to it is synchronized. The science-report image is only
 * found by id and receives no data.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

public class ListItemResultBindingImpl extends ListItemResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The science-report image has no binding expression, so it is located by id and placed in
        // slot 4 of the bindings array; the bound views are found through their binding tags.
        sViewsWithIds.put(R.id.iv_science_report, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root at 0, ivSub at 1, tvAnswers at 2, tvPercent at 3 and the
        // id-mapped science-report image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing on the model is observed, so edits to it show only after
        // setModel is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivSub.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswers.setTag(null);
        this.tvPercent.setTag(null);
        // Links the root view to this binding so a later lookup on the same view returns it.
        setRootTag(root);
        // Queues the first full bind, which runs with whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and 0x1 means the model changed. Both fall inside
                // the 0x3 mask tested in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // binding variable id of "model"
        if (BR.model == variableId) {
            // An object of another type fails this cast with a ClassCastException.
            setModel((com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel Model) {
        // The field is written before the flag is set, so the executeBindings() that clears this flag reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding's bindable model property are told before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        // The rebind is posted rather than run here, so several setModel calls before it runs are
        // handled by one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under one lock, so a setModel during this pass sets a fresh bit and
            // gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPercentage = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelCorrectAnswer = null;
        // Reading the field once makes all three values come from the same model even if setModel
        // replaces it mid-pass.
        com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel model = mModel;
        java.lang.String modelPercentageJavaLangStringPercent = null;

        // With bit 0x1 or 0x2 set, all three values are recomputed; a null model leaves the URL
        // and answer null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.percentage
                    modelPercentage = model.getPercentage();
                    // read model.correctAnswer
                    modelCorrectAnswer = model.getCorrectAnswer();
                }
            // Plain string concatenation: a percentage of "75" becomes "75%".
            modelPercentageJavaLangStringPercent = (modelPercentage) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-view bit, so each dirty pass rewrites the image and both texts
            // together.
            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivSub, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswers, modelCorrectAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, modelPercentageJavaLangStringPercent);
        }
    }
}
