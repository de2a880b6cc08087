/*
 * Declares the abstract binding for the activity_register_child layout. It holds public final
 * fields for twelve of the layout's views, two bindable variables, and static factories that
 * inflate or bind that layout. A concrete subclass passes the already located views into the
 * constructor and implements setView and setViewModel. The getters return the protected view and
 * viewModel fields as they stand. Every inflate and bind overload resolves the layout through
 * R.layout.activity_register_child and casts the resulting binding to this type.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;

public abstract class ActivityRegisterChildBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRegister;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSubmit;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etClass;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etName;

    @NonNull
    public final android.widget.FrameLayout frame;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView idisplay;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView itimer;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar1;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar2;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar3;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivTakePicture;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;

    /**
     * Returned by getView; assigning it is up to the subclass's setView.
     */
    @Bindable
    protected com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild view;

    /**
     * Returned by getViewModel; assigning it is up to the subclass's setViewModel.
     */
    @Bindable
    protected com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; each view
     * argument arrives already located and is stored unchanged.
     */
    protected ActivityRegisterChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnRegister
        , androidx.appcompat.widget.AppCompatImageView btnSubmit
        , com.google.android.material.textfield.TextInputEditText etClass
        , com.google.android.material.textfield.TextInputEditText etName
        , android.widget.FrameLayout frame
        , com.airbnb.lottie.LottieAnimationView idisplay
        , com.airbnb.lottie.LottieAnimationView itimer
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar1
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar2
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar3
        , de.hdodenhof.circleimageview.CircleImageView ivTakePicture
        , de.hdodenhof.circleimageview.CircleImageView ivUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.btnSubmit = btnSubmit;
        this.etClass = etClass;
        this.etName = etName;
        this.frame = frame;
        this.idisplay = idisplay;
        this.itimer = itimer;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivTakePicture = ivTakePicture;
        this.ivUser = ivUser;
    }

    public abstract void setView(@Nullable com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild view);

    @Nullable
    public com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild getView() {
        return view;
    }

    public abstract void setViewModel(@Nullable com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel viewModel);

    @Nullable
    public com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, the same as the overload above.
        return (ActivityRegisterChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_child, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRegisterChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_child, root, attachToRoot, component);
    }
    /**
     * Expects view to be the root of an already inflated activity_register_child layout.
     */
    public static ActivityRegisterChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding returns for that layout id to this type.
        return (ActivityRegisterChildBinding)bind(component, view, R.layout.activity_register_child);
    }
}
