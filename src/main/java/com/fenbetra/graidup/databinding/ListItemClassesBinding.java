/*
 * Declares the abstract binding for the list_item_classes layout, with one tvClass view and a
 * bindable ClassesResponse from the registerchild package. The static inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent(), and the overloads that take
 * one call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A subclass
 * implements setClasses, and getClasses returns the stored mClasses.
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

import com.fenbetra.graidup.ui.registerchild.ClassesResponse;

public abstract class ListItemClassesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvClass;
    /**
     * Protected so the implementing class's setClasses can assign it. getClasses returns it as
     * last set, or null before any set.
     */
    @Bindable
    protected ClassesResponse mClasses;
    protected ListItemClassesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvClass
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClass = tvClass;
    }
    @NonNull
    public static ListItemClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemClassesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view returned by inflateInternal is cast to this type, with root and attachToRoot
        // passed through.
        return (ListItemClassesBinding) ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.list_item_classes, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ListItemClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is returned unattached.
        return (ListItemClassesBinding) ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.list_item_classes, null, false, component);
    }
    @Deprecated
    public static ListItemClassesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which layout the view is expected to come from.
        return (ListItemClassesBinding) ViewDataBinding.bind(component, view, com.fenbetra.graidup.R.layout.list_item_classes);
    }
    public abstract void setClasses(@Nullable ClassesResponse classes);
    @Nullable
    public ClassesResponse getClasses() {
        return mClasses;
    }
}
