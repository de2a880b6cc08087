/*
 * Declares the abstract binding for the list_item_class layout: it holds the tvClass view and a
 * bindable ClassesResponses whose name a subclass shows. All of the static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that
 * take it. Subclasses must implement setClasses, which updates mClasses that getClasses returns.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.ui.updateChild.ClassesResponses;

public abstract class ListItemClassBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvClass;
    /**
     * Protected so the implementing class can assign it in setClasses. getClasses returns it as
     * last set, or null before any set.
     */
    @Bindable
    protected ClassesResponses mClasses;
    protected ListItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvClass
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClass = tvClass;
    }
    @NonNull
    public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that inflates without a parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemClassBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type. root and attachToRoot are passed on
        // unchanged.
        return (ListItemClassBinding) ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.list_item_class, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view is returned
        // unattached.
        return (ListItemClassBinding) ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.list_item_class, null, false, component);
    }
    @Deprecated
    public static ListItemClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which layout the view is expected to come from.
        return (ListItemClassBinding) ViewDataBinding.bind(component, view, com.fenbetra.graidup.R.layout.list_item_class);
    }
    public abstract void setClasses(@Nullable ClassesResponses classes);
    @Nullable
    public ClassesResponses getClasses() {
        return mClasses;
    }
}
