/*
 * Binds one lessons list row: the model's image URL goes into the icon view through
 * BindingAdapters.setImageUrlAnswer. setModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and if bit
 * 0x1 or 0x2 was set, reads the URL and applies it. The constructor ends with invalidateAll, so
 * the first pass binds whatever model is present by then, or null.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;
import com.fenbetra.graidup.utils.BindingAdapters;

public class ListItemLessonsBindingLargeLandImpl extends ListItemLessonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no expressions get slots 2 and 3. Slot 0 is the root
        // LinearLayout and slot 1 is the icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvLessons, 2);
        sViewsWithIds.put(R.id.list_item_background, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLessonsBindingLargeLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: root, icon, cvLessons and list_item_background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLessonsBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.listItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Flag 1 alone is enough, because executeBindings() tests both
                // flags together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Any other id returns false and changes nothing. A value of the wrong type throws
            // ClassCastException at the cast.
            setModel((com.fenbetra.graidup.ui.selectTopics.LessonsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenbetra.graidup.ui.selectTopics.LessonsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's model property hear of the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so no observable is registered and there
        // is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear happen under one lock. A flag set after this point therefore
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.fenbetra.graidup.ui.selectTopics.LessonsModel model = this.mModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the URL stays null and the adapter is still called. For
                // example, after setModel(null) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
                // icon gets null.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrlAnswer(this.listItemIcon, modelImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
