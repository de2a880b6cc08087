/*
 * Binds a subject card by handing the SubjectModel's image URL to
 * BindingAdapters.setImageUrlAnswer for ivSubject. Its logic matches the other
 * ListItemSubjectBinding subclasses: setSubject records the subject and dirty bit 0x1, then
 * requests a rebind, and executeBindings swaps mDirtyFlags to zero under the object lock and
 * applies the URL whenever bit 0x1 or 0x2 was set. No field of the model is observed, so edits
 * made to it after setSubject reach the view only on a later rebind.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.fenbetra.graidup.BR;

public class ListItemSubjectBindingLandImpl extends ListItemSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because neither view is looked up by id; both carry binding tags.
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSubjectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: the root card at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSubjectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Drops the tags that served only to let mapBindings find these views.
        this.cvSubject.setTag(null);
        this.ivSubject.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the image is set as soon as the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and 0x1 marks a new subject. Both bits are inside the
                // 0x3 mask checked in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including 0x2 from construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change is never reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.subject is accepted; any other id returns false without touching the binding.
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
        // The subject is stored before it is flagged, so the following executeBindings() reads it.
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        // Posting instead of binding at once lets several quick setSubject calls share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setSubject racing this pass is
            // not lost; it sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.fenbetra.graidup.ui.selectSubject.SubjectModel model = mSubject;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a subject the URL stays null and the adapter is still called with it.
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
