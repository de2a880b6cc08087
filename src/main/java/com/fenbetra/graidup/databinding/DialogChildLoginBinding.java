/*
 * Abstract data-binding holder for the dialog_child_login layout. It keeps final references to six
 * views and one bindable ChildLoginModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so every inflate ends in
 * ViewDataBinding.inflateInternal and every bind ends in ViewDataBinding.bind, each given the
 * dialog_child_login layout id. Subclasses must implement setLogin, and getLogin only reads the
 * protected mLogin field that they write.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.selectchild.ChildLoginModel;

public abstract class DialogChildLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnNo;

    @NonNull
    public final AppCompatImageView btnYes;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout lla;

    @NonNull
    public final AppCompatTextView tt;

    /**
     * Written only by subclass setLogin implementations; it stays null until a model is set, and
     * getLogin returns it as is.
     */
    @Bindable
    protected ChildLoginModel mLogin;

    /**
     * Each view argument is stored unchanged, and _localFieldCount goes straight to the
     * ViewDataBinding constructor.
     */
    protected DialogChildLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnNo, AppCompatImageView btnYes, AppCompatImageView ivClose,
            LinearLayout lin, LinearLayout lla, AppCompatTextView tt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivClose = ivClose;
        this.lin = lin;
        this.lla = lla;
        this.tt = tt;
    }

    public abstract void setLogin(@Nullable ChildLoginModel login);

    @Nullable
    public ChildLoginModel getLogin() {
        return mLogin;
    }

    @NonNull
    public static DialogChildLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With root non-null and attachToRoot true, the inflated layout is added to root; with
        // root null it stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChildLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChildLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument overload is the one the other inflate paths with a root funnel into;
        // component may be null.
        return ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.dialog_child_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogChildLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached: no parent is given and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.dialog_child_login, null, false, component);
    }

    public static DialogChildLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChildLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_child_login; the result of
        // ViewDataBinding.bind is cast to this type.
        return (DialogChildLoginBinding)ViewDataBinding.bind(component, view, com.fenbetra.graidup.R.layout.dialog_child_login);
    }
}
