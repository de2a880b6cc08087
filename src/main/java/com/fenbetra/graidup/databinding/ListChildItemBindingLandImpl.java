/*
 * Binds a ChildsItem to the list_child_item layout both ways. On each bind the child's name goes
 * into the text view and its image URL passes through BindingAdapters.setImageUrlAnswer into the
 * circular image, while a text watcher feeds edits back through setName. setChild registers the
 * child as observable local field 0, stores it, raises dirty bit 0x1 and requests a rebind. A
 * whole-object change notice from the registered child raises the same bit through onFieldChange.
 * invalidateAll raises 0x2, which also reinstalls the watcher, and executeBindings reads and
 * zeroes the flags under the object lock before updating views.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

@SuppressWarnings("unchecked")
public class ListChildItemBindingLandImpl extends ListChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 7 hold views found only by id. Slots 0 to 2, the root frame, the child image
        // and the name text, are found through binding tags, giving 8 slots.
        sViewsWithIds.put(R.id.linChild, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.ivCross, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
        sViewsWithIds.put(R.id.ivCancel, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvChildNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on a text change in the name view. It fetches the text as a String and assigns it
        // to the bound child's name; when no child is bound, nothing is written.
        @Override
        public void onChange() {
            // Inverse of child.name
            //         is child.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChildName);
            // child != null
            boolean childJavaLangObjectNull = false;
            // mChild is read at the moment of the edit, so the currently bound child receives the
            // text even if the child changed after the watcher was attached.
            com.fenbetra.graidup.ui.login.ChildsItem child = mChild;



            childJavaLangObjectNull = (child) != (null);
            if (childJavaLangObjectNull) {


                child.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ListChildItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListChildItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, the only case onFieldChange() dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the binding marker tags now that the views have been found.
        this.ivChild.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChildName.setTag(null);
        setRootTag(root);
        // Starts with flags 0x2, so the first bind attaches the watcher and shows null values
        // until setChild is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next executeBindings() rebind both values and reinstall the text
                // watcher.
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
        // Unknown ids return false, and the passed value is ignored.
        if (BR.child == variableId) {
            setChild((com.fenbetra.graidup.ui.login.ChildsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable com.fenbetra.graidup.ui.login.ChildsItem Child) {
        // Uses local field id 0, which onFieldChange() routes to onChangeChild.
        updateRegistration(0, Child);
        // Null is accepted. Registration is removed and the next bind gives null to both the name
        // text and the image adapter.
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the child property changed, while the view refresh
        // itself comes from the requestRebind call that follows.
        notifyPropertyChanged(BR.child);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Id 0 is the child registered in setChild, and no other local field exists.
        switch (localFieldId) {
        case 0 :
            return onChangeChild((com.fenbetra.graidup.ui.login.ChildsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(com.fenbetra.graidup.ui.login.ChildsItem Child, int fieldId) {
        // Only BR._all marks the child dirty. A change notice for one named property returns
        // false, so the views are not rebound for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Atomic snapshot and reset, so a setChild racing with this bind leaves its bit set
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String childName = null;
        java.lang.String childImage_url = null;
        com.fenbetra.graidup.ui.login.ChildsItem child = mChild;

        // Example: flags 0x1 after setChild give 0x1 & 0x3 = 1, so name and URL are reread. Flags
        // 0x2 after invalidateAll give 2 and reread them as well.
        if ((dirtyFlags & 0x3L) != 0) {



                if (child != null) {
                    // read child.name
                    childName = child.getName();
                    // read child.image_url
                    childImage_url = child.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivChild, childImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, childName);
        }
        // The watcher is reinstalled only on full invalidation (0x2). A setChild (0x1) reuses the
        // existing watcher, which looks up mChild when it runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three plain callbacks are null, leaving the inverse listener as the only hook
            // that copies edits back into the child's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChildName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChildNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
