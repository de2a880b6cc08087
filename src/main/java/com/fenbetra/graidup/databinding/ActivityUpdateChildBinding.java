/*
 * Declares the shared shape of the update-child screen binding: nine view references from
 * activity_update_child and two @Bindable variables, the ActivityUpdateChild and an
 * UpdateChildViewModel. The static bind and inflate overloads delegate to ViewDataBinding with
 * either the default component or a given one. The library then returns the concrete subclass that
 * matches the inflated layout. Concrete subclasses pass each view to the protected constructor and
 * supply setView and setViewModel.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.updateChild.ActivityUpdateChild;
import com.fenbetra.graidup.ui.updateChild.UpdateChildViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUpdateChildBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnSubmit;
    @NonNull
    public final TextInputEditText etClass;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final FrameLayout frame;
    /**
     * The three avatar choices, the take-picture image and the user image all share the
     * CircleImageView type. A swapped constructor argument would therefore compile but wire the
     * wrong view.
     */
    @NonNull
    public final CircleImageView ivAvatar1;
    @NonNull
    public final CircleImageView ivAvatar2;
    @NonNull
    public final CircleImageView ivAvatar3;
    @NonNull
    public final CircleImageView ivTakePicture;
    @NonNull
    public final CircleImageView ivUser;
    /**
     * Null until a subclass's setView stores a value; getView returns this field directly.
     */
    @Bindable
    protected ActivityUpdateChild view;
    @Bindable
    protected UpdateChildViewModel viewModel;

    /**
     * Arguments arrive in alphabetical field order from btnSubmit to ivUser. With five
     * CircleImageView and two TextInputEditText parameters side by side, only the order keeps each
     * view on its right field.
     */
    protected ActivityUpdateChildBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnSubmit, TextInputEditText etClass, TextInputEditText etName, FrameLayout frame, CircleImageView ivAvatar1, CircleImageView ivAvatar2, CircleImageView ivAvatar3, CircleImageView ivTakePicture, CircleImageView ivUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etClass = etClass;
        this.etName = etName;
        this.frame = frame;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivTakePicture = ivTakePicture;
        this.ivUser = ivUser;
    }

    public static ActivityUpdateChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as a plain Object; the non-deprecated ones pass
     * DataBindingUtil.getDefaultComponent() into them.
     */
    @Deprecated
    public static ActivityUpdateChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdateChildBinding) ViewDataBinding.bind(component, view, R.layout.activity_update_child);
    }

    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUpdateChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_update_child, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityUpdateChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_update_child, null, false, component);
    }

    @Nullable
    public ActivityUpdateChild getView() {
        return this.view;
    }

    @Nullable
    public UpdateChildViewModel getViewModel() {
        // Returns null until setViewModel has stored a model, and again after setViewModel(null).
        return this.viewModel;
    }

    /**
     * Declared abstract here; each concrete subclass decides whether storing the value also
     * requests a rebind.
     */
    public abstract void setView(@Nullable ActivityUpdateChild activityUpdateChild);

    public abstract void setViewModel(@Nullable UpdateChildViewModel updateChildViewModel);
}
