/*
 * Contains the same binding logic as ListItemLessonsBindingImpl for a variant of
 * list_item_lessons: it loads the model's image URL into listItemIcon through
 * BindingAdapters.setImageUrlAnswer. There are zero observed fields, so only setModel, setVariable
 * with BR.model, or invalidateAll schedule a rebind, and changes inside the model go unnoticed.
 * The dirty bits are shared between setModel, invalidateAll and executeBindings, and are only
 * accessed while holding the lock on this.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;
import com.fenbetra.graidup.ui.selectTopics.LessonsModel;

public class ListItemLessonsBindingLandImpl extends ListItemLessonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to the id-only views cvLessons and list_item_background. Slot 0 is the
        // root and slot 1 is listItemIcon.
        sViewsWithIds.put(R.id.cvLessons, 2);
        sViewsWithIds.put(R.id.list_item_background, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemLessonsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches slots 0 to 3 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLessonsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the model is stored without being watched.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Only the bound views, listItemIcon and the root, have their tags reset before setRootTag
        // links the root to this binding.
        this.listItemIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer is replaced by 0x2, so the first pass sends the current URL,
        // null at this point, to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests 0x3, so a full invalidate still re-reads the
                // model's URL.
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
        // Any other variable id returns false and leaves the state unchanged.
        if (BR.model == variableId) {
            setModel((LessonsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LessonsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set only when the model reference is replaced. Mutations of the same object never
            // set it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field ids were ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent setModel's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.fenbetra.graidup.ui.selectTopics.LessonsModel model = mModel;

        // Example: dirtyFlags 0x1 or 0x2 both pass the 0x3 test. With a null model, modelImageUrl
        // stays null and is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.listItemIcon, modelImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
