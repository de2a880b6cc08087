/*
 * Declares the shared shape of the Slydepay screen binding: the itimer animation view plus two
 * @Bindable variables, the screen's activity and an AgentViewModel. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_slydepay. The library then builds the concrete subclass,
 * ActivitySlydepayBindingImpl or ActivitySlydepayBindingLandImpl, that fits the inflated resource.
 * Subclasses supply setView and setViewModel.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.agent.AgentViewModel;
import com.fenbetra.graidup.ui.agent.SlydePayActivity;

public abstract class ActivitySlydepayBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView itimer;
    @Bindable
    protected SlydePayActivity view;
    @Bindable
    protected AgentViewModel viewModel;

    /**
     * Only the itimer reference is taken; each subclass passes it from slot 2 of its bindings
     * array.
     */
    protected ActivitySlydepayBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView itimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itimer = itimer;
    }

    public static ActivitySlydepayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySlydepayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySlydepayBinding) ViewDataBinding.bind(component, view, R.layout.activity_slydepay);
    }

    /**
     * This overload passes a null parent and attachToRoot false, so the caller must add the
     * returned root to a window or parent itself.
     */
    @NonNull
    public static ActivitySlydepayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySlydepayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySlydepayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySlydepayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_slydepay, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySlydepayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivitySlydepayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_slydepay, null, false, component);
    }

    /**
     * Returns null until setView has been called, and again after setView(null).
     */
    @Nullable
    public SlydePayActivity getView() {
        return this.view;
    }

    @Nullable
    public AgentViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so each layout variant stores the value itself; both subclasses in this package
     * only assign the protected field.
     */
    public abstract void setView(@Nullable SlydePayActivity slydePayActivity);

    public abstract void setViewModel(@Nullable AgentViewModel agentViewModel);
}
