/*
 * Declares the data-binding contract for the activity_quizz layout: twelve final view references,
 * two bindable variables holding an ActivityTakeQuiz and a TakeQuizViewModel, and static factories
 * that inflate or bind that layout. The class is abstract; a concrete subclass such as
 * ActivityQuizzBindingImpl supplies the setters and fills the fields through the protected
 * constructor. Every factory overload ends in either inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_quizz. When no component is given, the overloads use DataBindingUtil's
 * default.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.takeQuiz.ActivityTakeQuiz;
import com.fenbetra.graidup.ui.takeQuiz.TakeQuizViewModel;

public abstract class ActivityQuizzBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final RelativeLayout idisp;

  @NonNull
  public final RelativeLayout idownload;

  @NonNull
  public final RelativeLayout idownload1;

  @NonNull
  public final LottieAnimationView itimer;

  @NonNull
  public final LinearLayout linNoRecords;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final AppCompatTextView progressTxt;

  @NonNull
  public final FrameLayout quizContainer;

  @NonNull
  public final RelativeLayout relQuiz;

  /**
   * Assigned by the subclass's setView and read back through getView; it stays null until a view
   * is set.
   */
  @Bindable
  protected ActivityTakeQuiz mView;

  @Bindable
  protected TakeQuizViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and both subclasses
   * shown pass 0. The views arrive already cast from the subclass's bindings array.
   */
  protected ActivityQuizzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheck, AppCompatButton btnNext, LinearLayout downloadLayout,
      RelativeLayout idisp, RelativeLayout idownload, RelativeLayout idownload1,
      LottieAnimationView itimer, LinearLayout linNoRecords, ProgressBar mProgress,
      AppCompatTextView progressTxt, FrameLayout quizContainer, RelativeLayout relQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnNext = btnNext;
    this.downloadLayout = downloadLayout;
    this.idisp = idisp;
    this.idownload = idownload;
    this.idownload1 = idownload1;
    this.itimer = itimer;
    this.linNoRecords = linNoRecords;
    this.mProgress = mProgress;
    this.progressTxt = progressTxt;
    this.quizContainer = quizContainer;
    this.relQuiz = relQuiz;
  }

  public abstract void setView(@Nullable ActivityTakeQuiz view);

  /**
   * Returns whatever the subclass's setView last stored, or null before any call.
   */
  @Nullable
  public ActivityTakeQuiz getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TakeQuizViewModel viewModel);

  /**
   * Returns the last view model stored by setViewModel, or null if none has been set.
   */
  @Nullable
  public TakeQuizViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuizzBinding bind(@NonNull View view) {
    // For a view that is already the root of an inflated activity_quizz layout; nothing new is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding the library creates for
    // it. The non-deprecated overloads above pass the default component here.
    return ViewDataBinding.<ActivityQuizzBinding>inflateInternal(inflater, R.layout.activity_quizz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the caller must
    // place getRoot() itself.
    return ViewDataBinding.<ActivityQuizzBinding>inflateInternal(inflater, R.layout.activity_quizz, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuizzBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, keyed by R.layout.activity_quizz to pick the
    // binding for this layout.
    return (ActivityQuizzBinding)bind(component, view, R.layout.activity_quizz);
  }
}
