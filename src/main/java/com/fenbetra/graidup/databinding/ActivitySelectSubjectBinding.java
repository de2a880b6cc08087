/*
 * Declares the binding for the subject-selection layout: three views held as final fields, and two
 * bindable variables, view and viewModel. The static bind and inflate methods either wrap an
 * existing view or inflate R.layout.activity_select_subject, and return the result as this type.
 * The shorter overloads fill in DataBindingUtil's default component. Subclasses supply the
 * variable setters.
 */
package com.fenbetra.graidup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.selectSubject.ActivitySelectSubject;
import com.fenbetra.graidup.ui.selectSubject.SubjectViewModel;

public abstract class ActivitySelectSubjectBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set by the subclasses' setView and setViewModel and read back through the getters; null
     * until set.
     */
    @Bindable
    protected ActivitySelectSubject view;
    @Bindable
    protected SubjectViewModel viewModel;

    /**
     * Each view is assigned once, in the constructor, from the array the subclass builds with
     * mapBindings.
     */
    @NonNull
    public final android.widget.FrameLayout idisplay;
    @NonNull
    public final android.widget.LinearLayout linNoRecords;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubjects;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; it passes straight
     * through to ViewDataBinding.
     */
    protected ActivitySelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout idisplay
            , android.widget.LinearLayout linNoRecords
            , androidx.recyclerview.widget.RecyclerView rvSubjects
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idisplay = idisplay;
        this.linNoRecords = linNoRecords;
        this.rvSubjects = rvSubjects;
    }

    public static ActivitySelectSubjectBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_select_subject, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed to ViewDataBinding.bind; the object returned is one of the
        // subclasses, seen here only as this type.
        return (ActivitySelectSubjectBinding) bind(component, view, R.layout.activity_select_subject);
    }

    @NonNull
    public static ActivitySelectSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as for LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root view is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, null, false, component);
    }

    @Nullable
    public ActivitySelectSubject getView() {
        return view;
    }

    @Nullable
    public SubjectViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses decide whether a new value triggers a rebind.
     */
    public abstract void setView(@Nullable ActivitySelectSubject view);

    public abstract void setViewModel(@Nullable SubjectViewModel viewModel);
}
