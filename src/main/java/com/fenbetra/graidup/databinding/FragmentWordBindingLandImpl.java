/*
 * Binds a WordModel to a card layout whose one data-driven view is a text view showing the model's
 * word. The constructor resolves a four-slot view array, passes the image view and linear layout
 * to the superclass, and keeps the root card and text view. setModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings reads and clears the
 * flags under the lock, then writes the word to the text view.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

@SuppressWarnings("unchecked")
public class FragmentWordBindingLandImpl extends FragmentWordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 2 and 3. The root card (0) and the text view (1) are found
        // through their binding tags, which gives four slots in all.
        sViewsWithIds.put(R.id.iv_audio, 2);
        sViewsWithIds.put(R.id.linearLayouta, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentWordBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWordBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the binding marker tag once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Schedules the initial bind with no model set, so the text view first receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. Bit 0x2 stands for no variable and only makes the
                // 0x3-masked blocks in executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field begins with all bits set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the model's are refused with false, leaving the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.fenbetra.graidup.ui.phonetics.WordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenbetra.graidup.ui.phonetics.WordModel Model) {
        // A null model is allowed and results in null text on the next bind.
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
        // No observables were registered (local field count 0), so no field-change callbacks can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setModel
            // from being lost, because its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWord = null;
        com.fenbetra.graidup.ui.phonetics.WordModel model = this.mModel;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the word is read. After
        // invalidateAll, 0x2 & 0x3 = 2 also rereads it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.word
                    modelWord = model.getWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
