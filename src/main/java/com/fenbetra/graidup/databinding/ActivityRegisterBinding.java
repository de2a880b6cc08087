/*
 * Declares the data-binding contract for the activity_register layout. It holds twenty-four final
 * view references, among them text inputs, a CountryCodePicker, circular image views, two Lottie
 * animations, three LinearLayout pages, a PinView and a StepView, plus bindable ActivityRegister
 * and RegisterViewModel variables. A concrete subclass implements the two setters and fills every
 * field through the protected constructor. The static inflate and bind overloads all end in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_register. When the caller gives
 * no component, they substitute DataBindingUtil's default.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.register.ActivityRegister;
import com.fenbetra.graidup.ui.register.RegisterViewModel;
import com.fenbetra.graidup.utils.PinView;
import com.fenbetra.graidup.utils.StepView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LottieAnimationView chat;

  @NonNull
  public final AppCompatImageView continuous;

  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Typed as Material's TextInputEditText, whereas etName and etEmail are AppCompatEditText; code
   * touching all three should allow for the different class.
   */
  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LottieAnimationView idisplay;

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

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final LinearLayout page3;

  @NonNull
  public final AppCompatTextView resender;

  @NonNull
  public final AppCompatTextView t1;

  @NonNull
  public final AppCompatTextView txWeb;

  @NonNull
  public final AppCompatTextView txtNumber;

  @NonNull
  public final PinView vPin;

  @NonNull
  public final StepView vStep;

  /**
   * Assigned by the subclass's setView and returned by getView; null until a value is set.
   */
  @Bindable
  protected ActivityRegister mView;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; null until a value is
   * set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Parameters follow the field order one for one. A subclass must pass each view already cast to
   * the declared type, and _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnFinish, CountryCodePicker ccp, LottieAnimationView chat,
      AppCompatImageView continuous, AppCompatEditText etEmail, TextInputEditText etMobile,
      AppCompatEditText etName, FrameLayout frame, LottieAnimationView idisplay,
      CircleImageView ivAvatar1, CircleImageView ivAvatar2, CircleImageView ivAvatar3,
      CircleImageView ivTakePicture, CircleImageView ivUser, AppCompatImageView next,
      LinearLayout page1, LinearLayout page2, LinearLayout page3, AppCompatTextView resender,
      AppCompatTextView t1, AppCompatTextView txWeb, AppCompatTextView txtNumber, PinView vPin,
      StepView vStep) {
    // The superclass must receive the component and root before any field is set, since Java
    // requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ccp = ccp;
    this.chat = chat;
    this.continuous = continuous;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.frame = frame;
    this.idisplay = idisplay;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivTakePicture = ivTakePicture;
    this.ivUser = ivUser;
    this.next = next;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.resender = resender;
    this.t1 = t1;
    this.txWeb = txWeb;
    this.txtNumber = txtNumber;
    this.vPin = vPin;
    this.vStep = vStep;
  }

  public abstract void setView(@Nullable ActivityRegister view);

  @Nullable
  public ActivityRegister getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    // With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of an inflated activity_register layout instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register and returns the binding created for it.
    // The non-deprecated three-argument overload passes the default component here.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind keyed by R.layout.activity_register, then narrows
    // the result to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
