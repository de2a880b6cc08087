/*
 * Loads the image URL of a SubjectModel into ivSubject through BindingAdapters.setImageUrlAnswer,
 * with the same logic as the other ListItemSubjectBinding subclasses. setSubject saves the
 * subject, adds dirty bit 0x1 and posts a rebind; executeBindings copies and zeroes mDirtyFlags
 * inside a synchronized block and applies the URL if bit 0x1 or 0x2 was among them. The model's
 * own fields are not watched, so a changed URL shows only after setSubject or invalidateAll
 * triggers another pass.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ListItemSubjectBindingLargeLandImpl extends ListItemSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed, as both views are located through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Begins all ones; invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSubjectBindingLargeLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root card in slot 0 and the subject image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSubjectBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The tags are cleared once mapBindings has used them to find the views.
        this.cvSubject.setTag(null);
        this.ivSubject.setTag(null);
        setRootTag(root);
        // Requests the initial pass, which binds whatever subject is present when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit and 0x1 is the subject bit. executeBindings() tests them together
                // with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit remains, such as the 0x2 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except BR.subject, which is stored through setSubject.
        boolean variableSet = true;
        // binding variable id of "subject"
        if (BR.subject == variableId) {
            setSubject((com.fenbetra.graidup.ui.selectSubject.SubjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable com.fenbetra.graidup.ui.selectSubject.SubjectModel Subject) {
        // The field is written first, so the executeBindings() that clears the 0x1 bit uses this subject.
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        // The pass is scheduled, not executed here, so successive setSubject calls are merged into
        // one.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share one lock, so a setSubject during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.fenbetra.graidup.ui.selectSubject.SubjectModel model = mSubject;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the subject is null the URL stays null, and the adapter receives null.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivSubject, modelImageUrl);
        }
    }
}
