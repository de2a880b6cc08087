/*
 * Declares the abstract binding for the list_item_lessons layout. It exposes three views,
 * cvLessons, listItemBackground and listItemIcon, and holds a bindable LessonsModel. The static
 * inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent(), and
 * the overloads that take one call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. Subclasses implement setModel, and getModel returns the stored mModel.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.ui.selectTopics.LessonsModel;

public abstract class ListItemLessonsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cvLessons;
    @NonNull
    public final AppCompatImageView listItemBackground;
    @NonNull
    public final AppCompatImageView listItemIcon;
    /**
     * Protected so the implementing class's setModel can assign it. getModel returns it as last
     * set, or null before any set.
     */
    @Bindable
    protected LessonsModel mModel;
    /**
     * The three views are stored in the order the subclass passes them, and only listItemIcon is
     * written to by the implementations shown.
     */
    protected ListItemLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cvLessons, AppCompatImageView listItemBackground, AppCompatImageView listItemIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLessons = cvLessons;
        this.listItemBackground = listItemBackground;
        this.listItemIcon = listItemIcon;
    }
    @NonNull
    public static ListItemLessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLessonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemLessonsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view returned by inflateInternal is cast to this type, with root and attachToRoot
        // passed through.
        return (ListItemLessonsBinding) ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.list_item_lessons, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ListItemLessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view unattached.
        return (ListItemLessonsBinding) ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.list_item_lessons, null, false, component);
    }
    @Deprecated
    public static ListItemLessonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which layout the view is expected to come from.
        return (ListItemLessonsBinding) ViewDataBinding.bind(component, view, com.fenbetra.graidup.R.layout.list_item_lessons);
    }
    public abstract void setModel(@Nullable LessonsModel model);
    @Nullable
    public LessonsModel getModel() {
        return mModel;
    }
}
