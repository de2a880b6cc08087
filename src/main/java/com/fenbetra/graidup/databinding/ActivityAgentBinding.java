/*
 * Abstract binding for the activity_agent layout that exposes seven of its views as final fields
 * and holds two bindable variables, view and viewModel. The static inflate and bind methods hand
 * the layout id to ViewDataBinding, which builds the concrete subclass for that layout, and the
 * result is cast to this type. The setters are abstract so that each subclass decides which dirty
 * bits to set and whether to request a rebind; the getters only return what the setters stored.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.agent.AgentActivity;
import com.fenbetra.graidup.ui.agent.AgentViewModel;

public abstract class ActivityAgentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnSubmit;

  @NonNull
  public final TextInputEditText etPIN;

  @NonNull
  public final LottieAnimationView idisplay;

  @NonNull
  public final AppCompatImageView imCall;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final AppCompatImageView tvTitle;

  /**
   * Protected so that subclass setters can write it directly; getView() returns whatever was last
   * stored, or null before any call.
   */
  @Bindable
  protected AgentActivity view;

  @Bindable
  protected AgentViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
   * for change callbacks.
   */
  protected ActivityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnSubmit, TextInputEditText etPIN, LottieAnimationView idisplay,
      AppCompatImageView imCall, LinearLayout lay1, LinearLayout lay2, AppCompatImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPIN = etPIN;
    this.idisplay = idisplay;
    this.imCall = imCall;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable AgentActivity view);

  @Nullable
  public AgentActivity getView() {
    return view;
  }

  public abstract void setViewModel(@Nullable AgentViewModel viewModel);

  @Nullable
  public AgentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component set app-wide reaches this
    // binding without being passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass returned depends on the layout the framework maps
    // R.layout.activity_agent to; callers only see this abstract type.
    return (ActivityAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and root layout
    // params from the XML are not applied by LayoutInflater.
    return (ActivityAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent, null, false, component);
  }

  public static ActivityAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already be the root of an inflated activity_agent layout; the
    // binding is built around it without inflating again.
    return (ActivityAgentBinding) ViewDataBinding.bind(component, view, R.layout.activity_agent);
  }
}
