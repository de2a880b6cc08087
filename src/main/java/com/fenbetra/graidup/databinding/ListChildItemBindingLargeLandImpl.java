/*
 * Binds one ChildsItem to a row showing a round image and a name, and carries edits to the name
 * back into the item. setChild (or setVariable with BR.child) starts observing the item as local
 * field 0, stores it, sets a dirty bit and asks for a rebind. executeBindings later takes the
 * dirty bits, reads image_url and name, and pushes them into ivChild and tvChildName. On a full
 * invalidate it also installs a text watcher whose listener calls child.setName with each edit.
 * mDirtyFlags is shared by the setters, the change callbacks and executeBindings, and is only
 * touched while holding the lock on this.
 */
package com.fenbetra.graidup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.BR;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListChildItemBindingLargeLandImpl extends ListChildItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id-only view is given its slot in the bindings array filled by mapBindings. Slots
        // 0, 1 and 2 hold the root, ivChild and tvChildName, which the constructor handles as
        // bound views, so these five ids take slots 3 to 7.
        sViewsWithIds.put(R.id.linChild, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.ivCross, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
        sViewsWithIds.put(R.id.ivCancel, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private InverseBindingListener tvChildNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvChildName's text changes and copies the current text into the bound child.
        // When no child is bound, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of child.name
            //         is child.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChildName);
            // localize variables for thread safety
            // child != null
            boolean childJavaLangObjectNull = false;
            // child
            com.fenbetra.graidup.ui.login.ChildsItem child = mChild;

            childJavaLangObjectNull = (child) != (null);
            if (childJavaLangObjectNull) {

                child.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ListChildItemBindingLargeLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, matching slots 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListChildItemBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single field id 0 handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (CircleImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The tags of the three bound views are reset to null after mapping, and setRootTag then
        // ties the root view to this binding.
        this.ivChild.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChildName.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit, but invalidateAll overwrites that with 0x2.
        // The first pass therefore writes the current child (null at this point) to the views and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only bit 0x2. executeBindings still re-reads child because it tests
                // 0x3, and it also reinstalls the text watcher, which is gated on 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setChild, a change notification
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.child returns false and leaves the binding unchanged.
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
        // Replaces whatever was observed under local field 0 with the new item, so its change
        // notifications arrive in onFieldChange with id 0.
        updateRegistration(0, Child);
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 makes executeBindings refresh the image and the name, but not reinstall the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.child);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeChild((com.fenbetra.graidup.ui.login.ChildsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(com.fenbetra.graidup.ui.login.ChildsItem Child, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. A notification for a single
        // property id returns false and causes no rebind.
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childImageUrl = null;
        java.lang.String childName = null;
        com.fenbetra.graidup.ui.login.ChildsItem child = mChild;

        // Example: after setChild only, dirtyFlags is 0x1, so the image and text are refreshed and
        // the watcher block is skipped. After invalidateAll it is 0x2, so all three blocks run. A
        // null child leaves both values null, and those nulls are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (child != null) {
                    // read child.image_url
                    childImageUrl = child.getImage_url();
                    // read child.name
                    childName = child.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer(this.ivChild, childImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, childName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change listener is supplied. The before, on and after text callbacks
            // are passed as null.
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
