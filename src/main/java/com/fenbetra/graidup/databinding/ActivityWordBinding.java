/*
 * Declares the typed handle for the activity_word layout: ten view references that callers read
 * directly, plus two bindable variables, an ActivityWord and a WordViewModel, whose setters the
 * subclasses provide. Callers get an instance through the static inflate or bind methods. Each of
 * these passes R.layout.activity_word into the data binding library and casts the result to this
 * type. The fields are final and set once in the constructor, so a binding keeps the same views
 * for its whole life, whichever subclass is returned.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.phonetics.ActivityWord;
import com.fenbetra.graidup.ui.phonetics.WordViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCheck;

  @NonNull
  public final LottieAnimationView chat;

  @NonNull
  public final LottieAnimationView idisplay;

  @NonNull
  public final CircleImageView ivChild;

  @NonNull
  public final LinearLayout linNoRecords;

  @NonNull
  public final AppCompatImageView prv;

  @NonNull
  public final LinearLayout relQuiz;

  @NonNull
  public final LottieAnimationView tap;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final FrameLayout wordContainer;

  /**
   * Only read back here through getView(); writing it is left to the subclass setter.
   */
  @Bindable
  protected ActivityWord view;

  @Bindable
  protected WordViewModel viewModel;

  /**
   * Subclasses map the views from the tree and pass them in this parameter order; _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  protected ActivityWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCheck, LottieAnimationView chat, LottieAnimationView idisplay,
      CircleImageView ivChild, LinearLayout linNoRecords, AppCompatImageView prv,
      LinearLayout relQuiz, LottieAnimationView tap, AppCompatTextView tvName,
      FrameLayout wordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.chat = chat;
    this.idisplay = idisplay;
    this.ivChild = ivChild;
    this.linNoRecords = linNoRecords;
    this.prv = prv;
    this.relQuiz = relQuiz;
    this.tap = tap;
    this.tvName = tvName;
    this.wordContainer = wordContainer;
  }

  public abstract void setView(@Nullable ActivityWord view);

  @Nullable
  public ActivityWord getView() {
    return view;
  }

  public abstract void setViewModel(@Nullable WordViewModel viewModel);

  @Nullable
  public WordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers that never registered one
    // still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the general ViewDataBinding type; with
    // attachToRoot false, root only lends layout parameters and the new tree is not added to it.
    return (ActivityWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word, null, false, component);
  }

  public static ActivityWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_word tree; the layout id tells the library which
    // binding to build for it.
    return (ActivityWordBinding) ViewDataBinding.bind(component, view, R.layout.activity_word);
  }
}
